/*
 * Tests MessageCenterService for one staff id that is unique to each test instance. System
 * messages raise SmoaStaffStatus.alertCount and are paged newest first. opened marks one message,
 * or all of a type with -1, and lowers the count. Weixin messages are kept unsent for a later
 * send. deleteMessages removes every alert row of the staff after each test.
 */
package com.melritra.service.dailyOffice.messageCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.messageCenter.face.MessageCenterService;
import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import test.ProviderTestBase;

public class MessageCenterServiceTest extends ProviderTestBase {

	private final MessageCenterService service = refer(MessageCenterService.class);
	private final String staff = unique("mc-");

	@Test
	public void savesSystemMessagesListsThemAndMarksThemOpened() {
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff);
		// The status row with count 0 must exist. Without it, as the second test shows, no system
		// message is listed.
		status.setAlertCount(0);
		fixture(status);

		service.saveMessage(MCContentType.TEXT, new MCType[] { MCType.SYS }, staff, "first", "one", "/a.htm");
		service.saveMessage(MCContentType.TEXT, new MCType[] { MCType.SYS }, new String[] { staff }, "second", "two",
				"/b.htm", "3");
		// Start 0 and length 1 give the newest message, "second". Start 1 gives "first". Two saves
		// bring the count to 2.
		List<SmoaMessageAlertCenter> newest = service.getSysAlertList(staff, 0, 1);
		assertEquals(1, newest.size());
		assertEquals("second", newest.get(0).getTitle());
		assertEquals("first", service.getSysAlertList(staff, 1, 1).get(0).getTitle());
		assertEquals(Integer.valueOf(2), alertCount());

		// Opening one message drops the count from 2 to 1. Opening it again, or opening WX
		// messages, leaves the count at 1.
		service.opened(staff, MCType.SYS, newest.get(0).getId());
		assertEquals(Integer.valueOf(1), alertCount());
		assertEquals(Integer.valueOf(1), mine(MCType.SYS, "second").getIsOpen());
		service.opened(staff, MCType.SYS, newest.get(0).getId());
		service.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX }, staff, "third", "three", "/c.htm");
		service.opened(staff, MCType.WX, mine(MCType.WX, "third").getId());
		service.opened(staff, MCType.WX, -1);
		assertEquals(Integer.valueOf(1), alertCount());
		// -1 opens every system message of the staff, so the count drops to 0 and "first" is
		// marked open.
		service.opened(staff, MCType.SYS, -1);
		assertEquals(Integer.valueOf(0), alertCount());
		assertEquals(Integer.valueOf(1), mine(MCType.SYS, "first").getIsOpen());
	}

	@Test
	public void systemMessageNeedsAStatusRowWhileWeixinOnesWaitToBeSent() {
		// With no status row, the ALL message does not show in the system list. Its WX copy waits
		// with isSend 0 and agentid "1" and is listed by getWxAlertList.
		service.saveMessage(MCContentType.NEWS, new MCType[] { MCType.ALL }, staff, "both", "text", "/c.htm");
		assertTrue(service.getSysAlertList(staff, 0, 10).isEmpty());
		SmoaMessageAlertCenter pending = mine(MCType.WX, "both");
		assertEquals(Integer.valueOf(0), pending.getIsSend());
		assertEquals("1", pending.getAgentid());
		boolean listed = false;
		for (SmoaMessageAlertCenter alert : service.getWxAlertList()) {
			listed |= alert.getId().equals(pending.getId());
		}
		assertTrue(listed);
	}

	@After
	public void deleteMessages() {
		HashMap<String, Object> byStaff = new HashMap<String, Object>();
		byStaff.put("staffUniqueId", staff);
		for (Object alert : publicServiceImpl.listByModel(SmoaMessageAlertCenter.class, byStaff)) {
			publicServiceImpl.delete((SmoaMessageAlertCenter) alert);
		}
	}

	private Integer alertCount() {
		HashMap<String, Object> byStaff = new HashMap<String, Object>();
		byStaff.put("staffUniqueId", staff);
		return ((SmoaStaffStatus) publicServiceImpl.singleByModel(SmoaStaffStatus.class, byStaff)).getAlertCount();
	}

	/**
	 * The message type is stored as the enum's name, and the title picks one message.
	 */
	private SmoaMessageAlertCenter mine(MCType type, String title) {
		HashMap<String, Object> byTitle = new HashMap<String, Object>();
		byTitle.put("staffUniqueId", staff);
		byTitle.put("messageType", type.name());
		byTitle.put("title", title);
		return (SmoaMessageAlertCenter) publicServiceImpl.singleByModel(SmoaMessageAlertCenter.class, byTitle);
	}
}
