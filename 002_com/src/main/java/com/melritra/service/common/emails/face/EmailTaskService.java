/*
 * Declares the email send-task work: creating a task together with its recipient log entries,
 * fetching tasks grouped by stage, and reading a task's log entries or just their addresses. It
 * also declares two batch operations, sendEmail and selectTotleRuslt, which take no task
 * arguments.
 */
package com.melritra.service.common.emails.face;

import com.melritra.service.common.emails.model.SmoaEmailsSendLog;
import com.melritra.service.common.emails.model.SmoaEmailsSendTask;

import java.util.List;

import org.apache.commons.logging.Log;

public interface EmailTaskService {
	public boolean createEmailTask(String staffUniqueId,String sendStaffEmail,String staffName,Integer emailId,String emailTitle,String emailContent,List<SmoaEmailsSendLog> emailAddressList);
	public List<SmoaEmailsSendTask> getNoSendTask();
	public List<SmoaEmailsSendTask> getSelectTask();
	public List<SmoaEmailsSendTask> getNoProcessTask();
	public List<SmoaEmailsSendLog> getTaskLog(Integer taskId);
	public List<SmoaEmailsSendLog> getTaskLogNoProcess(Integer taskId);
	public List<String> getTaskLogEmail(Integer taskId);
	/**
	 * Both batch operations receive the caller's commons-logging Log instead of holding one, so
	 * the caller decides where their messages go.
	 */
	public void sendEmail(Log log);
	public void selectTotleRuslt(Log log);
	
}
