/*
 * Drives the exhibitor owner service against a live data store. Each test builds fixtures through
 * the base class, calls the service, then reads rows back with rowsOf to check what was stored.
 * Exhibitors the service creates itself are passed to owns, and other stray rows to cleanup, so
 * the inherited @After sweep removes them. The tests cover saving and finding an exhibitor for its
 * owner, contacts and contact logs with the operation log rows they leave, the cases where no log
 * is written, and an agent list replace that fails midway.
 */
package com.melritra.service.exhibition.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.management.agentinfo.model.SmebExhibitorAgentInfo;
import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.operationLog.model.SmebExhibitorOperationLog;
import com.melritra.service.exhibition.management.owner.face.ExhibitorManagementOwnerService;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ExhibitorOwnerServiceTest extends ExhibitorTestBase {

	private final ExhibitorManagementOwnerService service = refer(ExhibitorManagementOwnerService.class);

	@Test
	public void savesAnExhibitorForItsOwnerAndFindsItByName() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		ViewExhibitorProjectManager request = new ViewExhibitorProjectManager();
		request.setComFullName(unique("Acme Fairs "));
		request.setComPhone("021-1");
		request.setTaskId(7);
		// save ties the new exhibitor to the given staff member; its id goes to owns at once so
		// the @After sweep deletes it even if a later assertion fails.
		SmebExhibitorBaseinfo saved = service.save(request, staff.getUniqueId());
		owns(saved.getExhibitorUniqueId());
		assertEquals("021-1", saved.getComPhone());
		// A blank staff id makes save return null instead of storing a second exhibitor.
		assertNull(service.save(request, " "));

		ViewExhibitorProjectManager view = service.getViewByName(request.getComFullName(), staff.getUniqueId());
		assertEquals(saved.getExhibitorUniqueId(), view.getExhibitorUniqueId());
		assertEquals(Integer.valueOf(7), view.getTaskId());
		// Passing null as the staff id still finds the same view row.
		assertEquals(view.getViewId(), service.getView(saved.getExhibitorUniqueId(), null).getViewId());
		// substring(5) cuts the first five characters off the full name; wrapped in % signs the
		// rest forms a LIKE pattern, and the test expects it to match exactly this staff member's
		// one exhibitor.
		String part = "%" + request.getComFullName().substring(5) + "%";
		assertEquals(1, service.getListLikeName(part, staff.getUniqueId()).size());
		// The same pattern under an unknown staff id yields null, so the search is limited to the
		// owner's exhibitors.
		assertNull(service.getViewLikeName(part, unique("other-")));

		// The request is reloaded from the store so update receives the stored view with its ids.
		request = service.getView(saved.getExhibitorUniqueId(), staff.getUniqueId());
		request.setComPhone("021-2");
		// The name change shows that update ignores it: the last check expects the stored full
		// name to be unchanged while the phone does change.
		request.setComFullName("not renamed");
		assertEquals("021-2", service.update(request).getComPhone());
		assertEquals(saved.getComFullName(), service.getByExhibitorUniqueId(saved.getExhibitorUniqueId()).getComFullName());
	}

	@Test
	public void contactsAndContactLogsLeaveOperationLogsAndMoveTheLastTime() throws Exception {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		Date longAgo = new Date(0);
		// The exhibitor starts with a last update time at the epoch, so any stamp the service
		// writes later counts as after it.
		SmebExhibitorBaseinfo exhibitor = exhibitor(unique("Beta "), staff.getUniqueId(), 1, 1, longAgo);

		SmebExhibitorContact first = service.saveContact(contact(exhibitor, staff, "Ann"));
		SmebExhibitorContact second = service.saveContact(contact(exhibitor, staff, "Bob"));
		// setContactMaster returns true for a contact of this exhibitor and false for an unknown
		// contact id.
		assertTrue(service.setContactMaster(exhibitor.getExhibitorUniqueId(), second.getContactUniqueId(), null));
		assertFalse(service.setContactMaster(exhibitor.getExhibitorUniqueId(), unique("none-"), null));
		// rowsOf orders by id, so index 1 is the contact saved second, as long as ids grow with
		// insert order.
		List<SmebExhibitorContact> contacts = rowsOf(SmebExhibitorContact.class, "exhibiUniqueId",
				exhibitor.getExhibitorUniqueId());
		assertEquals(Integer.valueOf(1), contacts.get(1).getIsMaster());
		// Making a contact master also copies its id onto the exhibitor's project manager row.
		assertEquals(second.getContactUniqueId(), rowsOf(SmoaExhibitorProjectManager.class, "exhibitorUniqueId",
				exhibitor.getExhibitorUniqueId()).get(0).getContactUniqueId());

		SmebContactLog log = new SmebContactLog();
		log.setExhibitorUniqueId(exhibitor.getExhibitorUniqueId());
		log.setStaffUniqueId(staff.getUniqueId());
		log.setContactTime(java.sql.Timestamp.valueOf("2026-05-06 10:00:00"));
		log.setContactType(1);
		log.setContactContent("called");
		log = service.saveContactLog(log);
		// contactMonth is derived from the contact time as a two-digit month string.
		assertEquals("05", log.getContactMonth());
		log.setContactContent("called back");
		assertEquals("called back", service.updateContactLog(log).getContactContent());

		List<SmebExhibitorOperationLog> logs = rowsOf(SmebExhibitorOperationLog.class, "exhibitorUniqueId",
				exhibitor.getExhibitorUniqueId());
		// Each saveContact, saveContactLog and updateContactLog call is expected to leave one
		// operation log row, four in all, in id order.
		assertEquals(4, logs.size());
		assertEquals("ADD", logs.get(0).getLogFlag());
		// The first row carries the acting staff member's name and names the contact bean.
		assertEquals(staff.getName(), logs.get(0).getStaffName());
		assertEquals("contact", logs.get(0).getOperationBean());
		assertEquals("UPDATE", logs.get(3).getLogFlag());
		assertEquals("contactLog", logs.get(3).getOperationBean());
		// The UPDATE row's JSON holds the changed content.
		assertTrue(logs.get(3).getOperationJson().contains("called back"));
		// Writing contacts and logs moves the exhibitor's last update time past the epoch start.
		assertTrue(service.getByExhibitorUniqueId(exhibitor.getExhibitorUniqueId()).getLastUpdateTime().after(longAgo));
		SmoaExhibitorProjectManager manager = service.getExhibitorProjectManager(exhibitor.getExhibitorUniqueId(),
				staff.getUniqueId());
		// After these writes the owner's manager row has isContact set to 1.
		assertEquals(Integer.valueOf(1), manager.getIsContact());

		service.deleteContactLog(log);
		assertTrue(service.deleteContact(first));
		logs = rowsOf(SmebExhibitorOperationLog.class, "exhibitorUniqueId", exhibitor.getExhibitorUniqueId());
		// The two deletes bring the count to at least six, and the sixth row is a DELETE.
		assertEquals("DELETE", logs.get(5).getLogFlag());
	}

	@Test
	public void aContactWithoutExhibitorOrKnownStaffLeavesNoLog() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		SmebExhibitorBaseinfo exhibitor = exhibitor(unique("Gamma "), staff.getUniqueId(), 1, 1, new Date());
		SmebExhibitorContact orphan = contact(exhibitor, staff, "Cy");
		// Without an exhibitor id there is nothing to log against.
		orphan.setExhibiUniqueId(null);
		orphan = service.saveContact(orphan);
		// The base sweep finds contacts only by exhibitor id, so this one is handed to cleanup
		// directly.
		cleanup(orphan);
		assertNotNull(orphan.getContactUniqueId());
		SmebExhibitorContact stranger = contact(exhibitor, staff, "Di");
		// An unknown staff id still lets the contact be saved.
		stranger.setStaffUniqueId(unique("nobody-"));
		service.saveContact(stranger);
		// Neither save is expected to leave a log row for the exhibitor.
		assertTrue(rowsOf(SmebExhibitorOperationLog.class, "exhibitorUniqueId", exhibitor.getExhibitorUniqueId())
				.isEmpty());
	}

	@Test
	public void aFailedAgentListKeepsTheStoredOne() {
		// No exhibitor row is made; the agent list needs only the id.
		String exhibitorUniqueId = unique("ex-");
		service.updateAgentInfoList(exhibitorUniqueId, Arrays.asList(agent(exhibitorUniqueId, "Acme")));
		// A string of 70000 'x' characters, built by replacing the zero chars of a new array.
		String tooLong = new String(new char[70000]).replace('\0', 'x');
		try {
			service.updateAgentInfoList(exhibitorUniqueId, Arrays.asList(agent(exhibitorUniqueId, tooLong)));
			// fail throws AssertionError, which is not a RuntimeException, so reaching this line
			// fails the test instead of being caught below.
			fail();
		} catch (RuntimeException expected) {
			// the brand name does not fit its column
		}
		// The first list must survive the failed replace: one agent, named Acme.
		List<SmebExhibitorAgentInfo> agents = service.getAgentInfoList(exhibitorUniqueId);
		for (SmebExhibitorAgentInfo agent : agents) {
			// Agent rows are outside the base sweep, so each one read back goes to cleanup before
			// the asserts, keeping cleanup in place if an assert fails.
			cleanup(agent);
		}
		assertEquals(1, agents.size());
		assertEquals("Acme", agents.get(0).getAgentBrandName());
	}

	private static SmebExhibitorAgentInfo agent(String exhibitorUniqueId, String brandName) {
		SmebExhibitorAgentInfo agent = new SmebExhibitorAgentInfo();
		agent.setExhibitorUniqueId(exhibitorUniqueId);
		agent.setAgentBrandName(brandName);
		return agent;
	}

	private static SmebExhibitorContact contact(SmebExhibitorBaseinfo exhibitor, SmoaStaffBaseinfo staff, String name) {
		SmebExhibitorContact contact = new SmebExhibitorContact();
		contact.setExhibiUniqueId(exhibitor.getExhibitorUniqueId());
		contact.setStaffUniqueId(staff.getUniqueId());
		contact.setContactName(name);
		// Contacts start as non-master; setContactMaster is what sets the flag.
		contact.setIsMaster(0);
		return contact;
	}
}
