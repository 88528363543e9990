/*
 * Sends task inspection reminders the day before each task's look time. For every task from the
 * task service, it compares lookTime minus one day with today's date as yyyy-MM-dd strings. On a
 * match, it sends SYS and WX messages to the task's assigned staff id. It then finds each staff
 * member named in staffNames and messages those who hold a task-staff record for that look time. A
 * static flag skips overlapping runs.
 */
package com.melritra.service.timer;

import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.task.impl.SmoaTaskServiceImpl;
import com.melritra.service.exhibition.management.task.impl.SmoaTaskStaffServiceImpl;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 任务检查提醒
 * 
 */

@Service
public class TaskCheckTimer {

	@Resource
	private SmoaTaskServiceImpl taskServiceImpl;
	@Resource
	private MessageCenterServiceImpl messageService;
	@Resource
	private SmoaTaskStaffServiceImpl taskStaffServiceImpl;
	@Resource
	private StaffInfoServiceImpl staffInfoServiceImpl;

	private static boolean isrun = false;

	public void taskCheck() {

		if (!isrun) {
			isrun = true;

			try {
				// An exception anywhere in the loop, such as a null lookTime in setTime, ends the
				// whole run. Tasks later in the list get no reminder that time.
				List<SmoaTask> taskList = taskServiceImpl.getTaaskList();
				System.out.println(taskList);
				for (int i = 0; i < taskList.size(); i++) {
					Calendar dd = Calendar.getInstance();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					Date lookTime = taskList.get(i).getLookTime();
					dd.setTime(lookTime);
					// Only the date part counts: a lookTime of day N at any hour gives checkTime
					// day N-1. So a run on day N-1 matches, and a run on any other day sends
					// nothing for that task.
					dd.add(Calendar.DAY_OF_MONTH,-1);//检查日期的前一天
					String checkTime = sdf.format(dd.getTime());
					Calendar calendar = Calendar.getInstance();
					String warnDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
					// staffNames is split on commas only. Each piece is used as-is for the
					// uniqueId lookup by name.
					String[] names = taskList.get(i).getStaffNames().split(",");

					if (warnDate.equals(checkTime)) {
						// The SYS message links to the inspection list filtered by this task's id.
						// The WX copy has no link and asks the reader to log in instead.
						messageService.saveMessage(MCContentType.TEXT,new MCType[] { MCType.SYS }, taskList.get(i).getTaskStaffUniqueId(),
								"任务检查提醒", "明天检查" + taskList.get(i).getStaffNames() + " 的 " + taskList.get(i).getTaskTitle() + " 任务。",
								"/F-TKM-list.htm?checkId=" + taskList.get(i).getId());
						messageService.saveMessage(MCContentType.TEXT,new MCType[] { MCType.WX }, taskList.get(i).getTaskStaffUniqueId(),
								"任务检查提醒", "明天检查" + taskList.get(i).getStaffNames() + " 的 " + taskList.get(i).getTaskTitle() + " 任务。\n\n请登录OA系统查看", "");
						for (String staffName : names) {
							// The per-staff record is looked up by the task's lookTime and the
							// uniqueId resolved from the name. A null result means that person
							// gets no reminder.
							SmoaTaskStaff smoaTaskStaff = taskStaffServiceImpl.getTask(taskList.get(i).getLookTime(),staffInfoServiceImpl.getUniqueIdByName(staffName));
								if(smoaTaskStaff!= null) {
									// Both messages go to the named staff member. The SYS one
									// links to their own task-staff record by its id.
									messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.SYS },staffInfoServiceImpl.getUniqueIdByName(staffName),
													"任务检查提醒","明天检查你的" + taskList.get(i).getTaskTitle() + "任务 。","/F-TKP-list.htm?id=" + smoaTaskStaff.getId());
									messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },staffInfoServiceImpl.getUniqueIdByName(staffName),
											"任务检查提醒", "明天检查你的" + taskList.get(i).getTaskTitle() + "任务 。\n\n请登录OA系统查看", "");
								}
						}

					}
				}
			} catch (Exception e) {

				e.printStackTrace();

			} finally {
				isrun = false;
			}

		}

	}

}
