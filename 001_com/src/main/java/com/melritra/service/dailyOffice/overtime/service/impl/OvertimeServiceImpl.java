/*
 * Handles overtime requests in the same create, route and notify pattern as leave, with a simpler
 * routing rule. addOrUpdate either merges edits into a stored record or saves a new one at status
 * 0 with a level chosen from the applicant's position, then calls toExamine. toExamine sends an
 * approval link to the CEO for level 2 and to the executive for level 1. toExecutiveExamine drops
 * a pending request to level 1 and notifies the executive. The result senders use the level to
 * word their notices and to pick extra recipients. All storage goes through BaseDaoImpl and all
 * messages through MessageCenterServiceImpl over the WX channel.
 */
package com.melritra.service.dailyOffice.overtime.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.core.system.SystemParams;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.overtime.face.OvertimeService;
import com.melritra.service.dailyOffice.overtime.model.SmoaOvertime;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;

import java.util.Arrays;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * <p>Title:SMBMS</p>
 *  <p>Description: 加班管理</p>
 */
@Service
public class OvertimeServiceImpl implements OvertimeService {

    /**
     * Shared DAO used for the HQL lookup, updatePo on edits and toExecutiveExamine, and savePo on
     * new requests.
     */
    @Autowired
    private BaseDaoImpl baseDaoImpl;
    
    /**
     * 消息中心
     */
    @Autowired
    private MessageCenterServiceImpl messageService;
    
    /**
     * 员工基本信息接口
     */
    @Autowired
    private StaffInfoServiceImpl staffInfoServiceImpl;
    
    /**
     * 功能描述: getDetail
     *
     * @Param: [id]
     * @Return: SmoaOvertime
     */
    public SmoaOvertime getDetail(Integer id) {
        // Null, zero or negative ids return null without querying, so addOrUpdate treats such a
        // request as new.
        if (null == id || id <= 0) {
            return null;
        }
        String hql = " from SmoaOvertime where id = ? ";
        Object[] params = { id };
        // The id is bound to the single positional placeholder in the HQL.
        return (SmoaOvertime) baseDaoImpl.getSingleByHsql(hql, Arrays.asList(params));
    }
    
    /**
     * 功能描述: addOrUpdate
     *
     * @Param: [sot, staffInfo]
     * @Return: int
     */
    public int addOrUpdate(SmoaOvertime sot, SmoaStaffBaseinfo staffInfo) {
        SmoaOvertime dbSot = null;
        // Result codes: 3 means an existing record was updated, 2 means a new one was saved and
        // sent for approval, and -99 means nothing happened because sot was null, or because it
        // was new and staffInfo was null.
        int reFlag = -99;
        if (null != sot) {
            // 类型为修改
            if (null != sot.getId() && sot.getId() > 0 && null != (dbSot = getDetail(sot.getId()))) {
                // The stored record is merged with the incoming one through
                // BeanTool.diffUpdateBean. The names passed are the three fields the add branch
                // fills itself. Only the merged stored object is saved, and an edit sends no
                // approval message.
                dbSot = BeanTool.diffUpdateBean(dbSot, sot, new String[] { "createTime", "staffName", "staffUniqueId" });
                baseDaoImpl.updatePo(dbSot);
                reFlag = 3;
            } else {
                // 类型为新增
                if (null != staffInfo) {
                    // An id that matches no stored row also lands here, so it is saved as a new
                    // request.
                    sot.setStaffName(staffInfo.getName());
                    sot.setStaffUniqueId(staffInfo.getUniqueId());
                    sot.setCreateTime(new Date());
                    // Unlike leave, there is no month or flags rule: directors go to level 2 (CEO)
                    // and everyone else to level 1 (executive).
                    if (staffInfo.getPositionId() == StaffInfoServiceImpl.POSITION_DIRECTOR) {
                        sot.setLevels(2);
                    } else {
                        sot.setLevels(1);
                    }
                    sot.setStatus(0);
                    // toExamine runs only after the save and builds its link from sot.getId().
                    baseDaoImpl.savePo(sot);
                    // 发起审批
                    toExamine(sot);
                    reFlag = 2;
                }
            }
        }
        return reFlag;
    }
    
