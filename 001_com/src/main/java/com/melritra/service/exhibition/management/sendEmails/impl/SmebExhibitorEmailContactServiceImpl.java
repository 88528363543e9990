/*
 * Turns the results of pending email send tasks into exhibitor contact records. For each
 * unprocessed task it loads that task's unprocessed send logs. A log marked sent and not bounced
 * yields one contact log, for the log's exhibitor and the task's staff member. A log with no send
 * flag is marked as bounced, and every log is then flagged processed and saved. Progress counts
 * are printed to standard output.
 */
package com.melritra.service.exhibition.management.sendEmails.impl;

import com.melritra.service.common.emails.model.SmoaEmailsSendLog;
import com.melritra.service.common.emails.model.SmoaEmailsSendTask;
import com.melritra.service.common.emails.service.impl.EmailTaskServiceImpl;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.contactLog.impl.ExhibitorManagementContactLogServiceImpl;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.sendEmails.face.SmebExhibitorEmailContactService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorEmailContactServiceImpl implements SmebExhibitorEmailContactService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;
	@Autowired
	private EmailTaskServiceImpl emailTaskServiceImpl;
	@Resource
	private ExhibitorManagementContactLogServiceImpl emclServiceImpl;

	@Override
	public void saveExLog() {
		// Counts contact logs inserted, not logs visited; this is the figure printed as the
		// success total.
		int success = 0;
		List<SmoaEmailsSendTask> taskList = emailTaskServiceImpl.getNoProcessTask();
		if(null != taskList && taskList.size()>0){
			System.out.println("一共需要处理  "+taskList.size()+" 条数据");
			for (SmoaEmailsSendTask task : taskList) {
				List<SmoaEmailsSendLog> sendLogList = emailTaskServiceImpl.getTaskLogNoProcess(task.getId());
				if(null != sendLogList && sendLogList.size()>0){
					for (SmoaEmailsSendLog sendLog : sendLogList) {
						// The null checks come first because comparing a null Integer with 1 would
						// unbox it and throw; a null bounce flag counts as not bounced.
						if((null != sendLog.getIsSend() && sendLog.getIsSend() == 1) && (null == sendLog.getIsBounce() || sendLog.getIsBounce() != 1)){
							SmebContactLog reqContactLog = new SmebContactLog();
							reqContactLog.setExhibitorUniqueId(sendLog.getComUniqueId());
							reqContactLog.setStaffUniqueId(task.getStaffUniqueId());
							reqContactLog.setContactTime(new Date());
							reqContactLog.setContactType(99);
							reqContactLog.setContactContent(task.getEmailsContent());
							emclServiceImpl.insertByTimer(reqContactLog);
							success ++;
						}
						// A send flag of 0 matches neither branch, so such a log gets no contact
						// record and no bounce mark, only the processed flag.
						if(null == sendLog.getIsSend()){
							sendLog.setIsBounce(1);
							sendLog.setBounceReason("Other");
							sendLog.setBounceTime(new Date());
						}
						sendLog.setIsProcess(1);
						baseDaoImpl.updatePo(sendLog);
					}
				}
			}
			System.out.println("成功："+success+" 条");
		}else
			System.out.println("没有要处理的数据");
	}

}
