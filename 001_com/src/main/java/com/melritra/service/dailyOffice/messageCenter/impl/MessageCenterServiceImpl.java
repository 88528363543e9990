/*
 * Queues user notifications as SmoaMessageAlertCenter rows and tracks their read state. Every
 * saveMessage overload funnels into the seven-argument form. WX or ALL adds an unsent WeChat row,
 * which a sender fetches through getWxAlertList and writes back with updateAlert. SYS or ALL adds
 * an already-sent system row and raises the staff's alertCount, but only when a staff status
 * exists. opened marks rows read and lowers or clears that count for system messages.
 */
package com.melritra.service.dailyOffice.messageCenter.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.messageCenter.face.MessageCenterService;
import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageCenterServiceImpl implements MessageCenterService {
	
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	@Autowired
	private StaffInfoServiceImpl staffInfoServiceImpl;
	
	@Override
	public void saveMessage(MCContentType cType, MCType[] mcType, String staffUniqueId, 
			String title, String content, String innerUrl) {		
		// The default agentid is "1"; the schedule service passes "0".
		saveMessage(cType, mcType, staffUniqueId, 
			title, content, innerUrl, "1");
	}

	@Override
	public void saveMessage(MCContentType cType, MCType[] mcType,
			String[] staffUniqueIds, String title, String content, String innerUrl,
			String agentid) {
		// One call per id, so each staff member gets separate rows.
		for(String staffUniqueId : staffUniqueIds){
			saveMessage(cType, mcType, staffUniqueId, 
					title, content, innerUrl, agentid);
		}
	}
	
	@Override
	public void saveMessage(MCContentType cType, MCType[] mcType, 
			String staffUniqueId, String title, String content, String innerUrl, String agentid) {
		// Only WX, SYS and ALL lead to saved rows below.
		List<MCType> mctList = Arrays.asList(mcType);
		//邮件
		if (!mctList.contains(MCType.EMAIL)
				&& mctList.contains(MCType.ALL)) {
			
		}
		//短信
		if (!mctList.contains(MCType.SMS)
				&& mctList.contains(MCType.ALL)) {
			
		}
		//微信
		if (mctList.contains(MCType.WX)
				|| mctList.contains(MCType.ALL)) {				
			//保存小助手
			SmoaMessageAlertCenter smoaMessageAlertCenter = new SmoaMessageAlertCenter();
			smoaMessageAlertCenter.setStaffUniqueId(staffUniqueId);
			// The type is stored as WX even when the row was reached through ALL.
			smoaMessageAlertCenter.setMessageType(MCType.WX.name());
			smoaMessageAlertCenter.setTitle(title);
			smoaMessageAlertCenter.setContent(content);
			smoaMessageAlertCenter.setUrl(innerUrl);
			smoaMessageAlertCenter.setContentType(cType.name());
	    	// With isSend 0 and no sendTime, getWxAlertList returns the row at once.
	    	smoaMessageAlertCenter.setIsSend(0);
	    	smoaMessageAlertCenter.setAgentid(agentid);
	    	baseDaoImpl.savePo(smoaMessageAlertCenter);
		}
		//系统消息/小助手
		if (mctList.contains(MCType.SYS)
				|| mctList.contains(MCType.ALL)) {		
			// With no status row for the staff member, no SYS row is saved and no count changes.
			SmoaStaffStatus smoaStaffStatus = 
					staffInfoServiceImpl.getStaffStatus(staffUniqueId);
			
			if(null != smoaStaffStatus){				
				SmoaMessageAlertCenter smoaMessageAlertCenter = new SmoaMessageAlertCenter();
				smoaMessageAlertCenter.setStaffUniqueId(staffUniqueId);
				smoaMessageAlertCenter.setMessageType(MCType.SYS.name());
				smoaMessageAlertCenter.setTitle(title);
				smoaMessageAlertCenter.setContent(content);
				smoaMessageAlertCenter.setUrl(innerUrl);
				smoaMessageAlertCenter.setContentType(cType.name());
		    	// System rows are recorded as sent when they are created; getSysAlertList lists
		    	// them.
		    	smoaMessageAlertCenter.setIsSend(1);
		    	smoaMessageAlertCenter.setSendTime(new Date());
		    	baseDaoImpl.savePo(smoaMessageAlertCenter);
		    	
		    	// A null count counts as 0: null becomes 1, and 4 becomes 5.
		    	smoaStaffStatus
		    	.setAlertCount((null != smoaStaffStatus.getAlertCount())
		    			? (smoaStaffStatus.getAlertCount() + 1) : 1);
		    	baseDaoImpl.updatePo(smoaStaffStatus);
	    	}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<SmoaMessageAlertCenter> getSysAlertList(String staffUniqueId, int page, int limit) {
		List<Object> params = new ArrayList<Object>();
		
		params.add(staffUniqueId);
		params.add(MCType.SYS.name());
		
		// The page is zero-based, so page 2 with limit 10 skips 20 rows; the newest come first.
		return baseDaoImpl.listByHql(" from SmoaMessageAlertCenter where staffUniqueId = ? "
				+ "and messageType = ? order by id desc ", params, page*limit, limit);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<SmoaMessageAlertCenter> getWxAlertList() {
		List<Object> params = new ArrayList<Object>();
		
		params.add(MCType.WX.name());
		params.add(new Date());
		
		// Picks WeChat rows that are due (no sendTime, or a sendTime not in the future) and not
		// yet sent, oldest id first.
		return baseDaoImpl.listByHql(" from SmoaMessageAlertCenter where messageType = ? and ( sendTime is null "
				+ "or sendTime <= ? ) and (isSend is null or isSend <> 1) order by id ", params);
	}

	@Override
	public void updateAlert(SmoaMessageAlertCenter alert) {

		baseDaoImpl.updatePo(alert);
	}
	
	@Override
	public void opened(String staffUniqueId, MCType mcType, int id) {
		List<Object> params = new ArrayList<Object>();
		
		// The parameter order matches the placeholders: open time, staff, type, and then the id in
		// the single-message case.
		params.add(new Date());
		params.add(staffUniqueId);
		params.add(mcType.name());
		
		// An id of -1 marks every unread message of this type for the staff member.
		if(id == -1){
			baseDaoImpl.execHsql(" update SmoaMessageAlertCenter set isOpen = 1, openTime = ? "
					+ "where staffUniqueId = ? and messageType = ? and (isOpen <> 1 or isOpen is null) ", params);
			
			// The list is reused for the counter update, which only needs the staff id.
			params.clear();
			params.add(staffUniqueId);
			
			// The counter counts unread system messages only.
			if(mcType == MCType.SYS){
				baseDaoImpl.execHsql(" update SmoaStaffStatus set alertCount = 0 "
						+ "where staffUniqueId = ? and alertCount > 0 ", params);
			}
		}else{
			params.add(id);
			
			// execHsql returns the affected row count, which is 0 when the message was already
			// open or does not match, so the counter is left alone.
			int opened = baseDaoImpl.execHsql(" update SmoaMessageAlertCenter set isOpen = 1, openTime = ?  "
					+ "where staffUniqueId = ? and messageType = ? "
					+ "and id = ? and (isOpen <> 1 or isOpen is null) ", params);	
			
			params.clear();
			params.add(staffUniqueId);
			
			// The counter goes down only when an unread system message was opened just now. The
			// "alertCount > 0" condition keeps it from going negative.
			if(opened > 0 && mcType == MCType.SYS){
				baseDaoImpl.execHsql(" update SmoaStaffStatus set alertCount = (alertCount-1) "
						+ "where staffUniqueId = ? and alertCount > 0 ", params);
			}
		}				
	}
	
}
