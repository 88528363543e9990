/*
 * Runs department-level assistance tasks: one parent SmoaTaskDepartment row, one
 * SmoaTaskDepartmentApply row per target department, and a personal SmoaTask plus SmoaTaskStaff
 * pair created when a department head confirms. save writes the parent and its applies from a JSON
 * array. confirmTaskDepartment records the finisher and hands the apply's view row to
 * departmentApplyToTask, which links the new rows through the group's shared assist unique id. The
 * integer isOver column carries the state on every table: pause writes 2, start, confirm and back
 * write 1, feedback writes 4 and finish writes 3. Bulk SQL keeps the four tables in step by task
 * or assist unique id, and every change sends a message-center notice whose link carries a row id.
 */
package com.melritra.service.exhibition.management.task.impl;

import com.melritra.core.tool.DateTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.task.face.SmoaTaskDepartmentService;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskDepartment;
import com.melritra.service.exhibition.management.task.model.SmoaTaskDepartmentApply;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;
import com.melritra.service.exhibition.management.task.model.ViewTaskDepartmentApply;
import com.melritra.service.exhibition.management.task.view.TaskDepartmentView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * A Spring service whose collaborators are field-injected, so it works only inside the container.
 * Most state-changing methods catch any exception and return false, so callers see a boolean
 * rather than the cause.
 */
@Service
public class SmoaTaskDepartmentServiceImpl implements SmoaTaskDepartmentService {

    /**
     * Does all persistence: HQL single and list reads, entity save and update, and raw SQL through
     * execSql and getSingleBySql.
     */
    @Autowired
    private BaseDaoImpl baseDaoImpl;

    /**
     * Receives every notification; each message is TEXT with the SYS type and a relative link.
     */
    @Resource
    private MessageCenterServiceImpl smcServiceImpl;

    /**
     * Resolves the head of a department, whose unique id is stored on each apply and receives that
     * apply's messages.
     */
    @Resource
    private StaffInfoServiceImpl staffInfoServiceImpl;

    /**
     * Used only by updateDepartmentApplyToTask to find the personal task by assist unique id.
     */
    @Resource
    private SmoaTaskServiceImpl smoaTaskServiceImpl;

    /**
     * Used only when a paused apply is edited, to list the staff rows that share the assist unique
     * id.
     */
    @Resource
    private SmoaTaskStaffServiceImpl smoaTaskStaffServiceImpl;

