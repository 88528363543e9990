/*
 * Tests mass mail by creating a send task with one log row per recipient and then calling
 * SendEmailTimer.workTask by hand to move the task through its stages. The first run sends the
 * task and sets status 1 with a campaign id. A run after selectTime is set back reads the results
 * and sets status 2. A run after sendTime is set back turns the delivered logs into contact
 * records. Every test shares the tasks reference, and each task taken through mine() is recorded
 * in taskIds so deleteTasks can remove its logs and the task itself.
 */
package com.melritra.service.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.common.emails.api.spread.MailApi;
import com.melritra.service.common.emails.face.EmailService;
import com.melritra.service.common.emails.face.EmailTaskService;
import com.melritra.service.common.emails.model.SmoaEmails;
import com.melritra.service.common.emails.model.SmoaEmailsSendLog;
import com.melritra.service.common.emails.model.SmoaEmailsSendTask;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.timer.SendEmailTimer;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import test.ProviderTestBase;

/**
 * Mass mail against the mail stand-in, with the timer's steps run by hand.
 */
public class MassMailTest extends ProviderTestBase {

	/**
	 * Injected by Spring, so workTask runs the real timer code inside the test's own thread, one
	 * stage per call.
	 */
	@Autowired
	private SendEmailTimer sendEmailTimer;

	private final EmailTaskService tasks = refer(EmailTaskService.class);
	/**
	 * JUnit makes a new instance for each test method, so this list only holds the tasks of the
	 * running test.
	 */
	private final List<Integer> taskIds = new java.util.ArrayList<Integer>();
	/**
	 * Every recipient log carries this value as comUniqueId, and contacts are later looked up by
	 * it, so rows left by other runs are never counted.
	 */
	private final String exhibitor = unique("ex-");

	@BeforeClass
	public static void stub() throws Exception {
		// Runs once before any test in the class, so every send in this class goes through the
		// same startMailStub instance.
		startMailStub();
	}

	@Test
	public void templatesArePersonalOrSharedByArea() {
		// Both templates share area 900010. The area one has pemail 0 and staff "a", and the
		// personal one has pemail 1 and staff "b".
		EmailService templates = refer(EmailService.class);
		String title = unique("offer-");
		templates.saveOrUpdate(template(title + "-area", 900010, "a", 0));
		templates.saveOrUpdate(template(title + "-mine", 900010, "b", 1));
		// Staff "b" sees both templates: the shared area one and its own. Staff "c" sees only the
		// shared one, which gives the counts 2 and 1 below.
		List<SmoaEmails> seen = templates.getList(title, 900010, "b");
		// Found rows go to cleanup before any assert can fail.
		for (SmoaEmails one : seen) {
			cleanup(one);
		}
		assertEquals(2, seen.size());
		assertEquals(1, templates.getList(title, 900010, "c").size());
		// The change carries only id, content and areaId 1. Reading it back shows the content
		// updated while the area stays 900010.
		SmoaEmails change = new SmoaEmails();
		change.setId(seen.get(0).getId());
		change.setContent("new text");
		change.setAreaId(1);
		templates.saveOrUpdate(change);
		assertEquals("new text", templates.getEmail(change.getId()).getContent());
		assertEquals(Integer.valueOf(900010), templates.getEmail(change.getId()).getAreaId());
	}

	@Test
	public void aReportReplyWithoutRowsListsNone() {
		// A reply with no rows gives an empty list, not null, since size() is called on it.
		assertEquals(0, new MailApi().getCampaignSents("no-such-campaign", "2026-01-01", "2026-01-02").size());
	}

