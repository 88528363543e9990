/*
 * Declares the message-center operations: saving a message for one or more staff over one or more
 * channels, listing a staff member's system messages page by page, listing WeChat messages still
 * waiting to go out, writing back a changed message, and marking messages read.
 */
package com.melritra.service.dailyOffice.messageCenter.face;

import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;

import java.util.List;

/**
 * 消息中心：保存发给员工的消息，系统消息列表，待发的企业微信消息，已读标记
 */
public interface MessageCenterService {

	public void saveMessage(MCContentType cType, MCType[] mcType, String staffUniqueId,
			String title, String content, String innerUrl);

	/**
	 * Takes an array of staff unique ids and a WeChat app id; the overloads above and below take a
	 * single staff unique id.
	 */
	public void saveMessage(MCContentType cType, MCType[] mcType, String[] staffUniqueIds,
			String title, String content, String innerUrl, String agentid);

	public void saveMessage(MCContentType cType, MCType[] mcType, String staffUniqueId,
			String title, String content, String innerUrl, String agentid);

	/**
	 * 员工的系统消息，新的在前；page 从 0 开始
	 */
	public List<SmoaMessageAlertCenter> getSysAlertList(String staffUniqueId, int page, int limit);

	/**
	 * 待发送的企业微信消息
	 */
	public List<SmoaMessageAlertCenter> getWxAlertList();

	/**
	 * Writes back changes made to a message record that was already loaded.
	 */
	public void updateAlert(SmoaMessageAlertCenter alert);

	/**
	 * 标记已读；id 为 -1 时标记该员工该类全部消息
	 */
	public void opened(String staffUniqueId, MCType mcType, int id);
}
