/*
 * Collects each staff member's unfinished tasks through getTaskInspect(30) as a map keyed by staff
 * unique id, then acts depending on the day of the month. On the 1st it stores every unfinished
 * task with saveNoFinish and, after the loop, calls updateAllContactStatus(30). On any other day
 * it builds one text reminder per staff member and saves it through the message center for the WX
 * channel. A static flag makes a call return at once while it is set, and the finally block clears
 * it.
 */
package com.melritra.service.timer;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.exhibition.management.inspect.impl.SmoaExhibitorContactInspectServiceImpl;
import com.melritra.service.exhibition.management.owner.view.OwnerTaskView;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TaskInspectTimer {
	
	
	@Resource
	private SmoaExhibitorContactInspectServiceImpl smoaExhibitorContactInspectServiceImpl;
	
	@Resource
	private MessageCenterServiceImpl smoaMessageCenterServiceImpl;
	
	/**
	 * Shared by every instance because it is static; only set and cleared inside workTask.
	 */
	private static boolean isrun = false;
	
	public void workTask(){
		// When the flag is already set, the call does nothing.
		if(!isrun) {
			isrun = true;
			try {
				//获取月度任务未完成数
				Map<String, List<OwnerTaskView>> inspectMap = smoaExhibitorContactInspectServiceImpl.getTaskInspect(30);
				for(String staffUniqueId : inspectMap.keySet()) {
					List<OwnerTaskView> ownerTaskList = inspectMap.get(staffUniqueId);
					// Staff with a null or empty task list get neither a saved record nor a
					// reminder.
					if(null != ownerTaskList && ownerTaskList.size() > 0) {
						//每月初保存未完成任务
						if(DateTool.toDate("dd").equals("01")) {
							for(OwnerTaskView otv : ownerTaskList) {
								smoaExhibitorContactInspectServiceImpl.saveNoFinish(otv, staffUniqueId, 30);
							}
							System.out.println(staffUniqueId+"月度任务检查定时器");
						}
						else {
							//未完成任务发送微信提醒
							String msgStr = "截至"+DateTool.toDate("yyyy年MM月dd日")+"您以下任务未完成：";
							for(OwnerTaskView otv : ownerTaskList) {
								// Each task adds one line, e.g. a task named "A" with NTotal 3
								// appends "\nA：3个未完成".
								msgStr += "\n"+otv.getTaskName()+"："+otv.getNTotal()+"个未完成";
							}
							msgStr += "\n请登录offic系统查看并处理。";
							System.out.println("str===>"+msgStr);
							// Sent as plain TEXT to the one staff id, with an empty title and a
							// null url.
							smoaMessageCenterServiceImpl.saveMessage(MCContentType.TEXT, new MCType[] {MCType.WX},
									 staffUniqueId, "", msgStr, null, "1");
							System.out.println(staffUniqueId+"月度任务提醒定时器");
						}
					}
				}
				//更新联系人联系状态
				if(DateTool.toDate("dd").equals("01")) {
					// This runs once per run, after all staff have been handled, and only when the
					// day is "01".
					smoaExhibitorContactInspectServiceImpl.updateAllContactStatus(30);
				}
				
			}catch (Exception e) {
				e.printStackTrace();
			}finally {
				// Cleared in finally, so an exception in the body does not keep later calls from
				// running.
				isrun = false;
				System.out.println("");
			}
		}
	}
}
