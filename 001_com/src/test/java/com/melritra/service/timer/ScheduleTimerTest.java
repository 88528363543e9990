/*
 * Checks that the schedule timer, running on its own, leaves a WX message for a staff member whose
 * schedule starts on the target day and has no alert flag. It must leave none for a schedule
 * already flagged with 1, or for one two days later.
 */
package com.melritra.service.timer;

import static org.junit.Assert.assertEquals;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.schedule.model.SmoaSchedule;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

/**
 * The timer runs on its schedule (every two seconds in the tests): at 7 o'clock it reminds of
 * today's schedules, at other hours of tomorrow's.
 */
public class ScheduleTimerTest extends ProviderTestBase {

	@Test
	public void remindsOfTheDaysSchedulesThatWereNotAlertedYet() throws Exception {
		// Matches the timer's choice of day: today at 7 o'clock, otherwise tomorrow, so at 15:00
		// the target is the next day.
		Date target = DateTool.getCurrHour() == 7 ? new Date() : DateTool.addDays(null, 1);
		SmoaStaffBaseinfo due = staffFixture(null, 1);
		SmoaStaffBaseinfo alerted = staffFixture(null, 1);
		SmoaStaffBaseinfo later = staffFixture(null, 1);
		schedule(due, target, null);
		schedule(alerted, target, 1);
		schedule(later, DateTool.addDays(target, 2), null);

		List<SmoaMessageAlertCenter> messages = messagesTo(due.getUniqueId());
		// Polls up to 50 times at 200 ms, about ten seconds, so that several two-second timer runs
		// can pass.
		for (int i = 0; i < 50 && messages.isEmpty(); i++) {
			Thread.sleep(200);
			messages = messagesTo(due.getUniqueId());
		}
		// The title takes the form 【yyyy-MM-dd】 followed by a space and the schedule title.
		assertEquals("【" + DateTool.toDate(target, "yyyy-MM-dd") + "】 meeting", messages.get(0).getTitle());
		assertEquals("WX", messages.get(0).getMessageType());
		assertEquals(0, messagesTo(alerted.getUniqueId()).size());
		assertEquals(0, messagesTo(later.getUniqueId()).size());
	}

	private void schedule(SmoaStaffBaseinfo staff, Date start, Integer isAlert) {
		SmoaSchedule schedule = new SmoaSchedule();
		schedule.setStaffUniqueId(staff.getUniqueId());
		schedule.setTitle("meeting");
		schedule.setContent("room 2");
		schedule.setStartTime(start);
		schedule.setIsAlert(isAlert);
		fixture(schedule);
	}
}
