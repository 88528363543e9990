/*
 * Tests StaffInfoService login, lookup and hierarchy queries. The static staff and department
 * helpers build unsaved rows, which fixture then saves; FunctionServiceTest reuses the staff
 * helper. The hierarchy test wires a two-level department tree with a head, a director and a ceo,
 * then checks each query against it.
 */
package com.melritra.service.dailyOffice.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.tool.Md5Tool;
import com.melritra.core.view.ReJson;
import com.melritra.service.dailyOffice.staff.face.StaffInfoService;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffLoginLog;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class StaffInfoServiceTest extends ProviderTestBase {

	/**
	 * The field initialiser calls refer when the test instance is constructed, which JUnit does
	 * once per test method.
	 */
	private final StaffInfoService service = refer(StaffInfoService.class);

	/**
	 * The stored password is the MD5 of "secret", so vLogin must compare against the hashed form
	 * of the plain password it is given. A right password returns the staff row, while a wrong
	 * password or unknown id returns null. Exactly one login log is expected, holding the given ip
	 * and user agent, so the failed attempt with this staff id adds none. After reSetPassword,
	 * "newer" is accepted and "secret" rejected.
	 */
	@Test
	public void logsInWithTheRightPasswordOnlyAndRecordsTheLogin() {
		SmoaStaffBaseinfo staff = fixture(staff(unique("s-"), null, 1));
		staff.setPassword(Md5Tool.getMd5Msg("secret"));
		publicServiceImpl.update(staff);

		SmoaStaffBaseinfo in = service.vLogin(staff.getUniqueId(), "secret", new ReJson(), "127.0.0.9", "agent-x");
		assertEquals(staff.getId(), in.getId());
		assertNull(service.vLogin(staff.getUniqueId(), "wrong", new ReJson(), "127.0.0.9", "agent-x"));
		assertNull(service.vLogin(unique("nobody-"), "secret", new ReJson(), "127.0.0.9", "agent-x"));

		HashMap<String, Object> byStaff = new HashMap<String, Object>();
		byStaff.put("staffUniqueId", staff.getUniqueId());
		List<SmoaStaffLoginLog> logs = publicServiceImpl.listByModel(SmoaStaffLoginLog.class, byStaff);
		assertEquals(1, logs.size());
		assertEquals("127.0.0.9", logs.get(0).getLoginIp());
		assertEquals("agent-x", logs.get(0).getLoginHead());
		// The test deletes its own login log row.
		publicServiceImpl.delete(logs.get(0));

		assertTrue(service.isTruePassword("secret", staff.getId()));
		service.reSetPassword("newer", staff.getId());
		assertTrue(service.isTruePassword("newer", staff.getId()));
		assertEquals(false, service.isTruePassword("secret", staff.getId()));
	}

	/**
	 * Each lookup key comes from the staff helper: the name is "name-" plus the unique id, and
	 * weixinNo is "wx-" plus it.
	 */
	@Test
	public void looksStaffUpByUniqueIdNameAndWeixinNo() {
		SmoaStaffBaseinfo staff = fixture(staff(unique("s-"), null, 1));
		assertEquals(staff.getId(), service.getDetailByUniqueId(staff.getUniqueId()).getId());
		assertEquals(staff.getId(), service.getDetailByName(staff.getName()).getId());
		assertEquals(staff.getId(), service.getDetailByWx(staff.getWeixinNo()).getId());
		assertEquals(staff.getUniqueId(), service.getUniqueIdByName(staff.getName()));
		assertNull(service.getDetailByUniqueId(unique("nobody-")));
	}

	/**
	 * top is a level-1 department with pid 0 holding the director (position 2) and the ceo
	 * (position 3). team is a level-2 child of top holding member, who is also team's head.
	 * getDirector for member must find the director in top, one level above member's own
	 * department. The status row places member in area top.getId(), which getStaffAreaId and
	 * getStaffNameListByArea read back.
	 */
	@Test
	public void readsAreasDepartmentsHeadsDirectorAndCeo() {
		SmoaDepartment top = fixture(department(0, 1));
		SmoaDepartment team = fixture(department(top.getId(), 2));
		SmoaStaffBaseinfo director = fixture(staff(unique("d-"), top.getId(), 2));
		SmoaStaffBaseinfo member = fixture(staff(unique("m-"), team.getId(), 1));
		SmoaStaffBaseinfo ceo = fixture(staff(unique("c-"), top.getId(), 3));
		team.setHeadUniqueId(member.getUniqueId());
		publicServiceImpl.update(team);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(member.getUniqueId());
		status.setAreaId(top.getId());
		fixture(status);

		assertEquals(member.getUniqueId(), service.getHeadByDepartmentId(team.getId()).getUniqueId());
		assertEquals(director.getUniqueId(), service.getDirector(member.getUniqueId()).getUniqueId());
		assertEquals(ceo.getUniqueId(), service.getCEO().getUniqueId());
		assertEquals(1, service.getDepartmentByPid(top.getId()).size());
		assertEquals(member.getUniqueId(), service.getStaffUniqueidByDepartmentPid(top.getId()).get(0));
		assertEquals(top.getId(), service.getStaffAreaId(member.getUniqueId()));
		assertEquals(member.getName(), service.getStaffNameListByArea(top.getId()).get(0));
		assertEquals(team.getName(), service.getDepartment(team.getId()).getName());
	}

	/**
	 * With a single level-1 department that has no director and no head, both queries are expected
	 * to return null.
	 */
	@Test
	public void directorIsNullWhenNoDepartmentUpTheChainHasOne() {
		SmoaDepartment team = fixture(department(0, 1));
		SmoaStaffBaseinfo member = fixture(staff(unique("m-"), team.getId(), 1));
		assertNull(service.getDirector(member.getUniqueId()));
		assertNull(service.getHeadByDepartmentId(team.getId()));
	}

	/**
	 * Package-private so FunctionServiceTest can build staff the same way; nothing is saved here.
	 */
	static SmoaStaffBaseinfo staff(String uniqueId, Integer departmentId, Integer positionId) {
		SmoaStaffBaseinfo staff = new SmoaStaffBaseinfo();
		staff.setUniqueId(uniqueId);
		staff.setName("name-" + uniqueId);
		staff.setWeixinNo("wx-" + uniqueId);
		staff.setDepartmentId(departmentId);
		staff.setPositionId(positionId);
		return staff;
	}

	/**
	 * Builds an unsaved department with a unique name and the given parent and level.
	 */
	private static SmoaDepartment department(Integer pid, Integer levels) {
		SmoaDepartment department = new SmoaDepartment();
		department.setName(unique("dep-"));
		department.setPid(pid);
		department.setLevels(levels);
		return department;
	}
}