    /**
     * Fills the generated fields, persists the parent, then turns each JSON entry into an apply
     * and notifies its head. The parent gets fresh task and assist UUIDs, and both are copied onto
     * every apply, so later lookups by either id reach the whole group. Returns false only when
     * savePo gives back null or a row without an id. A missing or empty JSON string still returns
     * true, with no applies and no messages.
     */
    @Override
    public boolean save(SmoaTaskDepartment smoaTaskDepartment, String staffUniqueId) {
        boolean result = false;
        // Read from the incoming object before savePo; this value is what each apply receives as
        // its task department id.
        Integer taskDepartmentId = smoaTaskDepartment.getTaskDepartmentId();
        smoaTaskDepartment.setTaskStaffUniqueId(staffUniqueId);
        smoaTaskDepartment.setCreateTime(new Date());
        smoaTaskDepartment.setTaskUniqueId(Md5Tool.getUUID());
        smoaTaskDepartment.setAssistUniqueId(Md5Tool.getUUID());
        // State 0 is the as-created state; updateTaskDepartmentApply accepts edits only in states
        // 0 and 2.
        smoaTaskDepartment.setIsOver(0);
        smoaTaskDepartment = (SmoaTaskDepartment) baseDaoImpl.savePo(smoaTaskDepartment);
        if (smoaTaskDepartment == null || smoaTaskDepartment.getId() == null) {
            return result;
        }
        String taskDepartmentJson = smoaTaskDepartment.getToDepartmentApply();
        if (StringUtils.hasLength(taskDepartmentJson)) {
            // Expects an array of objects with departmentId, startTime, endTime, lookTime and
            // taskRequirement. For example, two entries give two applies and two head messages.
            JSONArray jsonarray = JSONArray.fromObject(taskDepartmentJson);
            List<TaskDepartmentView> tpList = JSONArray.toList(jsonarray, TaskDepartmentView.class);
            List<SmoaTaskDepartmentApply> taskDepartmentApplyList = new ArrayList<>();
            for (TaskDepartmentView taskDepartmentView : tpList) {
                SmoaTaskDepartmentApply taskDepartmentApply = new SmoaTaskDepartmentApply();
                taskDepartmentApply.setCreateTime(new Date());
                taskDepartmentApply.setTaskDepartmentId(taskDepartmentId);
                taskDepartmentApply.setIsOver(0);
                taskDepartmentApply.setDepartmentId(taskDepartmentView.getDepartmentId());
                taskDepartmentApply.setTaskUniqueId(smoaTaskDepartment.getTaskUniqueId());
                taskDepartmentApply.setAssistUniqueId(smoaTaskDepartment.getAssistUniqueId());
                // The head lookup is dereferenced directly, so a department with no head throws
                // here, before the batch save runs.
                taskDepartmentApply.setDepartmentHeadUniqueId(staffInfoServiceImpl.getHeadByDepartmentId(taskDepartmentView.getDepartmentId()).getUniqueId());
                taskDepartmentApply.setIsCommit(0);
                taskDepartmentApply.setCommitCount(0);
                // Times in the JSON must match DateTool.DEFAULT_FORMAT.
                taskDepartmentApply.setStartTime(DateTool.string2Date(taskDepartmentView.getStartTime(), DateTool.DEFAULT_FORMAT));
                taskDepartmentApply.setEndTime(DateTool.string2Date(taskDepartmentView.getEndTime(), DateTool.DEFAULT_FORMAT));
                taskDepartmentApply.setLookTime(DateTool.string2Date(taskDepartmentView.getLookTime(), DateTool.DEFAULT_FORMAT));
                taskDepartmentApply.setTaskRequirement(taskDepartmentView.getTaskRequirement());
                // An empty redo string tells backTaskDepartment to start a new bracketed list
                // instead of appending to one.
                taskDepartmentApply.setRedoContent("");
                taskDepartmentApplyList.add(taskDepartmentApply);
            }
            // A failed batch save is passed on to the caller, so no message goes out for applies
            // without ids.
            try {
                // All applies go to the store in one call, after the loop has built every row.
                baseDaoImpl.saveListPo(taskDepartmentApplyList);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // notify each department head; the finisher is told once confirmTaskDepartment names
            // one and departmentApplyToTask makes the task
            for (SmoaTaskDepartmentApply tda : taskDepartmentApplyList) {
                String title = "你的部门有一项新的任务协助申请";
                String content = "你的部门有一项新的任务协助申请【" + smoaTaskDepartment.getTaskTitle() + "】";
                String innerUrl = "/F-TKD-apply-list.htm?id=" + tda.getId();
                smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, tda.getDepartmentHeadUniqueId(), title, content, innerUrl);
            }
        }
        // true means the parent row and its applies were saved.
        result = true;
        return result;
    }

    /**
     * Primary-key lookup for the parent; update and the notification paths use its result without
     * a null check.
     */
    @Override
    public SmoaTaskDepartment getDetail(Integer id) {
        List params = new ArrayList<>();
        params.add(id);
        return (SmoaTaskDepartment) baseDaoImpl.getSingleByHsql(" from SmoaTaskDepartment where id = ? ", params);
    }

    /**
     * Primary-key lookup for a single apply, used by the back, finish and edit paths.
     */
    @Override
    public SmoaTaskDepartmentApply getTaskDepartmentApplyDetail(Integer id) {
        List params = new ArrayList<>();
        params.add(id);
        return (SmoaTaskDepartmentApply) baseDaoImpl.getSingleByHsql(" from SmoaTaskDepartmentApply where id = ? ", params);
    }

    /**
     * Parent lookup by task unique id; the pause and start paths read the title straight from it.
     */
    @Override
    public SmoaTaskDepartment getDetail(String taskUniqueId) {
        List params = new ArrayList<>();
        params.add(taskUniqueId);
        return (SmoaTaskDepartment) baseDaoImpl.getSingleByHsql(" from SmoaTaskDepartment where taskUniqueId = ? ", params);
    }

    /**
     * Parent lookup by assist unique id; feedbackTaskDepartment uses it to find whom to notify.
     */
    @Override
    public SmoaTaskDepartment getDetailByAssistUniqueId(String assistUniqueId) {
        List params = new ArrayList<>();
        params.add(assistUniqueId);
        return (SmoaTaskDepartment) baseDaoImpl.getSingleByHsql(" from SmoaTaskDepartment where assistUniqueId = ? ", params);
    }

