/*
 * Checks the menu lookups of FunctionService and SystemFunctionService against function rows built
 * by the function helper. Each title carries a unique prefix so titles and actions cannot clash
 * with other rows. A staff member's allowed menus come from the comma-separated actions stored in
 * a SmoaStaffStatus row. Assertions compare lists of ids in order.
 */
package com.melritra.service.dailyOffice.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.SystemFunction.face.SystemFunctionService;
import com.melritra.service.dailyOffice.staff.face.FunctionService;
import com.melritra.service.dailyOffice.staff.model.SmoaFunction;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class FunctionServiceTest extends ProviderTestBase {

	/**
	 * Builds the tree top → one → {two, other}, where two has area 7 and other has fair -5, and
	 * the staff status grants the actions of two and other. getFunction(uid) returns two then
	 * other, while passing 8 leaves only other. getTopMenuAction on top gives two's action, and
	 * getl1AndTopMap maps one to top. Fair -5 yields both other and top, and an unknown staff
	 * member gets an empty list.
	 */
	@Test
	public void readsTheMenusAStaffMemberMayUse() {
		FunctionService service = refer(FunctionService.class);
		String tag = unique("");
		SmoaFunction top = function(tag + "top", null, 0, 1, null, null);
		SmoaFunction one = function(tag + "one", top.getId(), 1, 1, null, null);
		SmoaFunction two = function(tag + "two", one.getId(), 2, 1, 7, null);
		SmoaFunction other = function(tag + "other", one.getId(), 2, 2, null, -5);
		SmoaStaffBaseinfo staff = fixture(StaffInfoServiceTest.staff(unique("s-"), null, 1));
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff.getUniqueId());
		status.setFunction(two.getAction() + "," + other.getAction());
		fixture(status);

		assertEquals(ids(two, other), ids(service.getFunction(staff.getUniqueId())));
		assertEquals(ids(other), ids(service.getFunction(staff.getUniqueId(), 8)));
		assertEquals(two.getAction(), service.getTopMenuAction(top.getId(), staff.getUniqueId()));
		// Adding 100000 to a real id gives an id the test expects to have no function, so the
		// action is null.
		assertNull(service.getTopMenuAction(one.getId() + 100000, staff.getUniqueId()));
		assertEquals(top.getId(), service.getl1AndTopMap().get(one.getId()));
		List<Integer> ofFair = ids(service.getFunction(-5));
		assertTrue(ofFair.contains(other.getId()) && ofFair.contains(top.getId()));
		assertTrue(service.getFunction(unique("nobody-")).isEmpty());
	}

	/**
	 * Uses a parent and a level-2 child. The child is found by the parent's title, and the
	 * parent's id is found by its own title. getTwoLevel keys level-2 functions by action.
	 * getStaffInfoByUniqueId returns the status row's function string together with the staff
	 * name.
	 */
	@Test
	public void systemFunctionReadsLevelsChildrenAndStaffView() {
		SystemFunctionService service = refer(SystemFunctionService.class);
		String tag = unique("");
		SmoaFunction parent = function(tag + "p", 0, 1, 1, null, null);
		SmoaFunction child = function(tag + "c", parent.getId(), 2, 1, null, null);
		assertEquals(ids(child), ids(service.getFunctionByFatherTitle(parent.getTitle())));
		assertEquals(parent.getId().intValue(), service.getIdByTitle(parent.getTitle()));
		assertEquals(child.getTitle(), service.getTwoLevel().get(child.getAction()).getTitle());

		SmoaStaffBaseinfo staff = fixture(StaffInfoServiceTest.staff(unique("s-"), null, 1));
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff.getUniqueId());
		status.setFunction(child.getAction());
		fixture(status);
		assertEquals(child.getAction(), service.getStaffInfoByUniqueId(staff.getUniqueId()).getFunction());
		assertEquals(staff.getName(), service.getStaffInfoByUniqueId(staff.getUniqueId()).getName());
	}

	/**
	 * Saves a function whose action is derived from the title, for example title "abctwo" gives
	 * "/abctwo.htm", and returns the row from fixture.
	 */
	private SmoaFunction function(String title, Integer pid, int levels, int sort, Integer areaId, Integer fairId) {
		SmoaFunction function = new SmoaFunction();
		function.setTitle(title);
		function.setAction("/" + title + ".htm");
		function.setPid(pid);
		function.setLevels(levels);
		function.setSort(sort);
		function.setAreaId(areaId);
		function.setFairId(fairId);
		return fixture(function);
	}

	/**
	 * Collects ids in argument order, so assertEquals checks order as well as content.
	 */
	private static List<Integer> ids(SmoaFunction... functions) {
		List<Integer> ids = new ArrayList<Integer>();
		for (SmoaFunction function : functions) {
			ids.add(function.getId());
		}
		return ids;
	}

	/**
	 * Copies the list into an array and delegates to the varargs overload.
	 */
	private static List<Integer> ids(List<SmoaFunction> functions) {
		return ids(functions.toArray(new SmoaFunction[0]));
	}
}
