/*
 * Manages tasks and their assigned staff, keeping the task row and its staff rows in step through
 * a shared numeric status (isOver / is_over). Creation saves the task at status 0, parses the
 * toStaff JSON into staff rows and messages each staff member. Later calls move the status:
 * confirm and start set 1, pause sets 2, feedback sets 4 for review, finish sets 3 or 1, and a
 * rejection sets 1. Whenever staff rows are replaced, staff_names is rebuilt through
 * SmoaTaskStaffServiceImpl. Reads use HQL on entities; writes mix entity updates with raw SQL on
 * smoa_task and smoa_task_staff.
 */
package com.melritra.service.exhibition.management.task.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melritra.core.tool.DateTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.messageCenter.impl.MessageCenterServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.view.MCContentType;
import com.melritra.service.dailyOffice.messageCenter.view.MCType;
import com.melritra.service.exhibition.management.task.face.SmoaTaskService;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;
import com.melritra.service.exhibition.management.task.view.TaskStaffView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 1:进行中；2:已暂停；3:已完成 4：待审核
 */
@Service
public class SmoaTaskServiceImpl implements SmoaTaskService {

    /**
     * Shared DAO used both for HQL reads on the entities and for raw SQL writes on smoa_task and
     * smoa_task_staff.
     */
    @Autowired
    private BaseDaoImpl baseDaoImpl;

    /**
     * Posts the in-app messages sent when a task is created, when feedback is submitted and when
     * feedback is rejected.
     */
    @Resource
    private MessageCenterServiceImpl smcServiceImpl;

    /**
     * Supplies lookups of single staff rows and the rebuilt comma-joined staff name list.
     */
    @Resource
    private SmoaTaskStaffServiceImpl smoaTaskStaffServiceImpl;

    /**
     * Stamps the task with its creator, the creation time, a new unique id from Md5Tool.getUUID()
     * and status 0, then saves it. Staff rows are built only if the save returned a task with an
     * id. The method returns true once the task has an id, even when toStaff is empty and no staff
     * rows exist.
     */
    @Override
    public boolean save(SmoaTask smoaTask, String staffUniqueId) {
        boolean result = false;
        smoaTask.setTaskStaffUniqueId(staffUniqueId);
        smoaTask.setCreateTime(new Date());
        smoaTask.setTaskUniqueId(Md5Tool.getUUID());
        smoaTask.setIsOver(0);
        smoaTask = (SmoaTask)baseDaoImpl.savePo(smoaTask);
        //若任务id不为空，则再保存任务参与员工
        if (smoaTask != null && smoaTask.getId() != null) {
            // toStaff holds a JSON array of TaskStaffView objects, and Gson maps it to a list.
            // Each entry's date strings are parsed with DateTool.DEFAULT_FORMAT.
            String taskStaffJson = smoaTask.getToStaff();
            if (StringUtils.hasLength(taskStaffJson)) {
                List<TaskStaffView> tsvList = new Gson().fromJson(taskStaffJson, new TypeToken<List<TaskStaffView>>() {
                }.getType());
                List<SmoaTaskStaff> taskStaffList = new ArrayList<SmoaTaskStaff>();
                for (TaskStaffView taskStaffView : tsvList) {
                    // Each staff row starts uncommitted, with zero commits, status 0 and an empty
                    // redo history that backTask later appends to.
                    SmoaTaskStaff taskStaff = new SmoaTaskStaff();
                    taskStaff.setCreateTime(new Date());
                    taskStaff.setIsOver(0);
                    taskStaff.setStaffUniqueId(taskStaffView.getStaffUniqueId());
                    taskStaff.setTaskUniqueId(smoaTask.getTaskUniqueId());
                    taskStaff.setIsCommit(0);
                    taskStaff.setCommitCount(0);
                    taskStaff.setStartTime(DateTool.string2Date(taskStaffView.getStartTime(), DateTool.DEFAULT_FORMAT));
                    taskStaff.setEndTime(DateTool.string2Date(taskStaffView.getEndTime(), DateTool.DEFAULT_FORMAT));
                    taskStaff.setLookTime(DateTool.string2Date(taskStaffView.getLookTime(), DateTool.DEFAULT_FORMAT));
                    taskStaff.setTaskRequirement(taskStaffView.getTaskRequirement());
                    taskStaff.setRedoContent("");
                    taskStaffList.add(taskStaff);
                }
                // A failure saving staff rows is passed on to the caller, before any message is
                // sent.
                try {
                    baseDaoImpl.saveListPo(taskStaffList);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                //进行消息打点
                for (SmoaTaskStaff ts : taskStaffList) {
                    String title = "你有一项新的任务";
                    String content = "你有一项新的任务【" + smoaTask.getTaskTitle() + "】";
                    String innerUrl = "/F-TKP-list.htm?id=" + ts.getId();
                    smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, ts.getStaffUniqueId(), title, content, innerUrl);
                }
            }
            result = true;
        }

        return result;
    }

