/*
 * Enum of the kinds of content a message can carry.
 */
package com.melritra.service.dailyOffice.messageCenter.view;

/**
 * 消息内容类型：纯文本，或以图文卡片发送的图文、链接与网页
 */
public enum MCContentType {
	TEXT, NEWS, URL, HTML
}
