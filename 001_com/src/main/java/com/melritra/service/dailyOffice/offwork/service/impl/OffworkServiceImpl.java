/*
 * Handles leave requests from creation to the result notices. addOrUpdate either merges changes
 * into a stored record or creates a new one; for a new one it fills in the applicant, picks an
 * approval level, saves it with status 0 and calls toExamine, which sends a WX news message with
 * an approval link to one approver. Level 2 goes to the CEO and level 1 to the applicant's direct
 * director. The pass and fail senders read the same level to word their notices and to choose who
 * else to tell. Storage goes through BaseDaoImpl and every message through
 * MessageCenterServiceImpl.
 */
package com.melritra.service.dailyOffice.offwork.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.core.system.SystemParams;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.offwork.face.OffworkService;
import com.melritra.service.dailyOffice.offwork.model.SmoaOffwork;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;

import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * <p>Title:SMBMS</p>
 *  <p>Description: 请假管理</p>
 */
@Service
public class OffworkServiceImpl implements OffworkService {

    /**
     * Shared DAO used for the HQL lookup in getDetail, for updatePo on edits and for savePo on new
     * requests.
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
     * @Return: SmoaOffwork
     */
    public SmoaOffwork getDetail(Integer id) {
        // Null, zero or negative ids skip the query and return null, so addOrUpdate treats them as
        // new requests.
        if (null == id || id <= 0) {
            return null;
        }
        String hql = " from SmoaOffwork where id = ? ";
        Object[] params = { id };
        // The id is bound to the single positional placeholder in the HQL.
        return (SmoaOffwork) baseDaoImpl.getSingleByHsql(hql, Arrays.asList(params));
    }
    
