/*
 * Checks that each scheduled method runs on a cron and that the nine listed timers are among them.
 * It then calls the two task timers directly. taskEnd closes a task whose end time has passed,
 * together with its staff row. taskCheck leaves messages for the creator and the doer when the
 * look time is tomorrow. Rows and the staff members' messages are removed after each test by the
 * base class.
 */
package com.melritra.service.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

import test.ProviderTestBase;

public class TaskTimersTest extends ProviderTestBase {

	/**
	 * Spring injects every ScheduledTaskHolder bean, so tasks registered by any of them are
	 * collected.
	 */
	@Autowired
	private List<ScheduledTaskHolder> schedules;
	@Autowired
	private TaskEndTimer taskEndTimer;
	@Autowired
	private TaskCheckTimer taskCheckTimer;

	@Test
	public void everyTimerRunsOnACron() {
		Set<String> scheduled = new HashSet<String>();
		for (ScheduledTaskHolder holder : schedules) {
			for (ScheduledTask task : holder.getScheduledTasks()) {
				// The cast expects each scheduled task to wrap a ScheduledMethodRunnable, as
				// annotated scheduled methods produce.
				ScheduledMethodRunnable runnable = (ScheduledMethodRunnable) task.getTask().getRunnable();
				assertTrue(task.getTask() instanceof CronTask);
				// The target may be a Spring proxy whose class name carries a "$$" suffix;
				// stripping it turns, for example, "TaskEndTimer$$EnhancerBySpringCGLIB$$1a2b"
				// into "TaskEndTimer" before the method name is appended.
				scheduled.add(runnable.getTarget().getClass().getSimpleName().replaceAll("\\$\\$.*", "") + "."
						+ runnable.getMethod().getName());
			}
		}
		for (String timer : new String[] { "WeixinSendMsgTimer.workTask", "WeekReportTimer.workTask",
				"ScheduleTimer.workTask", "TaskInspectTimer.workTask", "TaskEndTimer.taskEnd",
				"TaskCheckTimer.taskCheck", "ExTaskTimer.workTask", "DataReportTimer.workTask", "SendEmailTimer.workTask" }) {
			// The message includes the set that was found, so a missing timer can be read against
			// it.
			assertTrue(timer + " in " + scheduled, scheduled.contains(timer));
		}
	}

	@Test
	public void aTaskPastItsEndIsClosedWithItsStaff() {
		SmoaStaffBaseinfo doer = staffFixture(null, 1);
		// Both tasks have a look time three days ago; only the first ended yesterday, while the
		// second ends in five days.
		Date look = DateTool.addDays(null, -3);
		SmoaTask task = task(doer, look, DateTool.addDays(null, -1));
		SmoaTaskStaff row = taskStaff(task, doer, look);
		SmoaTask running = task(doer, look, DateTool.addDays(null, 5));

		// Called directly instead of waiting for the cron.
		taskEndTimer.taskEnd();
		// The ended task and its staff row go from isOver 1 to 3, while the running task keeps 1.
		assertEquals(Integer.valueOf(3), ((SmoaTask) publicServiceImpl.singleById(SmoaTask.class, task.getId())).getIsOver());
		assertEquals(Integer.valueOf(3), ((SmoaTaskStaff) publicServiceImpl.singleById(SmoaTaskStaff.class, row.getId())).getIsOver());
		assertEquals(Integer.valueOf(1), ((SmoaTask) publicServiceImpl.singleById(SmoaTask.class, running.getId())).getIsOver());
	}

	@Test
	public void theDayBeforeACheckTheCreatorAndStaffAreReminded() {
		SmoaStaffBaseinfo creator = staffFixture(null, 2);
		SmoaStaffBaseinfo doer = staffFixture(null, 1);
		Date look = DateTool.addDays(null, 1);
		SmoaTask task = task(doer, look, DateTool.addDays(null, 5));
		// The creator is set after the task was saved, so the row is updated.
		task.setTaskStaffUniqueId(creator.getUniqueId());
		publicServiceImpl.update(task);
		taskStaff(task, doer, look);

		taskCheckTimer.taskCheck();
		// The creator's message content is built from the doer's name and the task title.
		assertEquals("明天检查" + doer.getName() + " 的 " + task.getTaskTitle() + " 任务。\n\n请登录OA系统查看",
				messagesTo(creator.getUniqueId()).get(0).getContent());
		assertEquals("WX", messagesTo(doer.getUniqueId()).get(0).getMessageType());
	}

	private SmoaTask task(SmoaStaffBaseinfo doer, Date look, Date end) {
		SmoaTask task = new SmoaTask();
		task.setTaskUniqueId(unique("t-"));
		task.setTaskTitle(unique("task-"));
		task.setStaffNames(doer.getName());
		task.setLookTime(look);
		task.setEndTime(end);
		task.setIsOver(1);
		return fixture(task);
	}

	private SmoaTaskStaff taskStaff(SmoaTask task, SmoaStaffBaseinfo doer, Date look) {
		SmoaTaskStaff row = new SmoaTaskStaff();
		row.setTaskUniqueId(task.getTaskUniqueId());
		row.setStaffUniqueId(doer.getUniqueId());
		row.setLookTime(look);
		row.setIsOver(1);
		return fixture(row);
	}
}
