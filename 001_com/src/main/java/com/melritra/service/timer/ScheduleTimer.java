/*
 * Sends schedule reminders over WX. A run at hour 7 targets today's schedules and marks each one
 * as alerted after its message is queued. A run at any other hour targets tomorrow's schedules and
 * marks nothing. Each message carries the date in its title and links to the schedule detail page
 * for that date.
 */
package com.melritra.service.timer;

import com.melritra.core.tool.DateTool;
import com.melritra.service.core.publicService.impl.PublicServiceImpl;
import com.melritra.service.core.system.SystemParams;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.schedule.model.SmoaSchedule;
import com.melritra.service.dailyOffice.schedule.service.impl.SmoaScheduleServiceImpl;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ScheduleTimer {
	
	@Resource
	private SmoaScheduleServiceImpl smoaScheduleServiceImpl;
	@Resource
	private PublicServiceImpl publicServiceImpl;
	@Resource
	private MessageCenterServiceImpl smoaMessageCenterServiceImpl;
	
	private static boolean isrun = false;

	public void workTask() {

		if (!isrun) {
			isrun = true;

			try {
				
				String schedulingDay = "";
				// For example, a run at 07:xx uses today's date, while a run at 20:00 uses the
				// next calendar day, both formatted yyyy-MM-dd.
				if(DateTool.getCurrHour() == 7) {
					schedulingDay = DateTool.toDate("yyyy-MM-dd");
				} else {
					schedulingDay = DateTool.toDate(DateTool.addDays(new Date(), 1), "yyyy-MM-dd");
				}
				
				List<SmoaSchedule> scheduleList = smoaScheduleServiceImpl.getSchedulingByDay(schedulingDay);
				for (SmoaSchedule schedule : scheduleList) {
					// The same schedulingDay string goes into the title prefix and into the date
					// parameter of the detail link. This keeps the message and the page it opens
					// on the same day.
					smoaMessageCenterServiceImpl.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, schedule.getStaffUniqueId(), "【" + schedulingDay + "】 " +schedule.getTitle(), schedule.getContent(), SystemParams.getWEB_BASE_PATH() + "/weixin/SD-schedule-detail.htm?date=" + schedulingDay,"7");
					// Only the 7 o'clock run sets isAlert to 1 and persists it. Reminders sent for
					// tomorrow leave the record unchanged.
					if(DateTool.getCurrHour() == 7) {
						schedule.setIsAlert(1);
						publicServiceImpl.update(schedule);
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				isrun = false;
				System.out.println("");
			}

		}

	}
	
}
