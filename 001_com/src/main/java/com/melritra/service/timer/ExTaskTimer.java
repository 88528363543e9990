/*
 * Runs the daily exhibition-area task job. It first has the task service refresh outstanding
 * tasks. It then loads area staff and, for each one whose exTaskFlag is 1, builds a text summary
 * of the staff's task counts and queues it as a WX message. A static flag skips a call while an
 * earlier run is still active, and it is cleared in finally.
 */
package com.melritra.service.timer;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.task.impl.SmebExhibitorProjectManagerTaskServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 展区任务 （每日更新。发送消息）
 *
 */

@Service
public class ExTaskTimer {

	@Resource
	private SmebExhibitorProjectManagerTaskServiceImpl sepmtServiceImpl;
	@Resource
	private MessageCenterServiceImpl smoaMessageCenterServiceImpl;
	@Resource
	private StaffInfoServiceImpl staffInfoServiceImpl;

	private static Log log = LogFactory.getLog("CTimer");

	private static boolean isRunning = false;

	public void workTask() {

		if (!isRunning) {
			isRunning = true;

			try {
				// 更新还未完成的任务
				log.info("Timer 展区任务-每日更新数据....... Start");
				// Runs before the notification loop, so the counts read below come after this
				// refresh.
				sepmtServiceImpl.process();
				log.info("Timer 展区任务-每日更新数据....... End \n\n");
				// 发送权限里开启了的人员消息
				log.info("Timer 展区任务-工作日通知....... Start");
				List<SmoaStaffStatus> sssList = staffInfoServiceImpl.getAreaStaffStatus();
				if (null != sssList && sssList.size() > 0) {
					for (SmoaStaffStatus sss : sssList) {

						// A null flag or any value other than 1 means the staff member gets no
						// message.
						if (null != sss.getExTaskFlag()
								&& 1 == sss.getExTaskFlag().intValue()) {
							// 判断是否开启了，群发 展区任务
							List<Object[]> reObjs = sepmtServiceImpl
									.getStaffTaskCount(sss.getStaffUniqueId());
							// The message reads rows 0, 1 and 2 as today, this week and this
							// month. In each row, column 0 is the total, 1 the completed count and
							// 2 the uncompleted count. For example, row 0 of {5, 3, 2} reads "3
							// done, 2 not done, 5 in total".
							if (null != reObjs && reObjs.size() > 0) {
								String msgStr = "截至"
										+ DateTool.toDate("yyyy年MM月dd日")
										+ "你的展商管理任务如下：";
								msgStr += "\n"
										+ "今日之前（包含今日）："
										+ reObjs.get(0)[1]
										+ "个已完成 ，"
										+ reObjs.get(0)[2]
										+ "个未完成，总"
										+ reObjs.get(0)[0] + "个";
								msgStr += "\n"
										+ "本周之前（包含本周）："
										+ reObjs.get(1)[1]
										+ "个已完成 ，"
										+ reObjs.get(1)[2]
										+ "个未完成，总"
										+ reObjs.get(1)[0] + "个";
								msgStr += "\n"
										+ "本月之前（包含本月）："
										+ reObjs.get(2)[1]
										+ "个已完成 ，"
										+ reObjs.get(2)[2]
										+ "个未完成，总"
										+ reObjs.get(2)[0] + "个";
								msgStr += "\n" + "请登录office系统查看并处理。";
								// Sent over WX only, with an empty title and a null link. Because
								// the whole loop is inside one try, an exception for one staff
								// member stops the messages for everyone after them.
								smoaMessageCenterServiceImpl.saveMessage(
										MCContentType.TEXT,
										new MCType[] { MCType.WX },
										sss.getStaffUniqueId(), "", msgStr,
										null, "1");
							}
						}

					}
				}
				log.info("Timer 展区任务-工作日通知....... End \n\n");
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				isRunning = false;
			}
		}

	}

}
