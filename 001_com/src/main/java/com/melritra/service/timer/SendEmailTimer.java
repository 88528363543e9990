/*
 * Runs the bulk email job as three steps in a fixed order: write back exhibitor contact records,
 * send pending email tasks, then query send results. The last two steps receive this class's
 * logger. An exception in an earlier step skips the later ones for that run. A static flag
 * prevents overlapping runs and is cleared in finally.
 */
package com.melritra.service.timer;

import com.melritra.service.common.emails.service.impl.EmailTaskServiceImpl;
import com.melritra.service.exhibition.management.sendEmails.impl.SmebExhibitorEmailContactServiceImpl;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

/**
 * 群发邮件（立即发送）
 * 
 */

@Component
public class SendEmailTimer {

	@Resource
	private EmailTaskServiceImpl emailTaskServiceImpl;
	@Resource
	private SmebExhibitorEmailContactServiceImpl smebExhibitorEmailContactServiceImpl;

	private static Log log = LogFactory.getLog("CTimer");

	private static boolean isRunning = false;

	public void workTask() {

		if (!isRunning) {
			isRunning = true;

			try {
				System.out.println("---定时器执行...............");
				// 回写展商联系记录
				log.info("Timer 群发邮件-回写展商联系记录....... Start");
				smebExhibitorEmailContactServiceImpl.saveExLog();
				
				log.info("Timer 群发邮件-回写展商联系记录....... End \n\n");
				
				// 公用方法几天未发送的任务
				log.info("Timer 群发邮件....... Start");
				// The shared "CTimer" logger is passed in, so the email service writes to the same
				// log as this timer.
				emailTaskServiceImpl.sendEmail(log);
				log.info("Timer 群发邮件....... End \n\n");

				// 每日读取未完成的任务
				log.info("Timer 群发邮件-结果查询....... Start");
				emailTaskServiceImpl.selectTotleRuslt(log);
				log.info("Timer 群发邮件-结果查询....... End \n\n");
				
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				isRunning = false;
			}
		}

	}

}