    /**
     * 
     * 功能描述: toExamine 发起审批
     *
     * @Param: [sot]
     * @Return: void
     */
    public void toExamine(SmoaOvertime sot){
        // Only status 0 requests send an approval message; null or any other status does nothing.
        if(null != sot && sot.getStatus() == 0){
            String url = SystemParams.getWEB_BASE_PATH() + "/weixin/F-DOE-overtime-operat.htm?id=" + sot.getId();
            // Level 2 links carry flag=3 and go to the CEO. Level 1 links carry flag=0 and go to
            // the executive, not the direct director.
            if(sot.getLevels() == 2){
                SmoaStaffBaseinfo staffInfo = staffInfoServiceImpl.getCEO();
                url += "&flag=3";
                String title = "加班审核-【" + sot.getStaffName() + "】";
                String contents = "申请时间：" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "\n\n申请原因：" + sot.getReason() + "\n\n\n请点击查看详情";
                // When no recipient is found, the message is skipped silently.
                if(null != staffInfo){
                    // 消息推送
                    messageService.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, staffInfo.getUniqueId(), title, contents, url, "6");
                }
            }else{
                // 行政审核
                SmoaStaffBaseinfo staffInfo = staffInfoServiceImpl.getExecutive();
                url += "&flag=0";
                String title = "加班审核-【" + sot.getStaffName() + "】";
                String contents = "申请时间：" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "\n\n申请原因：" + sot.getReason() + "\n\n\n请点击查看详情";
                if(null != staffInfo){
                    // 消息推送
                    messageService.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, staffInfo.getUniqueId(), title, contents, url, "6");
                }
            }
        }
    }
    
    /**
     * 功能描述: toExecutiveExamine 转交行政总监
     *
     * @Param: sot
     * @Return: void
     */
    public void toExecutiveExamine(SmoaOvertime sot){
        // Applies only to pending (status 0) requests. The level is forced to 1 and saved, so
        // later pass or fail notices name the executive rather than the CEO.
        if(null != sot && sot.getStatus() == 0){
            sot.setLevels(1);
            sot.setStatus(0);
            baseDaoImpl.updatePo(sot);
            // 行政审核
            SmoaStaffBaseinfo staffInfo = staffInfoServiceImpl.getExecutive();
            // This is a plain text notice with no link, unlike the news message from toExamine.
            if(null != staffInfo){
                // 消息推送
                messageService.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, staffInfo.getUniqueId(), "", sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "】的加班申请被行政总监审批通过。", null, "6");
            }
        }
    }
    
    /**
     * 功能描述: sendPassMsg 加班成功
     *
     * @Param: sot
     * @Return: void
     */
    public void sendPassMsg(SmoaOvertime sot) {
        // 通知本人，加班成功
        String levelStr = "";
        // The level only picks the approver label: level 2 reads CEO and any other value reads
        // executive director.
        if (sot.getLevels() == 2) {
            levelStr = "CEO";
        } else {
            levelStr = "行政总监";
        }
        messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                sot.getStaffUniqueId(), "",
                "你【" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "】的加班申请被" + levelStr + "审批通过，请按计划进行加班。", null, "6");
        // 通知直属总监，加班成功
        SmoaStaffBaseinfo director = staffInfoServiceImpl.getDirector(sot.getStaffUniqueId());
        // The direct director is told unless they are the applicant themselves.
        if (null != director && !director.getUniqueId().equals(sot.getStaffUniqueId())) {
            messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                    director.getUniqueId(), "",
                    sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "】的加班申请被"
                            + levelStr + "审批通过。", null, "6");
        }
        // CEO审批的加班，同时通知行政总监
        if(sot.getLevels() == 2){
            // For a CEO approval the executive is told too. The director variable is reused for
            // them and gets the same self check.
            director = staffInfoServiceImpl.getExecutive();
            if (null != director && !director.getUniqueId().equals(sot.getStaffUniqueId())) {
                messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                        director.getUniqueId(), "",
                        sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "】的加班申请被"
                                + levelStr + "审批通过。", null, "6");
            }
        }
    }
    
    /**
     * 功能描述: sendNoPassMsg 加班失败
     *
     * @Param: sot
     * @Return: void
     */
    public void sendNoPassMsg(SmoaOvertime sot) {
        // 通知本人，加班失败
        String levelStr = "";
        // Same labelling as sendPassMsg. The rejection text appends the examine contents as the
        // reason.
        if (sot.getLevels() == 2) {
            levelStr = "CEO";
        } else {
            levelStr = "行政总监";
        }
        messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                sot.getStaffUniqueId(), "",
                "你【" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "】的加班申请" + levelStr + "审批不通过，原因是：\n\n" + sot.getExamineContents(), null, "6");
        // Only a CEO rejection also notifies the executive; the direct director is not told of a
        // rejection at either level.
        if(sot.getLevels() == 2){
            SmoaStaffBaseinfo director = staffInfoServiceImpl.getExecutive();
            if (null != director && !director.getUniqueId().equals(sot.getStaffUniqueId())) {
                messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                        director.getUniqueId(), "",
                        sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime(), "yyyy-MM-dd") + "】的加班申请" + levelStr + "审批不通过，原因是：\n\n" +sot.getExamineContents(), null, "6");
            }
        }
    }
    
    
}
