/*
 * Delivers pending WeChat alerts. workTask guards a run with a static flag and calls wxMessage,
 * which loads the alert list from the message center and looks up each alert's staff member. It
 * sends TEXT alerts as text messages and NEWS, URL and HTML alerts as news messages. A null reply
 * from SendMsg.send is taken as success: the alert is marked sent and timed. Otherwise the reply
 * is stored as its send result. Each alert that had a staff member with a WeChat number is written
 * back through updateAlert. Alerts without such a staff member are left untouched, so they are not
 * updated in this run.
 */
package com.melritra.service.timer;

import com.melritra.core.tool.ArrayTool;
import com.melritra.core.tool.DateTool;
import com.melritra.core.tool.wxapi.SendMsg;
import com.melritra.core.view.SendMessageView;
import com.melritra.service.core.system.SystemParams;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 发送微信消息提醒
 *
 */

@Service
public class WeixinSendMsgTimer {

	@Resource
	private MessageCenterServiceImpl smoaMessageCenterServiceImpl;

	@Resource
	private StaffInfoServiceImpl staffInfoServiceImpl;
	
	/**
	 * Static, so it is shared by all instances. workTask sets it before a run and clears it after.
	 */
	private static boolean isrun = false;
	
	public void workTask(){
		if(!isrun) {
			isrun = true;
			try {
				wxMessage();
			}catch (Exception e) {
				e.printStackTrace();
			}finally {
				isrun = false;
				System.out.println("");
			}
		}
	}
	
	private void wxMessage() {
		List<SmoaMessageAlertCenter> wxAlertMessageList = smoaMessageCenterServiceImpl.getWxAlertList();
		// 微信消息发送
		int successCount = 0;
		for (SmoaMessageAlertCenter alertMessage : wxAlertMessageList) {
			// An unknown id or a blank WeChat number skips the alert without changing it.
			SmoaStaffBaseinfo staff = staffInfoServiceImpl.getDetailByUniqueId(alertMessage.getStaffUniqueId());
			if (null != staff && StringUtils.isNotBlank(staff.getWeixinNo())) {
				// Stays null when the content type matches no branch, so such an alert is marked
				// sent without any call being made.
				String reStr = null;
				
				if(alertMessage.getContentType().equals(MCContentType.TEXT.name())) {
					reStr = SendMsg.send(SendMessageView.getText(staff.getWeixinNo(),
							StringUtils.isNotBlank(alertMessage.getAgentid()) ? alertMessage.getAgentid() : "1",
							alertMessage.getContent()));
				}else if(ArrayTool.in_array(new String[] { MCContentType.NEWS.name(), MCContentType.URL.name(),
						MCContentType.HTML.name() }, alertMessage.getContentType(), true)){
					// Agent id defaults to "1" when blank. A URL containing "http" is used as is;
					// any other URL, or none, is prefixed with the web base path.
					reStr = SendMsg.send(SendMessageView.getNews(staff.getWeixinNo(),
							StringUtils.isNotBlank(alertMessage.getAgentid()) ? alertMessage.getAgentid() : "1",
							alertMessage.getTitle(), 
							alertMessage.getContent(),
							StringUtils.contains(alertMessage.getUrl(), "http")?alertMessage.getUrl():SystemParams.getWEB_BASE_PATH()+StringUtils.defaultString(alertMessage.getUrl())));
				}

				// A null reply counts as success; any non-null reply is kept as the failure text.
				if (null == reStr) {
					alertMessage.setIsSend(1);
					alertMessage.setSendTime(new Date());
					successCount++;
				} else {
					alertMessage.setSendResult(reStr);
				}
				// The alert is saved in both cases, so a failed alert keeps its isSend value and
				// gains the reply in sendResult.
				smoaMessageCenterServiceImpl.updateAlert(alertMessage);
			}
		}
		// successCount counts only successful sends in this run.
		System.out.println(DateTool.toDate()+"-->消息通知在过去一分钟内成功保存......[ "+successCount+" ]条");
	}
	
}