    /**
     * Copies only the editable fields onto the stored row, so status, creator and unique id stay
     * as stored. When toStaff is non-empty the staff list is replaced; when it is empty the
     * existing staff rows and the caller's staffNames are kept. Unlike save, this sends no
     * messages to the new staff.
     */
    @Override
    public boolean update(SmoaTask smoaTask, String staffUniqueId) {
        boolean result = false;
        SmoaTask smoaTaskDB = null;
        if (smoaTask != null && smoaTask.getId() != null) {
            smoaTaskDB = getDetail(smoaTask.getId());
            smoaTaskDB.setTaskTitle(smoaTask.getTaskTitle());
            smoaTaskDB.setTaskDesc(smoaTask.getTaskDesc());
            smoaTaskDB.setTaskRequirement(smoaTask.getTaskRequirement());
            smoaTaskDB.setStartTime(smoaTask.getStartTime());
            smoaTaskDB.setEndTime(smoaTask.getEndTime());
            smoaTaskDB.setLookTime(smoaTask.getLookTime());
            smoaTaskDB.setLevels(smoaTask.getLevels());
            smoaTaskDB.setStaffNames(smoaTask.getStaffNames());
            smoaTaskDB = (SmoaTask)baseDaoImpl.updatePo(smoaTaskDB);
        }

        if (smoaTaskDB != null && smoaTaskDB.getId() != null) {
            //先清理以前的任务参与员工，再添加
            String taskStaffJson = smoaTask.getToStaff();
            if (StringUtils.hasLength(taskStaffJson)) {
                // Old rows go first, so staff_names is rewritten twice: inside deleteTaskStaff,
                // where it becomes empty, and again after the new rows are inserted.
                deleteTaskStaff(smoaTaskDB.getTaskUniqueId());
                // This path parses toStaff with net.sf.json instead of Gson, but it expects the
                // same array of TaskStaffView.
                JSONArray jsonarray = JSONArray.fromObject(taskStaffJson);
                List<TaskStaffView> tsvList = (List<TaskStaffView>)JSONArray.toList(jsonarray, TaskStaffView.class);
                List<SmoaTaskStaff> taskStaffList = new ArrayList<SmoaTaskStaff>();
                for (TaskStaffView taskStaffView : tsvList) {
                    SmoaTaskStaff taskStaff = new SmoaTaskStaff();
                    taskStaff.setCreateTime(new Date());
                    taskStaff.setIsOver(0);
                    taskStaff.setStaffUniqueId(taskStaffView.getStaffUniqueId());
                    taskStaff.setTaskUniqueId(smoaTaskDB.getTaskUniqueId());
                    taskStaff.setIsCommit(0);
                    taskStaff.setCommitCount(0);
                    taskStaff.setStartTime(DateTool.string2Date(taskStaffView.getStartTime(), DateTool.DEFAULT_FORMAT));
                    taskStaff.setEndTime(DateTool.string2Date(taskStaffView.getEndTime(), DateTool.DEFAULT_FORMAT));
                    taskStaff.setLookTime(DateTool.string2Date(taskStaffView.getLookTime(), DateTool.DEFAULT_FORMAT));
                    taskStaff.setTaskRequirement(taskStaffView.getTaskRequirement());
                    taskStaff.setRedoContent("");
                    taskStaffList.add(taskStaff);
                }
                try {
                    baseDaoImpl.saveListPo(taskStaffList);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // staff_names names the new staff
                updateStaffNames(smoaTaskDB.getTaskUniqueId());
            }

            result = true;
        }

        return result;
    }
    /**
     * Performs the same field copy as update(SmoaTask, String), including staffNames taken from
     * the caller, but never touches the staff rows. It returns true when the updated row has an
     * id.
     */
    @Override
    public boolean update(SmoaTask smoaTask) {
        boolean result = false;
        SmoaTask smoaTaskDB = null;
        if (smoaTask != null && smoaTask.getId() != null) {
            smoaTaskDB = getDetail(smoaTask.getId());
            smoaTaskDB.setTaskTitle(smoaTask.getTaskTitle());
            smoaTaskDB.setTaskDesc(smoaTask.getTaskDesc());
            smoaTaskDB.setTaskRequirement(smoaTask.getTaskRequirement());
            smoaTaskDB.setStartTime(smoaTask.getStartTime());
            smoaTaskDB.setEndTime(smoaTask.getEndTime());
            smoaTaskDB.setLookTime(smoaTask.getLookTime());
            smoaTaskDB.setLevels(smoaTask.getLevels());
            smoaTaskDB.setStaffNames(smoaTask.getStaffNames());
            smoaTaskDB = (SmoaTask)baseDaoImpl.updatePo(smoaTaskDB);
        }

        if (smoaTaskDB != null && smoaTaskDB.getId() != null) {
            result = true;
        }
        
        return result;
        
    }
    
    /**
     * Looks a task up by its numeric id; getDetail(String) below looks it up by taskUniqueId
     * instead.
     */
    @Override
    public SmoaTask getDetail(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);

        return (SmoaTask)baseDaoImpl.getSingleByHsql(" from SmoaTask where id = ? ", params);
    }
    /**
     * Marks the task finished (3) through HQL on the entity, without touching staff rows or
     * over_time.
     */
    @Override
    public void isEnd(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);

