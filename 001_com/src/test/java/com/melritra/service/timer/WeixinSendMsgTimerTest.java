/*
 * Runs the WeChat sending timer against the stub process, which is started once per run, then
 * polls the message-centre rows. An alert to a staff member whose WeChat number the stub knows
 * ends up marked sent, with a send time and no result. An alert to an unknown number stays unsent,
 * and the error text is stored. Alerts for the two fixed ids are deleted after each test.
 */
package com.melritra.service.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.messageCenter.face.MessageCenterService;
import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.overtime.face.OvertimeService;
import com.melritra.service.dailyOffice.overtime.model.SmoaOvertime;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

import java.util.Date;
import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import test.ProviderTestBase;

/**
 * The timer runs on its schedule (every two seconds in the tests) against the WeChat stand-in.
 */
public class WeixinSendMsgTimerTest extends ProviderTestBase {

	private final String known = unique("wx-k-");
	private final String stranger = unique("wx-s-");

	/**
	 * Runs once per class; startStub also returns early when the stub is already running.
	 */
	@BeforeClass
	public static void stub() throws Exception {
		startWeixinStub();
	}

	@Test
	public void deliversPendingAlertsAndKeepsTheErrorForAnUnknownRecipient() throws Exception {
		fixture(staff(known, KNOWN_WX_USER));
		// This number is unknown to the stub, so the alert to it is refused.
		fixture(staff(stranger, "wx-nobody-knows"));
		MessageCenterService messages = refer(MessageCenterService.class);
		messages.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX }, known, "", "hello", null);
		messages.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, stranger, "news", "text", "/x.htm");

		SmoaMessageAlertCenter sent = waitFor(known, false);
		assertEquals(Integer.valueOf(1), sent.getIsSend());
		assertTrue(null != sent.getSendTime());
		assertNull(sent.getSendResult());
		SmoaMessageAlertCenter refused = waitFor(stranger, true);
		assertEquals(Integer.valueOf(0), refused.getIsSend());
		// If the stored result starts differently, the failure message shows the whole text.
		assertTrue(refused.getSendResult(), refused.getSendResult().startsWith("81013:"));
	}

	@Test
	public void theNewsAlertOfAnOvertimeHandOverIsSentAndTheLaterOnesFollow() throws Exception {
		SmoaStaffBaseinfo executive = staffFixture(null, 4);
		executive.setWeixinNo(KNOWN_WX_USER);
		// The executive's WeChat number is set after saving, so the alert from the hand-over can
		// be delivered.
		publicServiceImpl.update(executive);
		fixture(staff(known, KNOWN_WX_USER));
		SmoaOvertime overtime = new SmoaOvertime();
		overtime.setStaffName("Ann");
		overtime.setBeginTime(new Date());
		overtime.setStatus(0);
		// Handing the saved overtime to executive examination leaves an alert for the executive.
		refer(OvertimeService.class).toExecutiveExamine(fixture(overtime));
		refer(MessageCenterService.class).saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX }, known, "", "later", null);

		assertEquals(Integer.valueOf(1), waitFor(executive.getUniqueId(), false).getIsSend());
		assertEquals(Integer.valueOf(1), waitFor(known, false).getIsSend());
	}

	/**
	 * Polls up to 100 times at 200 ms, about 20 seconds. It waits for a stored result when result
	 * is true, or for isSend 1 otherwise. It returns the last row read even if neither came, so
	 * the caller's assertion reports the actual state.
	 */
	private SmoaMessageAlertCenter waitFor(String staffUniqueId, boolean result) throws InterruptedException {
		HashMap<String, Object> byStaff = new HashMap<String, Object>();
		byStaff.put("staffUniqueId", staffUniqueId);
		SmoaMessageAlertCenter alert = null;
		for (int i = 0; i < 100; i++) {
			alert = (SmoaMessageAlertCenter) publicServiceImpl.singleByModel(SmoaMessageAlertCenter.class, byStaff);
			if (result ? null != alert.getSendResult() : Integer.valueOf(1).equals(alert.getIsSend())) {
				return alert;
			}
			Thread.sleep(200);
		}
		return alert;
	}

	@After
	public void deleteMessages() {
		for (String staffUniqueId : new String[] { known, stranger }) {
			HashMap<String, Object> byStaff = new HashMap<String, Object>();
			byStaff.put("staffUniqueId", staffUniqueId);
			for (Object alert : publicServiceImpl.listByModel(SmoaMessageAlertCenter.class, byStaff)) {
				publicServiceImpl.delete((SmoaMessageAlertCenter) alert);
			}
		}
	}

	/**
	 * Builds an unsaved staff row whose name equals its unique id.
	 */
	private static SmoaStaffBaseinfo staff(String uniqueId, String weixinNo) {
		SmoaStaffBaseinfo staff = new SmoaStaffBaseinfo();
		staff.setUniqueId(uniqueId);
		staff.setName(uniqueId);
		staff.setWeixinNo(weixinNo);
		return staff;
	}
}
