/*
 * Reads and edits the staff rows attached to tasks, each one keyed by taskUniqueId and
 * staffUniqueId. Whenever a single row is added or deleted, the parent task's staff_names column
 * is rebuilt from getTaskStaffNames, which SmoaTaskServiceImpl also calls for the same purpose.
 * New rows start at status 0 with no commits and trigger a new-task message to the assigned staff
 * member. Edits are allowed only while a row is at status 0 or 2.
 */
package com.melritra.service.exhibition.management.task.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.exhibition.management.task.face.SmoaTaskStaffService;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;
import com.melritra.service.exhibition.management.task.model.ViewTaskStaffInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmoaTaskStaffServiceImpl implements SmoaTaskStaffService {

    @Autowired
    private BaseDaoImpl baseDaoImpl;

    /**
     * Message service, used here only by saveTaskStaff.
     */
    @Resource
    private MessageCenterServiceImpl smcServiceImpl;

    /**
     * Returns null rather than an empty list when taskUniqueId is null or empty, and runs no query
     * in that case.
     */
    @Override
    public List<SmoaTaskStaff> getListByTaskUniqueId(String taskUniqueId) {
        if (!StringUtils.hasLength(taskUniqueId)) { return null; }

        List<Object> params = new ArrayList<Object>();
        params.add(taskUniqueId);
        return baseDaoImpl.listByHql(" from SmoaTaskStaff where taskUniqueId = ? ", params);
    }

    /**
     * Reads the ViewTaskStaffInfo mapping by staff-row id; saveTaskStaff uses it to get the task
     * title for a new row.
     */
    @Override
    public ViewTaskStaffInfo getViewDetail(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);

        return (ViewTaskStaffInfo)baseDaoImpl.getSingleByHsql(" from ViewTaskStaffInfo where id = ? ", params);
    }

    /**
     * Returns the single row for one staff member on one task. finishTask, backTask and
     * feedbackTask in SmoaTaskServiceImpl depend on it.
     */
    @Override
    public SmoaTaskStaff getTaskStaff(String taskUniqueId, String staffUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(taskUniqueId);
        params.add(staffUniqueId);

        return (SmoaTaskStaff)baseDaoImpl.getSingleByHsql(" from SmoaTaskStaff where taskUniqueId = ? and staffUniqueId = ? ", params);
    }
    @Override
    public SmoaTaskStaff getTaskStaffByAuidAndSuid(String assistUniqueId, String staffUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(assistUniqueId);
        params.add(staffUniqueId);

        return (SmoaTaskStaff)baseDaoImpl.getSingleByHsql(" from SmoaTaskStaff where assistUniqueId = ? and staffUniqueId = ? ", params);
    }

    @Override
    public SmoaTaskStaff getTaskStaff(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);

        return (SmoaTaskStaff)baseDaoImpl.getSingleByHsql(" from SmoaTaskStaff where id = ? ", params);
    }

    /**
     * Finds the row of staff member uid whose lookTime equals the given date exactly.
     */
    @Override
    public SmoaTaskStaff getTask(Date lookTime, String uid) {
        List<Object> params = new ArrayList<Object>();
        params.add(lookTime);
        params.add(uid);

        return (SmoaTaskStaff)baseDaoImpl.getSingleByHsql(" from SmoaTaskStaff where lookTime = ? and staffUniqueId=?", params);
    }

    /**
     * The task's unique id is read before the delete, because the row can no longer be read
     * afterwards. staff_names is then rebuilt from the rows that remain.
     */
    @Override
    public void deleteTaskStaff(Integer id) {
        String taskUniqueId = getTaskStaff(id).getTaskUniqueId();
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        baseDaoImpl.execSql(" delete from smoa_task_staff where id = ?  ", params);
        params.clear();
        params.add(getTaskStaffNames(taskUniqueId));
        params.add(taskUniqueId);
        baseDaoImpl.execSql(" update smoa_task set staff_names = ? where task_unique_id = ?  ", params);
    }
    /**
     * Overwrites any incoming status, commit fields and redo history with fresh values, then saves
     * the row and refreshes staff_names. It then messages the staff member with a link to the new
     * row id, using a title taken from ViewTaskStaffInfo by that id.
     */
    @Override
    public void saveTaskStaff(SmoaTaskStaff taskStaff) {
        taskStaff.setCreateTime(new Date());
        taskStaff.setIsOver(0);
        taskStaff.setIsCommit(0);
        taskStaff.setCommitCount(0);
        taskStaff.setRedoContent("");
        taskStaff = (SmoaTaskStaff)baseDaoImpl.savePo(taskStaff);
        List<Object> params = new ArrayList<Object>();
        params.add(getTaskStaffNames(taskStaff.getTaskUniqueId()));
        params.add(taskStaff.getTaskUniqueId());
        baseDaoImpl.execSql(" update smoa_task set staff_names = ? where task_unique_id = ?  ", params);
        //消息打点推送
        String title = "你有一项新的任务";
        String content = "你有一项新的任务【" + getViewDetail(taskStaff.getId()).getTaskTitle() + "】";
        String innerUrl = "/F-TKP-list.htm?id=" + taskStaff.getId();
        smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, taskStaff.getStaffUniqueId(), title, content, innerUrl);

    }

    /**
     * Copies only the requirement and the three dates. It returns false for a null row, a null id,
     * or a stored status other than 0 or 2.
     */
    @Override
    public boolean updateTaskStaff(SmoaTaskStaff taskStaff) {
        SmoaTaskStaff taskStaffDB = null;
        if (taskStaff != null && taskStaff.getId() != null) {
            taskStaffDB = getTaskStaff(taskStaff.getId());
            //状态为未开始(0)或已暂停(2)时任务参与员工方可编辑操作；
            if (taskStaffDB.getIsOver() != 0 && taskStaffDB.getIsOver() != 2) { return false; }
            taskStaffDB.setTaskRequirement(taskStaff.getTaskRequirement());
            taskStaffDB.setStartTime(taskStaff.getStartTime());
            taskStaffDB.setEndTime(taskStaff.getEndTime());
            taskStaffDB.setLookTime(taskStaff.getLookTime());
            baseDaoImpl.updatePo(taskStaffDB);
            return true;
        } else { return false; }
    }

    /**
     * Joins the names of all staff on the task from smoa_staff_baseinfo using MySQL's
     * comma-separated GROUP_CONCAT. Objects.toString maps a null result to an empty string.
     */
    public String getTaskStaffNames(String taskUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(taskUniqueId);
        // GROUP_CONCAT yields null when no staff rows are left
        return Objects.toString(baseDaoImpl.getSingleBySql(" select GROUP_CONCAT(a.name) from smoa_staff_baseinfo a join smoa_task_staff b on (a.unique_id = b.staff_unique_id) where b.task_Unique_Id = ? ", params), "");
    }
    @Override
    public List<SmoaTaskStaff> getTaskStaffListByAssistUniqueId(String assistUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(assistUniqueId);

        return baseDaoImpl.listByHql(" from SmoaTaskStaff where assistUniqueId = ? ", params);
    }
    /**
     * Sets only this staff row to 3 through HQL, leaving the parent task's status unchanged.
     */
    @Override
    public void isEnd(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);

        baseDaoImpl.execHsql("update  SmoaTaskStaff set isOver = 3 where id =?",params);
    }
}
