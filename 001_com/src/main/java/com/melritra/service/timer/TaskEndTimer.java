/*
 * Marks expired tasks as ended. For each task from the task service whose endTime is earlier than
 * now, it ends the task. It then resolves each name in staffNames to a uniqueId, finds that
 * person's task-staff record for the task's lookTime, and ends it if found. A static flag skips
 * overlapping runs and is reset in finally.
 */
package com.melritra.service.timer;

import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.task.impl.SmoaTaskServiceImpl;
import com.melritra.service.exhibition.management.task.impl.SmoaTaskStaffServiceImpl;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 任务过期未完成更改任务状态
 * 
 *
 */
@Service
public class TaskEndTimer {
	/**
	 * Static, so it is shared by all calls on this class. It is cleared in finally, so a failed
	 * run does not block later ones.
	 */
	private static boolean isrun = false;
	@Resource
	private SmoaTaskServiceImpl taskServiceImpl;
	@Resource
	private SmoaTaskStaffServiceImpl taskStaffServiceImpl;
	@Resource
	private StaffInfoServiceImpl staffInfoServiceImpl;

	public void taskEnd() {

		if (!isrun) {
			isrun = true;

			try {

				List<SmoaTask> taskList = taskServiceImpl.getTaaskList();
				for(int i =0;i<taskList.size();i++){

				Date endTime = taskList.get(i).getEndTime();
				Date nowTime = new Date();
				String[] names = taskList.get(i).getStaffNames().split(",");

				// Compares to the millisecond. A task whose endTime equals or follows the current
				// instant is left unchanged until a later run.
				if(endTime.getTime()<nowTime.getTime()){
					taskServiceImpl.isEnd(taskList.get(i).getId());
					for (String staffName : names) {
						// Task-staff records are found by the same lookTime and name lookup used
						// for reminders. Names with no matching record are skipped.
						SmoaTaskStaff smoaTaskStaff = taskStaffServiceImpl.getTask(taskList.get(i).getLookTime(),staffInfoServiceImpl.getUniqueIdByName(staffName));
						if(smoaTaskStaff!= null) {
							taskStaffServiceImpl.isEnd(smoaTaskStaff.getId());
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