    /**
     * 功能描述: addOrUpdate
     *
     * @Param: [sot, staffInfo]
     * @Return: int
     */
    public int addOrUpdate(SmoaOffwork sot, SmoaStaffBaseinfo staffInfo) {
        // Holds the stored record found by the update check; it stays null when the add branch
        // runs.
        SmoaOffwork dbSot = null;
        // Result codes: 3 means an existing record was updated, 2 means a new one was saved and
        // sent for approval, and -99 means nothing happened because sot was null, or because it
        // was new and staffInfo was null.
        int reFlag = -99;
        if (null != sot) {
            // 类型为修改
            if (null != sot.getId() && sot.getId() > 0 && null != (dbSot = getDetail(sot.getId()))) {
                // The stored record is merged with the incoming one through
                // BeanTool.diffUpdateBean. The names passed are the three fields the add branch
                // fills from staffInfo and the clock. Only the merged stored object is written,
                // and no approval message is sent on an edit.
                dbSot = BeanTool.diffUpdateBean(dbSot, sot, new String[] { "createTime", "staffName", "staffUniqueId" });
                baseDaoImpl.updatePo(dbSot);
                reFlag = 3;
            } else {
                // 类型为新增
                if (null != staffInfo) {
                    // An id that is set but matches no stored row also ends up here, so it is
                    // handled as a new request.
                    sot.setStaffName(staffInfo.getName());
                    sot.setStaffUniqueId(staffInfo.getUniqueId());
                    sot.setCreateTime(new Date());
                    // A begin time that formats to month 01, 02 or 03 always gets level 2,
                    // whatever the other fields say. For example, a leave starting in February
                    // gives "02", which is in the list, so level 2 is used.
                    if (ArrayUtils.contains(new String[]{"01", "02", "03"}, DateTool.toDate(sot.getBeginTime(), "MM"))) {
                        sot.setLevels(2);
                    } else if (sot.getFlags() == 2) {
                        sot.setLevels(2);
                    } else {
                        // Otherwise the applicant's position decides: directors go to level 2
                        // (CEO) and everyone else to level 1 (direct director).
                        if (staffInfo.getPositionId() == StaffInfoServiceImpl.POSITION_DIRECTOR) {
                            sot.setLevels(2);
                        } else {
                            sot.setLevels(1);
                        }
                    }
                    sot.setStatus(0);
                    // The record is saved before toExamine, which builds its link from sot.getId()
                    // and only acts while status is 0.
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
     * 功能描述: toExamine 发起审批
     *
     * @Param: sot
     * @Return: void
     */
    public void toExamine(SmoaOffwork sot){
        // Only requests still at status 0 send an approval message; a null request or any other
        // status does nothing.
        if(null != sot && sot.getStatus() == 0){
            String url = SystemParams.getWEB_BASE_PATH() + "/weixin/F-DOE-offwork-operat.htm?id=" + sot.getId();
            // Level 2 links carry flag=3 and go to the CEO; level 1 links carry flag=0 and go to
            // the applicant's direct director.
            if(sot.getLevels() == 2){
                SmoaStaffBaseinfo staffInfo = staffInfoServiceImpl.getCEO();
                url += "&flag=3";
                String title = "请假审批-【" + sot.getStaffName() + "】";
                String contents = "请假开始时间：" + DateTool.toDate(sot.getBeginTime()) + "\n\n请假结束时间：" + DateTool.toDate(sot.getEndTime()) + "\n\n申请原因：" + sot.getReason() + "\n\n\n请点击查看详情";
                // If no recipient is found, no message is sent and no error is raised.
                if(null != staffInfo){
                    // 消息推送
                    messageService.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, staffInfo.getUniqueId(), title, contents, url, "6");
                }
            }else{
                // 直属总监审批
                SmoaStaffBaseinfo staffInfo = staffInfoServiceImpl.getDirector(sot.getStaffUniqueId());
                url += "&flag=0";
                String title = "请假审批-【" + sot.getStaffName() + "】";
                String contents = "请假开始时间：" + DateTool.toDate(sot.getBeginTime()) + "\n\n请假结束时间：" + DateTool.toDate(sot.getEndTime()) + "\n\n申请原因：" + sot.getReason() + "\n\n\n请点击查看详情";
                if(null != staffInfo){
                    // 消息推送
                    messageService.saveMessage(MCContentType.NEWS, new MCType[] { MCType.WX }, staffInfo.getUniqueId(), title, contents, url, "6");
                }
            }
        }
    }
    
    /**
     * 功能描述: sendPassMsg 请假成功
     *
     * @Param: sot
     * @Return: void
     */
    public void sendPassMsg(SmoaOffwork sot) {
        // 通知本人，请假成功
        String levelStr = "";
        // The level only chooses the approver label in the text; level 2 reads CEO and any other
        // value reads director.
        if (sot.getLevels() == 2) {
            levelStr = "CEO";
        } else {
            levelStr = "总监";
        }
        messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                sot.getStaffUniqueId(), "",
                "你【" + DateTool.toDate(sot.getBeginTime()) + "】的请假申请被" + levelStr + "审批通过。", null, "6");
        // 通知行政总监，请假成功
        SmoaStaffBaseinfo director = staffInfoServiceImpl.getExecutive();
        // The executive is told unless they are the applicant, so nobody gets both the personal
        // and the third-person notice.
        if (null != director && !director.getUniqueId().equals(sot.getStaffUniqueId())) {
            messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                    director.getUniqueId(), "",
                    sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime()) + "】的请假申请被"
                            + levelStr + "审批通过。", null, "6");
        }
        // CEO审批的请假，同时通知直属总监
        if(sot.getLevels() == 2){
            // For level 2 the direct director did not approve, so they are told as well. The same
            // variable is reused for them.
            director = staffInfoServiceImpl.getDirector(sot.getStaffUniqueId());
            if (null != director && !director.getUniqueId().equals(sot.getStaffUniqueId())) {
                messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                        director.getUniqueId(), "",
                        sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime()) + "】的请假申请被"
                                + levelStr + "审批通过。", null, "6");
            }
        }
    }
    
    /**
     * 功能描述: sendNoPassMsg 请假失败
     *
     * @Param: sot
     * @Return: void
     */
    public void sendNoPassMsg(SmoaOffwork sot) {
        // 通知本人，请假失败
        String levelStr = "";
        // Same labelling as sendPassMsg. The rejection reason comes from the examine contents
        // field.
        if (sot.getLevels() == 2) {
            levelStr = "CEO";
        } else {
            levelStr = "总监";
        }
        messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                sot.getStaffUniqueId(), "",
                "你【" + DateTool.toDate(sot.getBeginTime()) + "】的请假申请" + levelStr + "审批不通过，原因是：\n\n" + sot.getExamineContents(), null, "6");
        // Only a CEO rejection also reaches the direct director. Unlike a pass, the executive is
        // not told here.
        if(sot.getLevels() == 2){
            SmoaStaffBaseinfo director = staffInfoServiceImpl.getDirector(sot.getStaffUniqueId());
            if (null != director && !director.getUniqueId().equals(sot.getStaffUniqueId())) {
                messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                        director.getUniqueId(), "",
                        sot.getStaffName() + "【" + DateTool.toDate(sot.getBeginTime()) + "】的请假申请" + levelStr + "审批不通过，原因是：\n\n" +sot.getExamineContents(), null, "6");
            }
        }
    }

    /**
     * 功能描述: sendNoPassMsgConfirm 行政核实不通过
     *
     * @Param: sot
     * @Return: void
     */
    public void sendNoPassMsgConfirm(SmoaOffwork sot) {
        // 通知本人，请假失败
        String levelStr = "行政核实";
        // Only the applicant is told, with a fixed administrative-verification label whatever the
        // level.
        messageService.saveMessage(MCContentType.TEXT, new MCType[] { MCType.WX },
                sot.getStaffUniqueId(), "",
                "你【" + DateTool.toDate(sot.getBeginTime()) + "】的请假申请" + levelStr + "审批不通过，原因是：\n\n" + sot.getExamineContents(), null, "6");
    }
    
}
