/*
 * Manages CEO schedule records through the shared DAO and sends WeChat reminders for them through
 * the message center. saveOrUpdate and sumSaveOrUpdate treat a non-null, non-zero id as an update:
 * they merge the incoming bean into the stored one and rebuild searchKey as a JSON dump of the
 * result, while saveOrUpdate otherwise inserts the record with defaults. sendMsg and sendSum load
 * a record, split its pipe-separated receiveUser list and a member list that toUser builds from a
 * remark field, and queue one message per non-blank id. The calendar queries group beginTime by
 * year, or by day within a given year string.
 */
package com.melritra.service.dailyOffice.ceoSchedule.impl;

import com.google.gson.Gson;
import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.core.system.SystemParams;
import com.melritra.service.dailyOffice.ceoSchedule.face.ScheduleCeoService;
import com.melritra.service.dailyOffice.ceoSchedule.model.SmoaCeoScheduling;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleCeoServiceImpl implements ScheduleCeoService {
	
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	@Resource
	private MessageCenterServiceImpl smoaMessageCenterServiceImpl;
	
	@SuppressWarnings("unchecked")
	@Override
	public List<SmoaCeoScheduling> getOfficeAutoSchedulingList() {
		
		// Newest start time first.
		return baseDaoImpl.listByHql(" from SmoaCeoScheduling order by beginTime desc ");
	}

	@Override
	public SmoaCeoScheduling getSmoaCeoSchedulingById(Integer id) {
		
		return (SmoaCeoScheduling)baseDaoImpl.getById(SmoaCeoScheduling.class, id);
	}

	@Override
	public void deleteById(Integer id) {
		List<Object> params = new ArrayList<Object>();
		
		params.add(id);
		
		// The id is bound positionally to the single placeholder.
		baseDaoImpl.execHsql(" delete from SmoaCeoScheduling where id = ? ", params);
	}

	@Override
	public SmoaCeoScheduling saveOrUpdate(SmoaCeoScheduling newPt, 
			String uniqueId, String staffName) {
		
		// Comma-separated receivers are stored pipe-separated, the delimiter sendMsg and sendSum
		// split on; for example "a,b" becomes "a|b". On insert the value is replaced again further
		// down, so this only affects updates.
		if (null != newPt && StringUtils.isNotBlank(newPt.getReceiveUser())
				&& newPt.getReceiveUser().indexOf(",") != -1) {
			newPt.setReceiveUser(newPt.getReceiveUser().replace(",", "|"));
		}
		
		Integer id = newPt.getId();
		
		//id===当id==null || id==0的时候，表示的是新增
		//id===当id!=null && id!=0的时候，表示的是更新
		
		//	 update process
		if ((null != id) && !(id).equals(0)) {

			SmoaCeoScheduling oldPt = 
					getSmoaCeoSchedulingById(id);
			
			if(null != oldPt){	
				// The merged bean returned by BeanTool replaces oldPt, and it is this bean that
				// gets serialised, saved and returned.
				oldPt = BeanTool.diffUpdateBean(oldPt, newPt, null);		
				
				//附加
    			oldPt.setSearchKey(new Gson().toJson(oldPt));
    			
        		baseDaoImpl.updatePo(oldPt);
			}
			
			// Returns null when no record is stored for the id, and nothing is written in that
			// case.
			return oldPt;
		}//	add process
		else {			
			//附加
			newPt.setCreateTime(new Date());
			// New schedules start unsent with zero opens, which lets sendMsg accept them.
			newPt.setIsSend(0);
			newPt.setOpenCount(0);
			newPt.setSendUser(staffName);
			newPt.setSendUserUniqueId(uniqueId);
			// Receivers come from system parameters and override whatever the caller supplied.
			newPt.setReceiveUser(getReceiveUser());
			
			// Serialised only after all defaults are set, so searchKey contains them; the id is
			// not yet assigned at this point.
			newPt.setSearchKey(new Gson().toJson(newPt));
			
			//保存入库
			baseDaoImpl.savePo(newPt);			
			
			return newPt;
		}
	}
	
	/**
	 * 从系统参数表读取CEO相关人员
	 * @return
	 */
	public String getReceiveUser() {
		// The key and type pair selects a single system_params row, and its svalue is returned as
		// the receiver string that sendMsg later splits on "|".
		List<Object> params = new ArrayList<Object>();
		
		params.add("ceo-message");
		params.add(99);
		
		return (String)baseDaoImpl.getSingleBySql("select svalue from system_params where skey = ? and stype = ? ", params);
	}

	/**
	 * 向接收人和会见成员发送CEO日程安排的微信提醒
	 */
	public void sendMsg(Integer id) {
		
		SmoaCeoScheduling scs =
				this.getSmoaCeoSchedulingById(id);
		
		// Records already marked as sent are skipped. A blank receiver list also suppresses the
		// member messages below.
		if(null != scs 
				&& (scs.getIsSend().intValue() != 1) 
				&& StringUtils.isNotBlank(scs.getReceiveUser())){
			
			// The pipe is escaped because split takes a regex, and a bare "|" would split between
			// every character.
			String[] receiveUsers = scs.getReceiveUser().split("\\|");
			
			for (String sUser : receiveUsers) {
				if (StringUtils.isNotBlank(sUser)) {
					// The title shows the begin date as yyyy-MM-dd, and the link opens the day
					// view for that same date.
					smoaMessageCenterServiceImpl.saveMessage(
	    					MCContentType.NEWS,
	    					new MCType[] {MCType.WX},
	    					sUser,		    					
	    					"【"+ DateTool.toDate(scs.getBeginTime(), "yyyy-MM-dd") + "】加急日程安排提醒", 
	    					scs.getTitle() + "\n点击查看详情",
	    					//消息跳转地址
	    					SystemParams.getWEB_BASE_PATH()+ "/weixin/SD-ceo-schedule.htm?date=" + 
	    					DateTool.toDate(scs.getBeginTime(), "yyyy-MM-dd"),
	    					"0");
				}				
			}
			
			// 会见成员
			String memberIds=this.toUser(scs.getRemark());

			// An empty member string yields [""], which the blank check below skips.
			String[] arr = memberIds.split("\\|");
			List<String> userList = Arrays.asList(arr);
			
			for(int i = 0 ; i < userList.size() ; i++){
				if (StringUtils.isNotBlank(userList.get(i))) {
					// Members get the date, title and content as both the title and the body, with
					// a link to the detail page for this id.
					String tmpContent = "【"+ DateTool.toDate(scs.getBeginTime(), "yyyy-MM-dd") + "】与公司总经理开会提醒\n\n" + scs.getTitle() + "\n\n" + scs.getContent();
	    			smoaMessageCenterServiceImpl.saveMessage(
					MCContentType.NEWS,
					new MCType[] {MCType.WX},
					userList.get(i),		    					
					tmpContent, 
					tmpContent,
					SystemParams.getWEB_BASE_PATH()+ "/weixin/SD-ceo-schedule-detail.htm?id=" + scs.getId(),
					"0");
				}					
			}
			
			// This is set only after every message is queued, so an exception in saveMessage
			// leaves isSend unchanged.
			scs.setIsSend(1);
		}
	}
	
	/**
	 * 拼成需要的字符串
	 * @param otherStaff
	 * @return
	 */
	public String toUser(String otherStaff) {
		// Keeps the first part of each ";"-separated entry that splits into exactly two comma
		// parts with a non-blank first part. For example, "a,x;b,y;c" adds "a|" and "b|", skips
		// "c", and returns "a|b".
		String reOs = "";
		if (StringUtils.isNotBlank(otherStaff)) {
			String[] arr = otherStaff.split(";");
			if (null != arr && arr.length > 0) {
				for (String ar : arr) {
					if (ar.split(",").length == 2 && StringUtils.isNotBlank(ar.split(",")[0]) ) {
						reOs += ar.split(",")[0] + "|";
					}
					
				}
			}
		}
		
		if (StringUtils.isNotBlank(reOs)) {
			// Cuts the trailing pipe.
			reOs = reOs.substring(0, reOs.lastIndexOf("|"));
		}
		
		return reOs;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getHasScheduleDate(String year) {
		List<Object> params = new ArrayList<Object>();
		
		params.add(year);
		
		// Returns rows of [yyyy-MM-dd day, count] for days in the year, where the year string is
		// compared with the four-digit '%Y' format.
		return baseDaoImpl.listBySql("select date_format(begin_time, '%Y-%m-%d'), count(begin_time) from `smoa_ceo_scheduling` where begin_time is not null and date_format(begin_time, '%Y') = ? group by date_format(begin_time, '%Y-%m-%d') order by begin_time", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getHasScheduleData(String year) {
		List<Object> params = new ArrayList<Object>();
		
		params.add(year);
		
		// Returns the full entities for the year, ordered by ascending start time.
		return baseDaoImpl.listByHql(" from SmoaCeoScheduling where beginTime is not null and "
				+ "date_format(beginTime, '%Y') = ? order by beginTime ", params);
	}

	@Override
	public List getHasScheduleYear() {
		
		// Returns each distinct year that has a scheduled start time.
		return baseDaoImpl.listBySql("select date_format(begin_time, '%Y') from `smoa_ceo_scheduling` where begin_time is not null group by date_format(begin_time, '%Y') order by begin_time");
	}
	
	@Override
	public SmoaCeoScheduling sumSaveOrUpdate(SmoaCeoScheduling newPt) {
		
		Integer id = newPt.getId();
		
		// Same id rule as saveOrUpdate, but there is no insert path here.
		if ((null != id) && !(id).equals(0)) {

			SmoaCeoScheduling oldPt = 
					getSmoaCeoSchedulingById(id);
			
			if(null != oldPt){	
				oldPt = BeanTool.diffUpdateBean(oldPt, newPt, null);		
				
				//附加
    			oldPt.setSearchKey(new Gson().toJson(oldPt));
    			
        		baseDaoImpl.updatePo(oldPt);
				
				return oldPt;
			}
			
		}
		
		// Reached for a new record or a missing id.
		return null;
	}
	
	@Override
	public void sendSum(Integer id, Integer isSumSend) {
		
		SmoaCeoScheduling scs = this.getSmoaCeoSchedulingById(id);
		
		// Nothing checks isSumSend before sending. The argument only chooses the title: a non-null
		// value adds "（修改版）", and the receivers and links are the same in both branches.
		if(null != scs 
				&& StringUtils.isNotBlank(scs.getReceiveUser())){
			
			if(isSumSend != null) {
				String[] receiveUsers = scs.getReceiveUser().split("\\|");
				
				for (String sUser : receiveUsers) {
					// One fixed staff id is left out of the receivers, but it is not filtered from
					// the members.
					if (StringUtils.isNotBlank(sUser) && !sUser.equals("CA279A53-0D72-40D4-83D6-F2A216BB9DB4")) {
						smoaMessageCenterServiceImpl.saveMessage(
		    					MCContentType.NEWS,
		    					new MCType[] {MCType.WX},
		    					sUser,		    					
		    					"纪要详情提醒（修改版）", 
		    					scs.getTitle() + "\n点击查看详情",
		    					//消息跳转地址
		    					SystemParams.getWEB_BASE_PATH()+ "/weixin/SD-ceo-sum-schedule-detail.htm?id=" + scs.getId(),
		    					"0");
					}				
				}
				
				// 会见成员
				String memberIds=this.toUser(scs.getSumRemark());
				// Members here come from sumRemark rather than remark.
				String[] arr = memberIds.split("\\|");
				List<String> userList = Arrays.asList(arr);
				
				for(int i = 0 ; i < userList.size() ; i++){
					if (StringUtils.isNotBlank(userList.get(i))) {
		    			smoaMessageCenterServiceImpl.saveMessage(
						MCContentType.NEWS,
						new MCType[] {MCType.WX},
						userList.get(i),		    					
						"纪要详情提醒（修改版）", 
						scs.getTitle() + "\n点击查看详情",
						SystemParams.getWEB_BASE_PATH()+ "/weixin/SD-ceo-sum-schedule-detail.htm?id=" + scs.getId(),
						"0");
					}				
				}
			} else {
				String[] receiveUsers = scs.getReceiveUser().split("\\|");
				
				for (String sUser : receiveUsers) {
					if (StringUtils.isNotBlank(sUser) && !sUser.equals("CA279A53-0D72-40D4-83D6-F2A216BB9DB4")) {
						smoaMessageCenterServiceImpl.saveMessage(
		    					MCContentType.NEWS,
		    					new MCType[] {MCType.WX},
		    					sUser,		    					
		    					"纪要详情提醒", 
		    					scs.getTitle() + "\n点击查看详情",
		    					//消息跳转地址
		    					SystemParams.getWEB_BASE_PATH()+ "/weixin/SD-ceo-sum-schedule-detail.htm?id=" + scs.getId(),
		    					"0");
					}				
				}
				
				// 会见成员
				String memberIds=this.toUser(scs.getSumRemark());
				String[] arr = memberIds.split("\\|");
				List<String> userList = Arrays.asList(arr);
				
				for(int i = 0 ; i < userList.size() ; i++){
					if (StringUtils.isNotBlank(userList.get(i))) {
		    			smoaMessageCenterServiceImpl.saveMessage(
						MCContentType.NEWS,
						new MCType[] {MCType.WX},
						userList.get(i),		    					
						"纪要详情提醒", 
						scs.getTitle() + "\n点击查看详情",
						SystemParams.getWEB_BASE_PATH()+ "/weixin/SD-ceo-sum-schedule-detail.htm?id=" + scs.getId(),
						"0");
					}				
				}
			}
			
			scs.setIsSumSend(1);
			// The sent flag is persisted with updatePo.
			baseDaoImpl.updatePo(scs);
		}
	}
}