	@Test
	public void aTaskIsSentReadBackAndWrittenBackAsContacts() {
		// Three recipients, the last with an invalid domain, so sendCount is 3 and one bounce is
		// expected later.
		assertTrue(tasks.createEmailTask("staff-1", "sales@fair.example", "Ann", 1, unique("news-"), "<p>hello</p>",
				Arrays.asList(log("a@buyer.example"), log("c@buyer.example"), log("b@nowhere.invalid"))));
		SmoaEmailsSendTask task = mine(tasks.getNoSendTask());
		assertEquals(Integer.valueOf(3), task.getSendCount());

		// First run sends the task. A campaign id greater than zero shows the mail system accepted
		// it.
		sendEmailTimer.workTask();
		task = (SmoaEmailsSendTask) publicServiceImpl.singleById(SmoaEmailsSendTask.class, task.getId());
		assertEquals(Integer.valueOf(1), task.getSendStatus());
		assertTrue(task.getMailSysCampaignId() > 0);

		// the results are read once the last look is two hours old
		task.setSelectTime(new Date(System.currentTimeMillis() - 3 * 3600 * 1000L));
		// Three hours back, 3 * 3600 * 1000 = 10,800,000 ms, is past the two-hour mark. The update
		// stores it before the second run.
		publicServiceImpl.update(task);
		sendEmailTimer.workTask();
		task = (SmoaEmailsSendTask) publicServiceImpl.singleById(SmoaEmailsSendTask.class, task.getId());
		assertEquals(Integer.valueOf(2), task.getSendStatus());
		assertTrue(task.getSendResult().contains("sent=3"));
		SmoaEmailsSendLog delivered = logOf(task, "a@buyer.example");
		// A delivered recipient gets isSend 1, while the bounced one gets isSend 2, isBounce 1 and
		// the reason from the report.
		assertEquals(Integer.valueOf(1), delivered.getIsSend());
		SmoaEmailsSendLog bounced = logOf(task, "b@nowhere.invalid");
		assertEquals(Integer.valueOf(2), bounced.getIsSend());
		assertEquals(Integer.valueOf(1), bounced.getIsBounce());
		assertEquals("Invalid domain", bounced.getBounceReason());

		// a day after sending the delivered mail becomes a contact record of the exhibitor
		task.setSendTime(new Date(System.currentTimeMillis() - 2 * 86400 * 1000L));
		// Two days back, 2 * 86400 * 1000 = 172,800,000 ms, passes the one-day mark for the third
		// run.
		publicServiceImpl.update(task);
		sendEmailTimer.workTask();
		List<SmebContactLog> contacts = publicServiceImpl.listByModel(SmebContactLog.class, by("exhibitorUniqueId", exhibitor));
		for (SmebContactLog contact : contacts) {
			cleanup(contact);
		}
		// Only the two delivered recipients become contacts, with type 99 and the mail body as
		// content. The bounced log is still marked processed.
		assertEquals(2, contacts.size());
		assertEquals(Integer.valueOf(99), contacts.get(0).getContactType());
		assertEquals("<p>hello</p>", contacts.get(0).getContactContent());
		assertEquals(Integer.valueOf(1), logOf(task, "b@nowhere.invalid").getIsProcess());
	}

	@Test
	public void aTaskFromAnInvalidSenderIsNotSent() {
		// A sender that is not an address keeps the task at status 0 with no campaign id after a
		// run.
		assertTrue(tasks.createEmailTask("staff-1", "not-an-address", "Ann", 1, unique("news-"), "text",
				Arrays.asList(log("a@buyer.example"))));
		SmoaEmailsSendTask task = mine(tasks.getNoSendTask());
		sendEmailTimer.workTask();
		task = (SmoaEmailsSendTask) publicServiceImpl.singleById(SmoaEmailsSendTask.class, task.getId());
		assertEquals(Integer.valueOf(0), task.getSendStatus());
		assertNull(task.getMailSysCampaignId());
	}

	/**
	 * Takes the last pending task as the one just created and records its id for deletion. An
	 * empty list throws IndexOutOfBoundsException.
	 */
	private SmoaEmailsSendTask mine(List<SmoaEmailsSendTask> pending) {
		SmoaEmailsSendTask task = pending.get(pending.size() - 1);
		taskIds.add(task.getId());
		return task;
	}

	/**
	 * Reads the logs fresh on each call and matches the email exactly, so states written by later
	 * runs are seen. Returns null if no log matches.
	 */
	private SmoaEmailsSendLog logOf(SmoaEmailsSendTask task, String email) {
		for (SmoaEmailsSendLog log : tasks.getTaskLog(task.getId())) {
			if (email.equals(log.getEmail())) {
				return log;
			}
		}
		return null;
	}

	private SmoaEmailsSendLog log(String email) {
		SmoaEmailsSendLog log = new SmoaEmailsSendLog();
		log.setEmail(email);
		log.setComUniqueId(exhibitor);
		return log;
	}

	/**
	 * The personal flag goes into pemail, where 1 is personal and 0 shared by area. No content is
	 * set here.
	 */
	private static SmoaEmails template(String title, int areaId, String staff, int personal) {
		SmoaEmails email = new SmoaEmails();
		email.setTitle(title);
		email.setAreaId(areaId);
		email.setStaffUniqueId(staff);
		email.setPemail(personal);
		return email;
	}

	/**
	 * Removes each recorded task's logs before the task. A task created but never passed to mine()
	 * is not removed here.
	 */
	@After
	public void deleteTasks() {
		for (Integer id : taskIds) {
			for (SmoaEmailsSendLog log : tasks.getTaskLog(id)) {
				publicServiceImpl.delete(log);
			}
			publicServiceImpl.delete((SmoaEmailsSendTask) publicServiceImpl.singleById(SmoaEmailsSendTask.class, id));
		}
	}
}