    @Override
    public boolean update(SmoaTaskDepartment smoaTaskDepartment) {
        boolean result = false;
        SmoaTaskDepartment smoaTaskDepartmentDB = null;
        if (smoaTaskDepartment == null || smoaTaskDepartment.getId() == null) {
            return result;
        }
        smoaTaskDepartmentDB = getDetail(smoaTaskDepartment.getId());
        smoaTaskDepartmentDB.setTaskTitle(smoaTaskDepartment.getTaskTitle());
        smoaTaskDepartmentDB.setTaskDesc(smoaTaskDepartment.getTaskDesc());
        smoaTaskDepartmentDB.setTaskRequirement(smoaTaskDepartment.getTaskRequirement());
        smoaTaskDepartmentDB.setStartTime(smoaTaskDepartment.getStartTime());
        smoaTaskDepartmentDB.setEndTime(smoaTaskDepartment.getEndTime());
        smoaTaskDepartmentDB.setLookTime(smoaTaskDepartment.getLookTime());
        smoaTaskDepartmentDB.setLevels(smoaTaskDepartment.getLevels());
        smoaTaskDepartmentDB.setDepartmentName(smoaTaskDepartment.getDepartmentName());
        smoaTaskDepartmentDB = (SmoaTaskDepartment) baseDaoImpl.updatePo(smoaTaskDepartmentDB);
        if (smoaTaskDepartmentDB == null || smoaTaskDepartmentDB.getId() == null) {
            return result;
        }
        result = true;
        return result;
    }

    /**
     * Reads the joined view row, which supplies task title, times, finisher and head ids to the
     * task-building and message paths.
     */
    @Override
    public ViewTaskDepartmentApply getViewDetail(Integer id) {
        List params = new ArrayList<>();
        params.add(id);
        return (ViewTaskDepartmentApply) baseDaoImpl.getSingleByHsql(" from ViewTaskDepartmentApply where id = ? ", params);
    }

    /**
     * Matches the head against the view's myUniqueId column, selecting that head's own apply
     * within the task.
     */
    @Override
    public ViewTaskDepartmentApply getViewDetailByTuidAndDhuid(String taskUniqueId, String departmentHeadUniqueId) {
        List params = new ArrayList<>();
        params.add(taskUniqueId);
        params.add(departmentHeadUniqueId);
        return (ViewTaskDepartmentApply) baseDaoImpl.getSingleByHsql(" from ViewTaskDepartmentApply where taskUniqueId = ? and myUniqueId = ? ", params);
    }

    /**
     * Expects at most one apply per head within an assist group, since a single row is returned.
     */
    @Override
    public SmoaTaskDepartmentApply getDetailByAuidAndDhuid(String assistUniqueId, String departmentHeadUniqueId) {
        List params = new ArrayList<>();
        params.add(assistUniqueId);
        params.add(departmentHeadUniqueId);
        return (SmoaTaskDepartmentApply) baseDaoImpl.getSingleByHsql(" from SmoaTaskDepartmentApply where assistUniqueId = ? and departmentHeadUniqueId = ? ", params);
    }

    /**
     * Returns null rather than an empty list for a null or empty id; the pause and start paths
     * check for both.
     */
    @Override
    public List<SmoaTaskDepartmentApply> getListByTaskUniqueId(String taskUniqueId) {
        if (!StringUtils.hasLength(taskUniqueId)) {
            return null;
        }
        List params = new ArrayList<>();
        params.add(taskUniqueId);
        return baseDaoImpl.listByHql(" from SmoaTaskDepartmentApply where taskUniqueId = ? ", params);
    }

