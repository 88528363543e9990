/*
 * Tests ScheduleCeoService against a system_params row with skey "ceo-message" that is inserted
 * with JDBC and holds the receiver ids joined by "|". Saving an entry takes its receiveUser from
 * that row whatever the caller sets. sendMsg and sendSum send messages to those receivers and to
 * the members named in remark or sumRemark as "id,Name" entries. Each test removes its param row
 * and the saved entry in finally, even when an assert fails.
 */
package com.melritra.service.dailyOffice.ceoSchedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.ceoSchedule.face.ScheduleCeoService;
import com.melritra.service.dailyOffice.ceoSchedule.model.SmoaCeoScheduling;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import test.ProviderTestBase;

public class ScheduleCeoServiceTest extends ProviderTestBase {

	@Autowired
	private DataSource dataSource;

	@Test
	public void aSavedEntryIsSentToTheReceiversAndTheMembers() throws Exception {
		ScheduleCeoService service = refer(ScheduleCeoService.class);
		SmoaStaffBaseinfo receiver = staffFixture(null, 1);
		SmoaStaffBaseinfo member = staffFixture(null, 1);
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Type 99 and a single receiver id, so this entry has one receiver.
		jdbc.update("insert into system_params (skey, stype, svalue) values ('ceo-message', 99, ?)", receiver.getUniqueId());
		SmoaCeoScheduling saved = null;
		try {
			SmoaCeoScheduling entry = new SmoaCeoScheduling();
			entry.setTitle(unique("visit-"));
			entry.setBeginTime(new SimpleDateFormat("yyyy-MM-dd").parse("2031-05-06"));
			// The member is named as "id,Name" in the remark and gets one message from sendMsg.
			entry.setRemark(member.getUniqueId() + ",Member");
			saved = service.saveOrUpdate(entry, receiver.getUniqueId(), receiver.getName());
			service.sendMsg(saved.getId());
			// The receiver's first message title carries the begin day in brackets.
			assertEquals("【2031-05-06】加急日程安排提醒", messagesTo(receiver.getUniqueId()).get(0).getTitle());
			assertEquals(1, messagesTo(member.getUniqueId()).size());
		} finally {
			jdbc.update("delete from system_params where skey = 'ceo-message' and svalue = ?", receiver.getUniqueId());
			if (null != saved) {
				service.deleteById(saved.getId());
			}
		}
	}

	@Test
	public void savesListsSummarisesAndDeletesCeoSchedules() throws Exception {
		ScheduleCeoService service = refer(ScheduleCeoService.class);
		SmoaStaffBaseinfo first = staffFixture(null, 1);
		SmoaStaffBaseinfo second = staffFixture(null, 1);
		SmoaStaffBaseinfo member = staffFixture(null, 1);
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("insert into system_params (skey, stype, svalue) values ('ceo-message', 99, ?)",
				first.getUniqueId() + "|" + second.getUniqueId());
		SmoaCeoScheduling saved = null;
		try {
			SmoaCeoScheduling entry = new SmoaCeoScheduling();
			entry.setTitle(unique("visit-"));
			entry.setBeginTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2031-03-04 09:30"));
			// The value set here is replaced by the param row, giving "first|second".
			entry.setReceiveUser("ignored");
			saved = service.saveOrUpdate(entry, first.getUniqueId(), first.getName());
			assertEquals(first.getUniqueId() + "|" + second.getUniqueId(), saved.getReceiveUser());
			// A new entry starts with isSend 0, and its searchKey includes the title.
			assertEquals(Integer.valueOf(0), saved.getIsSend());
			assertTrue(saved.getSearchKey().contains(saved.getTitle()));

			// Each row's first column is the date as "yyyy-MM-dd", and the year list and data are
			// found by "2031".
			List<Object[]> dates = service.getHasScheduleDate("2031");
			assertEquals("2031-03-04", dates.get(0)[0]);
			assertTrue(service.getHasScheduleYear().contains("2031"));
			assertEquals(saved.getId(), ((SmoaCeoScheduling) service.getHasScheduleData("2031").get(0)).getId());

			SmoaCeoScheduling change = new SmoaCeoScheduling();
			change.setId(saved.getId());
			// A comma-separated list on update is still replaced by the param value, even with
			// null user arguments.
			change.setReceiveUser(first.getUniqueId() + "," + second.getUniqueId());
			change.setContent("agenda");
			assertEquals(first.getUniqueId() + "|" + second.getUniqueId(),
					service.saveOrUpdate(change, null, null).getReceiveUser());
			// A summary without an id is not saved and gives null.
			assertNull(service.sumSaveOrUpdate(new SmoaCeoScheduling()));

			SmoaCeoScheduling sum = new SmoaCeoScheduling();
			sum.setId(saved.getId());
			sum.setSumContent("minutes");
			// Entries are split by ";". "broken" has no comma, yet the member still gets its
			// message.
			sum.setSumRemark(member.getUniqueId() + ",Member;broken");
			assertEquals("minutes", service.sumSaveOrUpdate(sum).getSumContent());
			// With no second argument, each receiver and the member get one message and isSumSend
			// becomes 1. With 1, the member's second message has the changed-version title.
			service.sendSum(saved.getId(), null);
			assertEquals("纪要详情提醒", messagesTo(first.getUniqueId()).get(0).getTitle());
			assertEquals(1, messagesTo(second.getUniqueId()).size());
			assertEquals(1, messagesTo(member.getUniqueId()).size());
			assertEquals(Integer.valueOf(1), service.getSmoaCeoSchedulingById(saved.getId()).getIsSumSend());
			service.sendSum(saved.getId(), 1);
			assertEquals("纪要详情提醒（修改版）", messagesTo(member.getUniqueId()).get(1).getTitle());
		} finally {
			// Deletes by the exact svalue, so other rows with the same skey stay.
			jdbc.update("delete from system_params where skey = 'ceo-message' and svalue = ?",
					first.getUniqueId() + "|" + second.getUniqueId());
			if (null != saved) {
				service.deleteById(saved.getId());
				assertNull(service.getSmoaCeoSchedulingById(saved.getId()));
			}
		}
	}
}
