/*
 * Reminds staff to write their weekly report. It takes the staff returned by
 * getDepartmentByPid(3), and for each one that judgeAdd finds nothing for, it saves a WX NEWS
 * message linking to the weixin report list page. A static flag makes the call return at once
 * while a run is in progress. Any exception is printed, and the flag is then cleared in finally.
 */
package com.melritra.service.timer;

import com.melritra.service.core.system.SystemParams;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.weekReport.impl.ReportServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Description:微信周报提醒任务
 */
@Service
public class WeekReportTimer {

	@Resource
	private StaffInfoServiceImpl staffInfoServiceImpl;
	@Resource
	private MessageCenterServiceImpl smoaMessageCenterServiceImpl;
	@Resource
	private ReportServiceImpl reportServiceImpl;
	
	
	private static boolean isrun = false;
	public void workTask(){
		if(!isrun) {
			isrun = true;
			try {
				System.out.println("周报定时器");
				// The argument 3 is passed unchanged to getDepartmentByPid.
				List<SmoaStaffBaseinfo> staffList = staffInfoServiceImpl.getDepartmentByPid(3);
				for(SmoaStaffBaseinfo staff : staffList) {
					// A null result from judgeAdd is the only case that triggers a reminder.
					if(null == reportServiceImpl.judgeAdd(staff.getUniqueId())){
						// The link is built by appending "/weixin/WR-list.htm" to the web base
						// path.
						smoaMessageCenterServiceImpl.saveMessage(MCContentType.NEWS, new MCType[]{MCType.WX}, staff.getUniqueId(), "【周报编写提醒】",
								"您还未编写本周周报，请点击详情进行查看&编辑", SystemParams.getWEB_BASE_PATH()+"/weixin/WR-list.htm", "1");
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}finally {
				// Reset even after an exception, so the next scheduled call can run.
				isrun = false;
				System.out.println("");
			}
		}
	}
	
	
}
