/*
 * Enum of the channels a message can go out on.
 */
package com.melritra.service.dailyOffice.messageCenter.view;

/**
 * 消息渠道：邮件、短信、企业微信、系统消息（小助手），ALL 为全部
 */
public enum MCType {
	EMAIL, SMS, WX, SYS, ALL
}
