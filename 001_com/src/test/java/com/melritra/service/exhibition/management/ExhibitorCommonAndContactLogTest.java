/*
 * Tests the contact-log service and the common exhibitor service, including the Excel import path.
 * Each test creates its own staff and exhibitor through the base-class helpers. log builds unsaved
 * contact logs from a timestamp string, a contact type and content. row builds unsaved import rows
 * with a fixed contact name and mobile.
 */
package com.melritra.service.exhibition.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.classify.model.SmebExhibitorClassify;
import com.melritra.service.exhibition.management.common.face.ExhibitorManagementCommonService;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.face.ExhibitorManagementContactLogService;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManagerTask;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ExhibitorCommonAndContactLogTest extends ExhibitorTestBase {

	/**
	 * One log is saved by saveObj and one by insertByTimer. contactMonth is the two-digit month of
	 * the contact time, for example 2026-03-02 gives "03". A page of size 1 returns the later
	 * call, so the list runs newest first. After these saves the exhibitor's project manager row
	 * has isContact 1.
	 */
	@Test
	public void contactLogsAreSavedListedUpdatedAndDeleted() {
		ExhibitorManagementContactLogService service = refer(ExhibitorManagementContactLogService.class);
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		SmebExhibitorBaseinfo exhibitor = exhibitor(unique("Log "), staff.getUniqueId(), 1, 1, new Date(0));
		SmebContactLog mail = service.saveObj(log(exhibitor, staff, "2026-03-01 09:00:00", 4, "sent catalogue"), null);
		SmebContactLog call = service.insertByTimer(log(exhibitor, staff, "2026-03-02 09:00:00", 1, "phoned"));
		assertEquals("03", call.getContactMonth());
		assertEquals(2, service.getList(exhibitor.getExhibitorUniqueId(), 0, 10).size());
		assertEquals(call.getId(), service.getList(exhibitor.getExhibitorUniqueId(), 0, 1).get(0).getId());
		assertEquals(Integer.valueOf(1), rowsOf(SmoaExhibitorProjectManager.class, "exhibitorUniqueId",
				exhibitor.getExhibitorUniqueId()).get(0).getIsContact());

		// This getList overload filters by begin, end, type and content. Type 4 with "catalogue"
		// matches only the mail, whose companyName is filled from the exhibitor. A begin of
		// 2026-03-02 excludes the mail dated 03-01.
		List<SmebContactLog> found = service.getList(exhibitor.getExhibitorUniqueId(), null, null, 4, "catalogue", 0, 10);
		assertEquals(1, found.size());
		assertEquals(exhibitor.getComFullName(), found.get(0).getCompanyName());
		assertTrue(service.getList(exhibitor.getExhibitorUniqueId(), Timestamp.valueOf("2026-03-02 00:00:00"), null,
				4, null, 0, 10).isEmpty());

		// updateObj applies change to the stored mail: the month follows the new time ("04"), but
		// staffUniqueId keeps the original value. After deleteObj, getDetailById returns null.
		SmebContactLog change = log(exhibitor, staff, "2026-04-01 09:00:00", 6, "met");
		change.setStaffUniqueId(unique("other-"));
		SmebContactLog updated = service.updateObj(service.getDetailById(mail.getId()), change, null);
		assertEquals("04", updated.getContactMonth());
		assertEquals(staff.getUniqueId(), service.getDetailById(mail.getId()).getStaffUniqueId());
		service.deleteObj(service.getDetailById(mail.getId()));
		assertNull(service.getDetailById(mail.getId()));
	}

	/**
	 * Sets up a master contact and two logs, type 1 on 1 March and type 2 on 5 March. With begin,
	 * end, type 2 and empty content, the log list has 1 entry; with begin null it has 2.
	 * staffStatus returns null for an area without staff status rows. For 900001 it returns a map
	 * with one staff name, one classify, and hall and ebStatus keys.
	 */
	@Test
	public void commonServiceReadsContactsLogsAndTheAreaLists() {
		ExhibitorManagementCommonService service = refer(ExhibitorManagementCommonService.class);
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		SmebExhibitorBaseinfo exhibitor = exhibitor(unique("Common "), staff.getUniqueId(), 1, 1, new Date(0));
		SmebExhibitorContact master = new SmebExhibitorContact();
		master.setExhibiUniqueId(exhibitor.getExhibitorUniqueId());
		master.setContactUniqueId(unique("c-"));
		master.setIsMaster(1);
		fixture(master);
		publicServiceImpl.save(log(exhibitor, staff, "2026-03-01 09:00:00", 1, "a"));
		publicServiceImpl.save(log(exhibitor, staff, "2026-03-05 09:00:00", 2, "b"));

		assertEquals(master.getId(), service.getContactMasterByContactUniqueId(exhibitor.getExhibitorUniqueId()).getId());
		assertEquals(1, service.getContactByContactUniqueId(exhibitor.getExhibitorUniqueId()).size());
		assertEquals(master.getId(), service.getContactByContactUniqueId(exhibitor.getExhibitorUniqueId(),
				master.getContactUniqueId()).getId());
		// all four filters, or none of them
		assertEquals(1, service.getContactLogList(exhibitor.getExhibitorUniqueId(), new Date(0), new Date(), 2, "",
				0, 10).size());
		assertEquals(2, service.getContactLogList(exhibitor.getExhibitorUniqueId(), null, new Date(), 2, "", 0, 10)
				.size());
		assertEquals(exhibitor.getComFullName(),
				service.getBaseinfoByExhibitorUniqueId(exhibitor.getExhibitorUniqueId()).getComFullName());

		SmebExhibitorClassify classify = new SmebExhibitorClassify();
		classify.setClassifyName(unique("kind-"));
		classify.setAreaId(-11);
		fixture(classify);
		// Area -11 has a classify but no staff status row, and the expected result is null rather
		// than an empty map.
		HashMap<String, Object> lists = service.staffStatus(-11);
		assertNull(lists);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff.getUniqueId());
		status.setAreaId(900001);
		fixture(status);
		classify.setAreaId(900001);
		publicServiceImpl.update(classify);
		lists = service.staffStatus(900001);
		// The map holds Object values, hence the raw List casts.
		assertEquals(1, ((List) lists.get("staffNameList")).size());
		assertEquals(1, ((List) lists.get("classify")).size());
		assertTrue(lists.containsKey("hall") && lists.containsKey("ebStatus"));
	}

	/**
	 * good names an existing classify and a task in the staff's area 900002, while noTask names a
	 * task that does not exist. Only good becomes an exhibitor, and the batch still completes. The
	 * new exhibitor gets a master contact named Eve. Its project manager row takes the task id,
	 * area 900002 from the staff status, and the contact's unique id. Importing good again leaves
	 * one row.
	 */
	@Test
	public void importedRowsBecomeExhibitorsWithAMasterContactUnlessAPieceIsMissing() {
		ExhibitorManagementCommonService service = refer(ExhibitorManagementCommonService.class);
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff.getUniqueId());
		status.setAreaId(900002);
		fixture(status);
		SmebExhibitorClassify classify = new SmebExhibitorClassify();
		classify.setClassifyName(unique("kind-"));
		fixture(classify);
		SmebExhibitorTask task = new SmebExhibitorTask();
		task.setTaskName(unique("task-"));
		task.setAreaId(900002);
		fixture(task);

		ViewExhibitorProjectManagerTask good = row(staff, classify.getClassifyName(), task.getTaskName());
		ViewExhibitorProjectManagerTask noTask = row(staff, classify.getClassifyName(), unique("none-"));
		service.saveExcelImportData(Arrays.asList(good, noTask));
		List<SmebExhibitorBaseinfo> saved = rowsOf(SmebExhibitorBaseinfo.class, "comFullName", good.getComFullName());
		assertEquals(1, saved.size());
		owns(saved.get(0).getExhibitorUniqueId());
		assertTrue(rowsOf(SmebExhibitorBaseinfo.class, "comFullName", noTask.getComFullName()).isEmpty());
		SmebExhibitorContact contact = rowsOf(SmebExhibitorContact.class, "exhibiUniqueId",
				saved.get(0).getExhibitorUniqueId()).get(0);
		assertEquals("Eve", contact.getContactName());
		assertEquals(Integer.valueOf(1), contact.getIsMaster());
		SmoaExhibitorProjectManager manager = rowsOf(SmoaExhibitorProjectManager.class, "exhibitorUniqueId",
				saved.get(0).getExhibitorUniqueId()).get(0);
		assertEquals(task.getId(), manager.getTaskId());
		assertEquals(Integer.valueOf(900002), manager.getAreaId());
		assertEquals(contact.getContactUniqueId(), manager.getContactUniqueId());

		// the same company again is skipped
		service.saveExcelImportData(Arrays.asList(good));
		assertEquals(1, rowsOf(SmebExhibitorBaseinfo.class, "comFullName", good.getComFullName()).size());
	}

	/**
	 * Each row gets a unique company name, so lookups by comFullName find only this row.
	 */
	private static ViewExhibitorProjectManagerTask row(SmoaStaffBaseinfo staff, String classifyName, String taskName) {
		ViewExhibitorProjectManagerTask row = new ViewExhibitorProjectManagerTask();
		row.setComFullName(unique("Imported "));
		row.setStaffUniqueId(staff.getUniqueId());
		row.setClassifyName(classifyName);
		row.setTaskName(taskName);
		row.setContactName("Eve");
		row.setContactMobile("139");
		return row;
	}

	/**
	 * Timestamp.valueOf requires the yyyy-mm-dd hh:mm:ss form and throws IllegalArgumentException
	 * for any other shape.
	 */
	private static SmebContactLog log(SmebExhibitorBaseinfo exhibitor, SmoaStaffBaseinfo staff, String time, int type,
			String content) {
		SmebContactLog log = new SmebContactLog();
		log.setExhibitorUniqueId(exhibitor.getExhibitorUniqueId());
		log.setStaffUniqueId(staff.getUniqueId());
		log.setContactTime(Timestamp.valueOf(time));
		log.setContactType(type);
		log.setContactContent(content);
		return log;
	}
}
