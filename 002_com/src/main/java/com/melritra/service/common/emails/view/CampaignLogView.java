/*
 * Holds one subscriber's campaign log entry, built from text values: each setter except those for
 * the address and type name converts its string argument. The success flag is parsed from text,
 * and the three time fields go through pTime, which turns an ISO-like timestamp into a Date. The
 * getters return the converted values, and null means the time was missing or could not be parsed.
 */
package com.melritra.service.common.emails.view;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class CampaignLogView {
	private String subscriberEmail;
	private boolean isSuccess;	//邮件发送是否成功
	private Date sendingStatusTime;
	private Date emailOpeningTime;
	private String typeName;
	private Date chkdate;
	
	
	public String getSubscriberEmail() {
		return subscriberEmail;
	}
	public void setSubscriberEmail(String subscriberEmail) {
		this.subscriberEmail = subscriberEmail;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	/**
	 * Only the text true, in any letter case, sets the flag; null, blank text or any other word
	 * gives false.
	 */
	public void setSuccess(String isSuccess) {
		if(StringUtils.isNotBlank(isSuccess)){
			if(isSuccess.equalsIgnoreCase("true")){
				this.isSuccess = true;
			}else{
				this.isSuccess = false;
			}
		}else{
			this.isSuccess = false;
		}
	}
	public Date getSendingStatusTime() {
		return sendingStatusTime;
	}
	public void setSendingStatusTime(String sendingStatusTime) {
		this.sendingStatusTime = pTime(sendingStatusTime);
	}
	public Date getEmailOpeningTime() {
		return emailOpeningTime;
	}
	public void setEmailOpeningTime(String emailOpeningTime) {
		this.emailOpeningTime = pTime(emailOpeningTime);
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public Date getChkdate() {
		return chkdate;
	}
	public void setChkdate(String chkdate) {
		this.chkdate = pTime(chkdate);
	}
	
	//将"yyyy-MM-ddTHH:mm:ss.SSS"形式的时间字符串解析为Date，解析失败时返回null
	private Date pTime(String dateTime){
		Date reDate = null;
		if(StringUtils.isNotBlank(dateTime)){
			if(dateTime.indexOf("T") != -1){
				// replaceAll reads "T" as a pattern, but a plain letter matches itself, so every T
				// becomes a space.
				dateTime = dateTime.replaceAll("T", " ");
			}
			if(dateTime.indexOf(".") != -1){
				// Cutting at the first dot drops the fractional seconds and anything after them,
				// which the pattern below has no field for.
				dateTime = dateTime.substring(0, dateTime.indexOf("."));
			}
			try {
				// A new formatter on each call avoids sharing SimpleDateFormat, which is not
				// thread-safe; the result is read in the JVM's default time zone.
				reDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
			} catch (ParseException e) {
				// The error is only printed, so the caller gets null instead of an exception.
				e.printStackTrace();
			}
		}
		return reDate;
	}
}
