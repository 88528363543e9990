/*
 * Drives bulk mail in stages over SmoaEmailsSendTask rows and their SmoaEmailsSendLog recipients.
 * createEmailTask stores a task at sendStatus 0 with one log per recipient. sendEmail hands each
 * status-0 task to MailApi and, once a campaign id comes back, sets status 1 with send and select
 * times. selectTotleRuslt then polls status 1 and 2 tasks whose selectTime is older than a
 * two-hour cutoff, copies sent, opened and bounced results onto the logs, and moves the task to 2
 * or, once the send is over three days old, to 3.
 */
package com.melritra.service.common.emails.service.impl;

import com.melritra.core.tool.DateTool;
import com.melritra.service.common.emails.api.spread.MailApi;
import com.melritra.service.common.emails.face.EmailTaskService;
import com.melritra.service.common.emails.model.SmoaEmailsSendLog;
import com.melritra.service.common.emails.model.SmoaEmailsSendTask;
import com.melritra.service.common.emails.view.CampaignLogView;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 邮件任务service
 *
 */
@Service
public class EmailTaskServiceImpl implements EmailTaskService {
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	
	public boolean createEmailTask(String staffId,
			String sendStaffEmail, String staffName, Integer emailsId,
			String emailTitle, String emailsContent,
			List<SmoaEmailsSendLog> emailList) {
		// An empty list returns false before anything is saved; a null list throws from size().
		if(emailList.size()<=0)
			return false;
		
		SmoaEmailsSendTask smoaEmailsSendTask = new SmoaEmailsSendTask();
		smoaEmailsSendTask.setStaffUniqueId(staffId);
		smoaEmailsSendTask.setStaffName(staffName);
		smoaEmailsSendTask.setEmailsId(emailsId);
		smoaEmailsSendTask.setEmailsTitle(emailTitle);
		smoaEmailsSendTask.setEmailsContent(emailsContent);
		// sendCount is the number of log rows passed in, not the number later confirmed as sent.
		smoaEmailsSendTask.setSendCount(emailList.size());
		smoaEmailsSendTask.setCreateTime(new Date());
		smoaEmailsSendTask.setSendStatus(0);
		smoaEmailsSendTask.setSendStaffEmail(sendStaffEmail);
		
		// The task is saved before the logs so that its id can be copied onto each log as
		// sendTaskId.
		baseDaoImpl.savePo(smoaEmailsSendTask);
		
		for (SmoaEmailsSendLog smoaEmailsSendLog : emailList) {
			smoaEmailsSendLog.setSendTaskId(smoaEmailsSendTask.getId());
		}
		
		try{
			baseDaoImpl.saveListPo(emailList);
			return true;
		}catch (Exception e) {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public List<SmoaEmailsSendTask> getNoSendTask() {
		return baseDaoImpl.listByHql(" from SmoaEmailsSendTask where sendStatus = 0 order by createTime asc ");
	}
	
	@SuppressWarnings("unchecked")
	public List<SmoaEmailsSendTask> getSelectTask(){
		// The selectTime cutoff from DateTool.addHour with -2 spaces out repeat result reads for
		// the same task.
		return baseDaoImpl.listByHql(" from SmoaEmailsSendTask where sendStatus in (1, 2) and selectTime < ? order by createTime asc "
				 , Arrays.asList(
						DateTool.addHour(null,-2))
						);
	}

	@SuppressWarnings("unchecked")
	public List<SmoaEmailsSendTask> getNoProcessTask(){
		System.out.println(DateTool.toDate(DateTool.addDays(null,-1)));
		// Tasks already polled at least once, with a sendTime older than the cutoff from
		// DateTool.addDays with -1.
		return baseDaoImpl.listByHql(" from SmoaEmailsSendTask where sendStatus in (2, 3) "
				+ "and sendTime < ? order by createTime asc "
				 , Arrays.asList(
						DateTool.addDays(null,-1))
						);
	}
	
	@SuppressWarnings("unchecked")
	public List<SmoaEmailsSendLog> getTaskLog(Integer taskId){
		return baseDaoImpl.listByHql(" from SmoaEmailsSendLog where sendTaskId = ? ", 
				Arrays.asList(taskId));
	}
	
	public List<SmoaEmailsSendLog> getTaskLogNoProcess(Integer taskId){
		// A null isProcess counts as unprocessed, the same as any value other than 1.
		return baseDaoImpl.listByHql(" from SmoaEmailsSendLog where sendTaskId = ? and (isProcess is null or isProcess <> 1) ", 
				Arrays.asList(taskId));
	}
	
	public List<String> getTaskLogEmail(Integer taskId){
		// Returns only the address strings; sendEmail passes them straight to MailApi.sendMore.
		return baseDaoImpl.listByHql(" select email from SmoaEmailsSendLog where sendTaskId = ? "
				, Arrays.asList(taskId));
	}
	
	/**
	 * 创建活动，发送邮件
	 */
	public void sendEmail(Log log) {
		//创建邮件api
		MailApi mailApi = new MailApi();
		
		// Counts only tasks actually moved to status 1.
		int success = 0;
		
		List<SmoaEmailsSendTask> taskList = this.getNoSendTask();
		
		if(taskList.size() > 0){
			log.info("一共需要处理  "+ taskList.size()+" 条数据");
			for(SmoaEmailsSendTask task : taskList){
				List<String> emailList = this.getTaskLogEmail(task.getId());
				if(emailList.size()>0){
					// On a first send the task's subscription name may still be unset; the name
					// MailApi returns is stored below.
					Map<String, Object> emailResult = mailApi.sendMore(task.getSendStaffEmail(),task.getStaffName(), emailList, task.getMailSysSubcriptionName(), task.getEmailsTitle(), task.getEmailsContent());
					//发送成功
					if(null != emailResult && emailResult.size()>0){
						String campaignName = (String) emailResult.get("subscriptionName");
						Integer campaignId = (Integer) emailResult.get("campaignId");
						// Both a non-blank subscription name and a positive campaign id are needed
						// to persist the task. Otherwise it stays at status 0 and is tried again
						// on the next run.
						if(StringUtils.isNotBlank(campaignName)){
							task.setMailSysSubcriptionName(campaignName);
							if(null != campaignId && campaignId >0 ){
								task.setSendTime(new Date());
								task.setSelectTime(new Date());
								task.setMailSysCampaignId(campaignId);
								task.setSendStatus(1);
								
								baseDaoImpl.updatePo(task);
								success++;
							}
						}
					}
					
				}
			}
			
			// Failures are the remainder, including tasks with no recipient logs: with 5 tasks and
			// 3 updated, this logs 3 successes and 2 failures.
			log.info("成功："+success+" 条，失败："+(taskList.size()-success)+"条 ");
		}else{
			log.info("没有要处理的数据");
		}
	}
	/**
	 * 查询邮件发送结果
	 */
	public void selectTotleRuslt(Log log) {
		MailApi mailApi = new MailApi();
		
		int success = 0;
		
		List<SmoaEmailsSendTask> taskList = this.getSelectTask();
		
		if(null != taskList && taskList.size()>0){
			log.info("一共需要处理  "+ taskList.size()+" 条数据");

			for(SmoaEmailsSendTask task :taskList){
				String campaignId = String.valueOf(task.getMailSysCampaignId());
				
				// A blank report skips the task completely, so its status and selectTime stay as
				// they were and it is selected again later.
				String result = mailApi.getCampaignReport(campaignId);
				if(StringUtils.isNotBlank(result)){
					
					
					// The sent, open and bounce queries below all cover the span from the task's
					// send time up to now.
					String sTime = DateTool.parseTimeToPNet(task.getSendTime());
					String eTime = DateTool.parseTimeToPNet(new Date());
					
					//查询数据库数据
					List<SmoaEmailsSendLog> sesLogList = this.getTaskLog(task.getId());
					// Keyed by address: if two logs of one task share an email, only the last one
					// put here is updated and saved.
					Map<String, SmoaEmailsSendLog> sesLogMap = new HashMap();
					for(SmoaEmailsSendLog sesLog : sesLogList){
						sesLogMap.put(sesLog.getEmail(), sesLog);
					}
					
					//发送成功列表
					List<CampaignLogView> clViewList = mailApi.getCampaignSents(campaignId, sTime, eTime);
					
					for(CampaignLogView clView : clViewList){
						// Report entries whose address has no log in this task are ignored.
						SmoaEmailsSendLog sesLogs = sesLogMap.get(clView.getSubscriberEmail());
						if(null != sesLogs){
							// isSend is 1 for a successful send and 2 for any other reported
							// status.
							sesLogs.setIsSend(clView.isSuccess()? 1 : 2);
							sesLogs.setSendTime(clView.getSendingStatusTime());
						}
					}
					
					//打开邮件列表
					clViewList = mailApi.getCampaignOpens(campaignId, sTime, eTime);
					for(CampaignLogView clView : clViewList){
						SmoaEmailsSendLog sesLogs = sesLogMap.get(clView.getSubscriberEmail());
						if(null != sesLogs){
							sesLogs.setIsOpen(null != clView.getEmailOpeningTime()? 1 : 0);
							sesLogs.setOpenTime(clView.getEmailOpeningTime());
						}
						
					}
					
					//退信列表
					clViewList = mailApi.getCampaignBounces(campaignId, sTime, eTime);
					for(CampaignLogView clView : clViewList){
						SmoaEmailsSendLog sesLogs = sesLogMap.get(clView.getSubscriberEmail());
						if(null != sesLogs){
							sesLogs.setIsBounce(null != clView.getChkdate()? 1 : 0);
							sesLogs.setBounceTime(clView.getChkdate());
							sesLogs.setBounceReason(clView.getTypeName());
						}
					}
					
					// The list is rebuilt from the map's values, so the update covers every log of
					// the task, including those no report touched.
					sesLogList = new ArrayList();
					for(String key : sesLogMap.keySet()){
						sesLogList.add(sesLogMap.get(key));
					}
					
					// A failed log update leaves the task as it is, so its results are read again later.
					try{
						baseDaoImpl.updateListPo(sesLogList);
					}catch(Exception e){
						continue;
					}
					// A send more than three days before now gives status 3, which getSelectTask
					// no longer picks up. Otherwise status 2 keeps the task in the polling cycle.
					task.setSendStatus(task.getSendTime().before(DateTool.addDays(new Date(),-3)) ? 3 : 2);
					task.setSelectTime(new Date());
					task.setSendResult(result);
					
					baseDaoImpl.updatePo(task);

					success++;
				}
			}
			
			log.info("成功："+success+" 条，失败："+(taskList.size()-success)+"条 ");
		}else{
			log.info("没有要处理的数据");
		}
		
	}

}