    /**
     * Sets the parent and this head's apply to state 1 and records the finisher, then builds the
     * personal task. The apply update must come first, because the view row read afterwards is
     * what supplies the finisher's id and name to departmentApplyToTask. Any exception gives
     * false, but statements that already ran stay applied.
     */
    @Override
    public boolean confirmTaskDepartment(String taskUniqueId, String staffUniqueId, String finishUniqueId) {
        List params = new ArrayList<>();
        params.add(1);
        params.add(taskUniqueId);
        try {
            baseDaoImpl.execSql(" update smoa_task_department set is_over = ? where task_unique_id = ?  ", params);
            params.clear();
            params.add(1);
            params.add(finishUniqueId);
            params.add(taskUniqueId);
            params.add(staffUniqueId);
            baseDaoImpl.execSql(" update smoa_task_department_apply set is_over = ?, finish_unique_id = ? where task_unique_id = ? and department_head_unique_id = ? ", params);
            // When this head has no apply, the view is null and departmentApplyToTask returns
            // false, after both updates have already run.
            boolean result = departmentApplyToTask(getViewDetailByTuidAndDhuid(taskUniqueId, staffUniqueId));
            if (!result) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the head's result and marks the apply committed in state 4, raising its commit count.
     * For example, a second submission after backTaskDepartment takes the count from 1 to 2. The
     * parent in the same assist group is also set to 4, and its creator, taskStaffUniqueId, is
     * notified. A missing apply, a null commit count or a missing parent raises an exception that
     * is caught and returned as false.
     */
    @Override
    public boolean feedbackTaskDepartment(String taskResult, String assistUniqueId, String staffUniqueId) {
        try {
            SmoaTaskDepartmentApply taskDepartmentApply = getDetailByAuidAndDhuid(assistUniqueId, staffUniqueId);
            taskDepartmentApply.setTaskResult(taskResult);
            taskDepartmentApply.setIsCommit(1);
            taskDepartmentApply.setIsOver(4);
            taskDepartmentApply.setCommitCount(taskDepartmentApply.getCommitCount() + 1);
            baseDaoImpl.updatePo(taskDepartmentApply);
            List params = new ArrayList<>();
            params.add(4);
            params.add(assistUniqueId);
            baseDaoImpl.execSql(" update smoa_task_department set is_over = ? where assist_unique_id = ? ", params);
            SmoaTaskDepartment taskDepartment = getDetailByAssistUniqueId(assistUniqueId);
            String title = taskDepartmentApply.getDepartmentHead() + "提交了任务反馈";
            String content = taskDepartmentApply.getDepartmentHead() + "提交了【" + taskDepartment.getTaskTitle() + "】的任务反馈";
            // The link carries the apply id, not the parent id.
            String innerUrl = "/F-TKD-list.htm?id=" + taskDepartmentApply.getId();
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, taskDepartment.getTaskStaffUniqueId(), title, content, innerUrl);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Builds a personal SmoaTask of type 1 in state 1, owned by the head (myUniqueId), and a
     * SmoaTaskStaff row for the finisher in the same state. Both keep the group's assist unique
     * id, so pause, start and delete by assist id reach them. The task gets its own new task
     * unique id, and the staff row takes it from the saved task. The finisher and then the head
     * are each notified.
     */
    @Override
    public boolean departmentApplyToTask(ViewTaskDepartmentApply departmentApply) {
        try {
            if (departmentApply == null) {
                return false;
            }

            SmoaTask task = new SmoaTask();
            task.setCreateTime(new Date());
            task.setTaskStaffUniqueId(departmentApply.getMyUniqueId());
            task.setTaskUniqueId(Md5Tool.getUUID());
            task.setIsOver(1);
            task.setType(1);
            task.setTaskTitle(departmentApply.getTaskTitle());
            task.setTaskDesc(departmentApply.getTaskDesc());
            task.setTaskRequirement(departmentApply.getTaskRequirement());
            task.setLevels(departmentApply.getLevels());
            task.setStaffNames(departmentApply.getFinishName());
            task.setStartTime(departmentApply.getTaskStartTime());
            task.setEndTime(departmentApply.getTaskEndTime());
            task.setLookTime(departmentApply.getTaskLookTime());
            task.setAssistUniqueId(departmentApply.getAssistUniqueId());
            // The saved entity is reassigned so the staff row copies its task and assist unique
            // ids from the stored task.
            task = (SmoaTask) baseDaoImpl.savePo(task);

            SmoaTaskStaff taskStaff = new SmoaTaskStaff();
            taskStaff.setCommitCount(0);
            taskStaff.setIsOver(1);
            taskStaff.setCreateTime(new Date());
            taskStaff.setStaffUniqueId(departmentApply.getFinishUniqueId());
            taskStaff.setTaskUniqueId(task.getTaskUniqueId());
            taskStaff.setAssistUniqueId(task.getAssistUniqueId());
            taskStaff.setIsCommit(0);
            taskStaff.setStartTime(departmentApply.getTaskStartTime());
            taskStaff.setEndTime(departmentApply.getTaskEndTime());
            taskStaff.setLookTime(departmentApply.getTaskLookTime());
            taskStaff.setTaskRequirement(departmentApply.getTaskRequirement());
            taskStaff.setRedoContent("");
            taskStaff = (SmoaTaskStaff) baseDaoImpl.savePo(taskStaff);
            String title = "你有一项新的任务";
            String content = "你有一项新的任务【" + departmentApply.getTaskTitle() + "】";
            String innerUrl = "/F-TKP-list.htm?id=" + taskStaff.getId();
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, taskStaff.getStaffUniqueId(), title, content, innerUrl);

            // The head's notice reuses the new-request wording and links to the apply id from the
            // view.
            title = "你的部门有一项新的任务协助申请";
            content = "你的部门有一项新的任务协助申请【" + departmentApply.getTaskTitle() + "】";
            innerUrl = "/F-TKD-apply-list.htm?id=" + departmentApply.getId();
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, departmentApply.getMyUniqueId(), title, content, innerUrl);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Copies the view's requirement and times onto the personal task found by assist id, then
     * notifies the head. Only when isOverStatus is 2, the value pauseTaskDepartment writes, are
     * the staff rows of that assist id refreshed as well. A missing task raises an exception that
     * is caught and returned as false, with no message sent.
     */
    @Override
    public boolean updateDepartmentApplyToTask(ViewTaskDepartmentApply departmentApply, Integer isOverStatus) {
        try {
            if (departmentApply == null) {
                return false;
            }

            SmoaTask task = smoaTaskServiceImpl.getDetailByAssistUniqueId(departmentApply.getAssistUniqueId());
            task.setTaskRequirement(departmentApply.getTaskRequirement());
            task.setStartTime(departmentApply.getTaskStartTime());
            task.setEndTime(departmentApply.getTaskEndTime());
            task.setLookTime(departmentApply.getTaskLookTime());
            task = (SmoaTask) baseDaoImpl.updatePo(task);
            String title = "你的部门一项新的任务协助申请已修改";
            String content = "你的部门一项新的任务协助申请【" + departmentApply.getTaskTitle() + "】已修改";
            String innerUrl = "/F-TKD-apply-list.htm?id=" + departmentApply.getId();
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, departmentApply.getMyUniqueId(), title, content, innerUrl);
            if (isOverStatus != null && isOverStatus == 2) {
                List<SmoaTaskStaff> tsList = new ArrayList<>();
                List<SmoaTaskStaff> taskStaffList = smoaTaskStaffServiceImpl.getTaskStaffListByAssistUniqueId(departmentApply.getAssistUniqueId());
                for (SmoaTaskStaff taskStaff : taskStaffList) {
                    taskStaff.setStartTime(departmentApply.getTaskStartTime());
                    taskStaff.setEndTime(departmentApply.getTaskEndTime());
                    taskStaff.setLookTime(departmentApply.getTaskLookTime());
                    taskStaff.setTaskRequirement(departmentApply.getTaskRequirement());
                    tsList.add(taskStaff);
                }
                // All refreshed staff rows are written in one batch after the loop.
                baseDaoImpl.updateListPo(tsList);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Writes state 2 to every row of the group: personal tasks, staff rows, parent and applies.
     * Each statement takes the state, then the task unique id, so one parameter list serves all
     * four. source 0 notifies every apply's head. source 1 notifies the parent's creator, and the
     * initiator too when that is a different person, linking to the caller's id. Any other source
     * changes state and sends nothing.
     */
    @Override
    public boolean pauseTaskDepartment(String taskUniqueId, Integer source, Integer id) {
        List params = new ArrayList<>();
        params.add(2);
        params.add(taskUniqueId);
        try {
            // The personal tasks made from the applies have their own task ids and share the
            // department task's assist id.
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where assist_unique_id = (select assist_unique_id from smoa_task_department where task_unique_id = ?) ", params);
            baseDaoImpl.execSql(" update smoa_task_staff set is_over = ? where assist_unique_id = (select assist_unique_id from smoa_task_department where task_unique_id = ?) ", params);
            baseDaoImpl.execSql(" update smoa_task_department set is_over = ? where task_unique_id = ? ", params);
            baseDaoImpl.execSql(" update smoa_task_department_apply set is_over = ? where task_unique_id = ? ", params);

            String title;
            String content;
            String innerUrl;
            // source is unboxed here, so a null source throws after all four updates have run, and
            // the catch turns it into false.
            if (source == 0) {
                title = "任务发起方暂停了任务";
                content = "任务发起方暂停了任务【" + getDetail(taskUniqueId).getTaskTitle() + "】";
                List<SmoaTaskDepartmentApply> departmentApplyList = getListByTaskUniqueId(taskUniqueId);
                if (departmentApplyList == null || departmentApplyList.size() == 0) {
                    // With no applies there is nobody to notify, so the pause still counts as
                    // done.
                    return true;
                }
                for (SmoaTaskDepartmentApply departmentApply : departmentApplyList) {
                    innerUrl = "/F-TKD-apply-list.htm?id=" + departmentApply.getId();
                    smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, departmentApply.getDepartmentHeadUniqueId(), title, content, innerUrl);
                }
            } else if (source == 1) {
                SmoaTaskDepartment department = getDetail(taskUniqueId);
                title = "任务接收方暂停了任务";
                content = "任务接收方暂停了任务【" + department.getTaskTitle() + "】";
                innerUrl = "/F-TKD-list.htm?id=" + id;
                smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, department.getTaskStaffUniqueId(), title, content, innerUrl);
                // Skips a second, identical notice when creator and initiator are the same staff
                // member; a null creator id throws and gives false.
                if (!department.getTaskStaffUniqueId().equals(department.getInitiatorUniqueId())) {
                    smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, department.getInitiatorUniqueId(), title, content, innerUrl);
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Projects only the head ids, one entry per apply row of the task; returns null for a null or
     * empty id.
     */
    @Override
    public List<String> getHeadUniqueIdList(String taskUniqueId) {
        if (!StringUtils.hasLength(taskUniqueId)) {
            return null;
        }
        List params = new ArrayList<>();
        params.add(taskUniqueId);
        return baseDaoImpl.listByHql(" select departmentHeadUniqueId from SmoaTaskDepartmentApply where taskUniqueId = ? ", params);
    }

    /**
     * Mirrors pauseTaskDepartment but writes state 1 and updates the parent and applies first. The
     * subqueries only read the parent's assist id, which this method does not change, so the order
     * does not change which task and staff rows match. Notification follows the same source 0 and
     * 1 split.
     */
    @Override
    public boolean startTaskDepartment(String taskUniqueId, Integer source, Integer id) {
        List params = new ArrayList<>();
        params.add(1);
        params.add(taskUniqueId);
        try {
            baseDaoImpl.execSql(" update smoa_task_department set is_over = ? where task_unique_id = ? ", params);
            baseDaoImpl.execSql(" update smoa_task_department_apply set is_over = ? where task_unique_id = ? ", params);
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where assist_unique_id = (select assist_unique_id from smoa_task_department where task_unique_id = ?) ", params);
            baseDaoImpl.execSql(" update smoa_task_staff set is_over = ? where assist_unique_id = (select assist_unique_id from smoa_task_department where task_unique_id = ?) ", params);
            String title;
            String content;
            String innerUrl;
            if (source == 0) {
                title = "任务发起方重新开始了任务";
                content = "任务发起方重新开始了任务【" + getDetail(taskUniqueId).getTaskTitle() + "】";
                List<SmoaTaskDepartmentApply> departmentApplyList = getListByTaskUniqueId(taskUniqueId);
                if (departmentApplyList == null || departmentApplyList.size() == 0) {
                    // No applies means no heads to tell; the state changes already stand and true
                    // is returned.
                    return true;
                }
                for (SmoaTaskDepartmentApply departmentApply : departmentApplyList) {
                    innerUrl = "/F-TKD-apply-list.htm?id=" + departmentApply.getId();
                    smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, departmentApply.getDepartmentHeadUniqueId(), title, content, innerUrl);
                }
            } else if (source == 1) {
                SmoaTaskDepartment department = getDetail(taskUniqueId);
                title = "任务接收方重新开始了任务";
                content = "任务接收方重新开始了任务【" + department.getTaskTitle() + "】";
                innerUrl = "/F-TKD-list.htm?id=" + id;
                smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, department.getTaskStaffUniqueId(), title, content, innerUrl);
                if (!department.getTaskStaffUniqueId().equals(department.getInitiatorUniqueId())) {
                    smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, department.getInitiatorUniqueId(), title, content, innerUrl);
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Deletes one apply together with the personal task its head owns and the staff row of its
     * finisher, then recomputes the parent's department names. Nothing is caught here: an unknown
     * id gives a null view and an exception before any delete runs.
     */
    @Override
    public void deleteTaskDepartmentApply(Integer id) {
        ViewTaskDepartmentApply departmentApply = getViewDetail(id);
        String taskUniqueId = departmentApply.getTaskUniqueId();
        String assistUniqueId = departmentApply.getAssistUniqueId();
        List params = new ArrayList<>();
        params.add(id);
        baseDaoImpl.execSql(" delete from smoa_task_department_apply where id = ?  ", params);
        params.clear();
        params.add(assistUniqueId);
        // The applies of a department task share its assist id, so only the task made for this
        // apply's head and the staff row of its finisher are removed.
        params.add(departmentApply.getMyUniqueId());
        baseDaoImpl.execSql(" delete from smoa_task where assist_unique_id = ? and task_staff_unique_id = ? ", params);
        // Reuses the list, keeping the assist id at index 0 and swapping the head id for the
        // finisher's id.
        params.set(1, departmentApply.getFinishUniqueId());
        baseDaoImpl.execSql(" delete from smoa_task_staff where assist_unique_id = ? and staff_unique_id = ? ", params);

        params.clear();
        // The names are computed after the delete, so the removed department no longer appears in
        // the list.
        params.add(getTaskDepartmentName(taskUniqueId));
        params.add(taskUniqueId);
        baseDaoImpl.execSql(" update smoa_task_department set department_name = ? where task_unique_id = ?  ", params);
    }

    /**
     * Joins the names of the departments that still have applies under the task. For example,
     * applies for departments A and B give "A,B", using GROUP_CONCAT's default comma separator.
     * The name is recomputed after each apply is added or deleted.
     */
    @Override
    public String getTaskDepartmentName(String taskUniqueId) {
        String departmentName = "";
        List params = new ArrayList<>();
        params.add(taskUniqueId);
        Object names = baseDaoImpl.getSingleBySql(" select GROUP_CONCAT(a.name) from smoa_department a join smoa_task_department_apply b on (a.id = b.department_id) where b.task_Unique_Id = ? ", params);
        // GROUP_CONCAT yields null when no department applies are left
        if (names != null) {
            departmentName = names.toString();
        }
        return departmentName;
    }

    /**
     * Adds one apply to an existing group, with state, commit fields and head set here. The caller
     * must already have put the task unique id, department id and other fields on the apply. The
     * parent's department names are recomputed after the save so the new department is included,
     * then the head is notified using the title read back through the view. Nothing is caught, so
     * a department without a head or a failed save throws to the caller.
     */
    @Override
    public void saveDepartmentApply(SmoaTaskDepartmentApply taskDepartmentApply, Integer taskDepartmentId) {
        taskDepartmentApply.setCreateTime(new Date());
        taskDepartmentApply.setIsOver(0);
        taskDepartmentApply.setIsCommit(0);
        taskDepartmentApply.setCommitCount(0);
        taskDepartmentApply.setTaskDepartmentId(taskDepartmentId);
        taskDepartmentApply.setDepartmentHeadUniqueId(staffInfoServiceImpl.getHeadByDepartmentId(taskDepartmentApply.getDepartmentId()).getUniqueId());
        taskDepartmentApply.setRedoContent("");
        taskDepartmentApply = (SmoaTaskDepartmentApply) baseDaoImpl.savePo(taskDepartmentApply);
        List params = new ArrayList<>();
        params.add(getTaskDepartmentName(taskDepartmentApply.getTaskUniqueId()));
        params.add(taskDepartmentApply.getTaskUniqueId());
        baseDaoImpl.execSql(" update smoa_task_department set department_name = ? where task_unique_id = ?  ", params);
        String title = "你的部门有一项新的任务协助申请";
        String content = "你的部门有一项新的任务协助申请【" + getViewDetail(taskDepartmentApply.getId()).getTaskTitle() + "】";
        String innerUrl = "/F-TKD-apply-list.htm?id=" + taskDepartmentApply.getId();
        smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, taskDepartmentApply.getDepartmentHeadUniqueId(), title, content, innerUrl);
    }

    /**
     * Edits requirement and times only on applies in state 0 or 2; any other state returns false
     * with nothing written. In state 0, the as-created state before confirm, only the apply
     * changes. In state 2 the personal task and staff rows are refreshed as well. An unknown id
     * throws, since the stored row is unboxed without a null check.
     */
    @Override
    public boolean updateTaskDepartmentApply(SmoaTaskDepartmentApply taskDepartmentApply) {
        SmoaTaskDepartmentApply taskDepartmentApplyDB = null;
        if (taskDepartmentApply == null || taskDepartmentApply.getId() == null) {
            return false;
        }
        taskDepartmentApplyDB = getTaskDepartmentApplyDetail(taskDepartmentApply.getId());
        if (taskDepartmentApplyDB.getIsOver() != 0 && taskDepartmentApplyDB.getIsOver() != 2) {
            return false;
        }
        taskDepartmentApplyDB.setTaskRequirement(taskDepartmentApply.getTaskRequirement());
        taskDepartmentApplyDB.setStartTime(taskDepartmentApply.getStartTime());
        taskDepartmentApplyDB.setEndTime(taskDepartmentApply.getEndTime());
        taskDepartmentApplyDB.setLookTime(taskDepartmentApply.getLookTime());
        baseDaoImpl.updatePo(taskDepartmentApplyDB);

        if (taskDepartmentApplyDB.getIsOver() == 2) {
            // Always passes 2 here, which makes updateDepartmentApplyToTask refresh the staff rows
            // too.
            boolean result = updateDepartmentApplyToTask(getViewDetail(taskDepartmentApply.getId()), taskDepartmentApplyDB.getIsOver());
            if (!result) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Rejects a head's feedback: the parent goes back to state 1, and the apply is uncommitted,
     * set to state 1 and given the reason. The redo text is appended to a bracketed list kept as a
     * string, and the head is asked to resubmit.
     */
    @Override
    public boolean backTaskDepartment(String assistUniqueId, Integer id, String redoContent, String backReason) {
        try {
            List params = new ArrayList<>();
            params.add(1);
            params.add(assistUniqueId);
            baseDaoImpl.execSql(" update smoa_task_department set is_over = ? where assist_unique_id = ? ", params);
            SmoaTaskDepartmentApply taskDepartmentApply = getTaskDepartmentApplyDetail(id);
            String redoArrStr = taskDepartmentApply.getRedoContent();
            if (StringUtils.hasLength(redoArrStr)) {
                // Drops the closing bracket and appends the caller's text as is. For example,
                // "[a]" with "b" becomes "[a,b]".
                redoArrStr = redoArrStr.substring(0, redoArrStr.length() - 1);
                redoArrStr += "," + redoContent + "]";
            } else {
                if (StringUtils.hasLength(redoContent)) {
                    redoArrStr = "[" + redoContent + "]";
                } else {
                    // With neither stored nor new redo text there is nothing to record and false
                    // is returned, although the parent update above has already run.
                    return false;
                }
            }
            taskDepartmentApply.setRedoContent(redoArrStr);
            taskDepartmentApply.setIsCommit(0);
            taskDepartmentApply.setIsOver(1);
            taskDepartmentApply.setBackReason(backReason);
            baseDaoImpl.updatePo(taskDepartmentApply);
            String title = "你的一项任务协助的任务反馈被打回";
            String content = "你的任务协助【" + getViewDetail(id).getTaskTitle() + "】任务反馈被打回，请重新填写任务反馈";
            String innerUrl = "/F-TKD-apply-list.htm?id=" + id;
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, taskDepartmentApply.getDepartmentHeadUniqueId(), title, content, innerUrl);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Marks one apply finished in state 3 with score, comment and time. The parent closes with
     * state 3 and an over time only when this is the last unfinished apply of the group; otherwise
     * it returns to state 1. Any exception, including a missing apply, returns false.
     */
    @Override
    public boolean finishTaskDepartment(String assistUniqueId, Integer id, Float taskScore, String taskResultComment) {
        try {
            List params = new ArrayList<>();
            params.add(3);
            params.add(assistUniqueId);
            // Counts applies of the group not yet in state 3, before this apply is marked. With
            // three applies and none finished the count is 3, so the parent stays open. When only
            // this apply is left the count is 1, so the parent closes.
            int unFinishCount = Integer.parseInt(baseDaoImpl.getSingleBySql("select count(id) from smoa_task_department_apply where is_over != ? and assist_unique_id = ?  ", params).toString());
            params.clear();
            if (unFinishCount <= 1) {
                params.add(3);
                params.add(new Date());
                params.add(assistUniqueId);
                baseDaoImpl.execSql(" update smoa_task_department set is_over = ? , over_time = ? where assist_unique_id = ? ", params);
            } else {
                params.add(1);
                params.add(assistUniqueId);
                baseDaoImpl.execSql(" update smoa_task_department set is_over = ? where assist_unique_id = ? ", params);
            }
            SmoaTaskDepartmentApply taskDepartmentApply = getTaskDepartmentApplyDetail(id);
            taskDepartmentApply.setIsOver(3);
            taskDepartmentApply.setOverTime(new Date());
            taskDepartmentApply.setTaskScore(taskScore);
            taskDepartmentApply.setTaskResultComment(taskResultComment);
            baseDaoImpl.updatePo(taskDepartmentApply);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