        baseDaoImpl.execHsql("update  SmoaTask set isOver = 3 where id =?",params);
    }
    @Override
    public SmoaTask getDetailByAssistUniqueId(String assistUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(assistUniqueId);

        return (SmoaTask)baseDaoImpl.getSingleByHsql(" from SmoaTask where assistUniqueId = ? ", params);
    }

    /**
     * Lookup by taskUniqueId, used by backTask and feedbackTask to read the task title and
     * creator.
     */
    @Override
    public SmoaTask getDetail(String taskUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(taskUniqueId);

        return (SmoaTask)baseDaoImpl.getSingleByHsql(" from SmoaTask where taskUniqueId = ? ", params);
    }

    /**
     * Deletes every staff row of the task by raw SQL, then rewrites staff_names, which becomes an
     * empty string once no rows remain.
     */
    public void deleteTaskStaff(String taskUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(taskUniqueId);
        baseDaoImpl.execSql(" delete from smoa_task_staff where task_unique_id = ? ", params);
        updateStaffNames(taskUniqueId);
    }

    /**
     * Rewrites staff_names from the task's staff rows.
     */
    private void updateStaffNames(String taskUniqueId) {
        List<Object> params = new ArrayList<Object>();
        // The name list is read first and bound as the first parameter, to match the placeholder
        // order of the update.
        params.add(smoaTaskStaffServiceImpl.getTaskStaffNames(taskUniqueId));
        params.add(taskUniqueId);
        baseDaoImpl.execSql(" update smoa_task set staff_names = ? where task_unique_id = ?  ", params);
    }

    /**
     * Sets both the task and this staff member's row to status 1, and returns false on any
     * exception. The params list is reused: appending staffUniqueId turns [1, taskUniqueId] into
     * [1, taskUniqueId, staffUniqueId], which matches the three placeholders of the second
     * statement. The order of the adds therefore matters.
     */
    @Override
    public boolean confirmTask(String taskUniqueId, String staffUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(1);
        params.add(taskUniqueId);
        try {
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where task_unique_id = ?  ", params);

            params.add(staffUniqueId);
            baseDaoImpl.execSql(" update smoa_task_staff set is_over = ? where task_unique_id = ? and staff_unique_id = ? ", params);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Sets status 2 on the task and on every staff row of the task. Both statements bind the same
     * [2, taskUniqueId] list.
     */
    @Override
    public boolean pauseTask(String taskUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(2);
        params.add(taskUniqueId);
        try {
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where task_unique_id = ? ", params);
            baseDaoImpl.execSql(" update smoa_task_staff set is_over = ? where task_unique_id = ? ", params);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public List<SmoaTask> getTaaskList() {
        return baseDaoImpl.listByHql("from SmoaTask ");
    }

    /**
     * Mirrors pauseTask with status 1, moving the task and all of its staff rows back to in
     * progress.
     */
    @Override
    public boolean startTask(String taskUniqueId) {
        List<Object> params = new ArrayList<Object>();
        params.add(1);
        params.add(taskUniqueId);
        try {
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where task_unique_id = ? ", params);
            baseDaoImpl.execSql(" update smoa_task_staff set is_over = ? where task_unique_id = ? ", params);
        } catch (Exception e) {
            return false;
        }

        return true;
    }


    /**
     * Rejects one staff member's feedback. The task returns to 1, and the staff row becomes
     * uncommitted with status 1. Its redo history grows by redoContent, and backReason replaces
     * the previous reason. The staff member then gets a message. Any exception, including one from
     * a missing staff row, returns false.
     */
    @Override
    public boolean backTask(String taskUniqueId, String staffUniqueId, String redoContent, String backReason) {
        List<Object> params = new ArrayList<Object>();
        params.add(1);
        params.add(taskUniqueId);
        try {
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where task_unique_id = ? ", params);

            //收集保存被打回的原因,格式“[打回原因1,打回原因2,打回原因3]”
            SmoaTaskStaff taskStaff = smoaTaskStaffServiceImpl.getTaskStaff(taskUniqueId, staffUniqueId);
            String redoArrStr = taskStaff.getRedoContent();
            // The history is a bracketed, comma-joined string. The trailing ']' is cut and ',' +
            // redoContent + ']' appended, so '[a,b]' with redoContent 'c' becomes '[a,b,c]'. An
            // empty history with 'c' becomes '[c]'. When both are empty, nothing is written to the
            // staff row and false is returned.
            if (StringUtils.hasLength(redoArrStr)) {
                redoArrStr = redoArrStr.substring(0, redoArrStr.length()-1);
                redoArrStr = redoArrStr + "," + redoContent + "]";
            } else if (StringUtils.hasLength(redoContent)) {
                redoArrStr = "[" + redoContent + "]";
            } else {
                return false;
            }
            taskStaff.setRedoContent(redoArrStr);
            taskStaff.setIsCommit(0);
            taskStaff.setIsOver(1);
            taskStaff.setBackReason(backReason);
            baseDaoImpl.updatePo(taskStaff);

            //打回消息打点
            String title = "你的一项任务反馈被打回";
            String content = "你的任务【" + getDetail(taskStaff.getTaskUniqueId()).getTaskTitle() + "】任务反馈被打回，请重新填写任务反馈";
            String innerUrl = "/F-TKP-list.htm?id=" + taskStaff.getId();
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, taskStaff.getStaffUniqueId(), title, content, innerUrl);

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Approves one staff member's work: their row gets status 3, over_time, a score and a comment.
     * The task's own status depends on how many staff rows are still unfinished.
     */
    @Override
    public boolean finishTask(String taskUniqueId, String staffUniqueId, Float taskScore, String taskResultComment) {
        try {
            List<Object> params = new ArrayList<Object>();
            //先判断是否是最后一位完成该任务的人，否则打回1状态(进行中)
            params.add(3);
            params.add(taskUniqueId);
            // The count runs before this staff member's row is set to 3, so it still includes
            // them, and a count of 1 means they are the last. Example: with three staff and two
            // already at 3, the count is 1 and the task becomes 3 with over_time set to now. With
            // only one at 3, the count is 2 and the task returns to 1. A count of 0 also completes
            // the task.
            int unFinishCount = Integer.parseInt(baseDaoImpl.getSingleBySql("select count(id) from smoa_task_staff where is_over != ? and task_unique_id = ?  ", params).toString());
            // Cleared so each branch below can bind its own parameters in order.
            params.clear();
            if (unFinishCount <= 1) {
                //修改主表状态3已完成
                params.add(3);
                params.add(new Date());
                params.add(taskUniqueId);
                baseDaoImpl.execSql(" update smoa_task set is_over = ? , over_time = ? where task_unique_id = ? ", params);
            } else {
                params.add(1);
                params.add(taskUniqueId);
                baseDaoImpl.execSql(" update smoa_task set is_over = ? where task_unique_id = ? ", params);
            }
            SmoaTaskStaff taskStaff = smoaTaskStaffServiceImpl.getTaskStaff(taskUniqueId, staffUniqueId);
            taskStaff.setIsOver(3);
            taskStaff.setOverTime(new Date());
            taskStaff.setTaskScore(taskScore);
            taskStaff.setTaskResultComment(taskResultComment);
            baseDaoImpl.updatePo(taskStaff);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Records a staff member's submitted result. The row is marked committed, its commit count
     * rises by one, and both the row and the task move to 4 (awaiting review). The message goes to
     * the task's creator, the taskStaffUniqueId set in save, not to the submitting staff member.
     */
    @Override
    public boolean feedbackTask(String taskResult, String taskUniqueId, String staffUniqueId) {
        try {
            SmoaTaskStaff taskStaff = smoaTaskStaffServiceImpl.getTaskStaff(taskUniqueId, staffUniqueId);
            taskStaff.setTaskResult(taskResult);
            taskStaff.setIsCommit(1);
            //任务反馈提交成功后修改任务状态为待审核
            taskStaff.setIsOver(4);
            taskStaff.setCommitCount(taskStaff.getCommitCount() + 1);
            baseDaoImpl.updatePo(taskStaff);
            List<Object> params = new ArrayList<Object>();
            params.add(4);
            params.add(taskUniqueId);
            baseDaoImpl.execSql(" update smoa_task set is_over = ? where task_unique_id = ? ", params);

            //任务反馈提交消息推送
            SmoaTask task = getDetail(taskUniqueId);
            String title = taskStaff.getStaffName() + "提交了任务反馈";
            String content = taskStaff.getStaffName() + "提交了【" + task.getTaskTitle()  + "】的任务反馈";
            String innerUrl = "/F-TKM-list.htm?id=" + taskStaff.getId();
            smcServiceImpl.saveMessage(MCContentType.TEXT, new MCType[]{MCType.SYS}, task.getTaskStaffUniqueId(), title, content, innerUrl);

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
