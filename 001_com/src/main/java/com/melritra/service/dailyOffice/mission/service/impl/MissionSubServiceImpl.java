/*
 * Serves sub-mission data: lookups of sub-missions, whole missions and staff links by numeric id
 * or unique id, plus paged listings from the ViewMissionSub view. It also creates, updates and
 * deletes sub-missions and role-3 staff links. Every query builds a positional parameter list in
 * the same order as its ? placeholders and passes it with HQL to the shared DAO, casting results
 * to the entity the HQL selects. Updates pass the stored object, the incoming object and a list of
 * key property names to BeanTool.diffUpdateBean, then save its result with updatePo.
 */
package com.melritra.service.dailyOffice.mission.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.mission.face.MissionSubService;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionStaffManage;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionSub;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionWhole;
import com.melritra.service.dailyOffice.mission.model.ViewMissionSub;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 子任务
 *
 */
@Service
public class MissionSubServiceImpl implements MissionSubService {

    /**
     * Declared without a type argument, so DAO results are unchecked and each method casts them to
     * the entity its query names.
     */
    @Autowired
    private BaseDaoImpl baseDaoImpl;

    @Override
    public SmoaMissionSub getDetailById(Integer id) {
        List<Object> params = new ArrayList<>();
        params.add(id);
        return (SmoaMissionSub) baseDaoImpl.getSingleByHsql(" from SmoaMissionSub where id = ? ", params);
    }

    @Override
    public SmoaMissionSub getDetailByUId(String uid) {
        List<Object> params = new ArrayList<>();
        params.add(uid);
        return (SmoaMissionSub) baseDaoImpl.getSingleByHsql(" from SmoaMissionSub where uniqueId = ? ", params);
    }

    @Override
    public SmoaMissionStaffManage getRelationById(Integer id) {
        List<Object> params = new ArrayList<>();
        params.add(id);
        return (SmoaMissionStaffManage) baseDaoImpl.getSingleByHsql(" from SmoaMissionStaffManage where id = ? ", params);
    }

    @Override
    public SmoaMissionWhole getWholeDetailById(Integer id) {
        List<Object> params = new ArrayList<>();
        params.add(id);
        return (SmoaMissionWhole) baseDaoImpl.getSingleByHsql(" from SmoaMissionWhole where id = ? ", params);
    }

    @Override
    public SmoaMissionWhole getWholeDetailByUid(String uid) {
        List<Object> params = new ArrayList<>();
        params.add(uid);
        return (SmoaMissionWhole) baseDaoImpl.getSingleByHsql(" from SmoaMissionWhole where uniqueId = ? ", params);
    }

    @Override
    public List<SmoaMissionStaffManage> getSubStaffList(String wholeUid) {
        List<Object> params = new ArrayList<>();
        params.add(wholeUid);
        // The constructor expression passes only id, staffUniqueId and staffName, so other fields
        // hold whatever that constructor leaves. role=2 limits the result to sub-mission heads.
        return baseDaoImpl.listByHql(" select new SmoaMissionStaffManage(id, staffUniqueId, staffName) from SmoaMissionStaffManage where wholeMissionUniqueId = ? and role=2", params);
    }

    @Override
    public List<ViewMissionSub> getList(String wholeUniqueId, int page, int limit) {
        List<Object> params = new ArrayList<>();
        params.add(wholeUniqueId);
        // page is zero-based because offset = page * limit: page 2 with limit 10 skips 20 rows and
        // returns up to 10. id desc breaks ties between equal createTime values.
        return baseDaoImpl.listByHql(" from ViewMissionSub where wholeMissionUniqueId = ?  order by createTime desc, id desc", params, page * limit, limit);
    }

    @Override
    public ViewMissionSub getDetailBySubId(Integer id) {
        List<Object> params = new ArrayList<>();
        params.add(id);
        return (ViewMissionSub) baseDaoImpl.getSingleByHsql(" from ViewMissionSub where id = ? ", params);
    }

    @Override
    public SmoaMissionSub saveObj(Object saveObj, Object[] oParams) {
        // A null argument returns null without saving, and oParams is not read.
        if (null != saveObj) {
            SmoaMissionSub smoaMissionSub = (SmoaMissionSub) saveObj;
            smoaMissionSub.setCreateTime(new Date());
            // A fresh unique id and status 3 are set on every new sub-mission, replacing any
            // values the caller supplied.
            smoaMissionSub.setUniqueId(Md5Tool.getUUID());
            smoaMissionSub.setStatus(3);
            return (SmoaMissionSub) baseDaoImpl.savePo(smoaMissionSub);
        }
        return null;
    }

    @Override
    public SmoaMissionStaffManage saveManageObj(Object saveObj, Object[] oParams) {
        if (null != saveObj) {
            SmoaMissionStaffManage smoaMissionStaffManage = (SmoaMissionStaffManage) saveObj;
            // Links created here always get role 3, kept apart from the role 1 and 2 head rows
            // built elsewhere.
            smoaMissionStaffManage.setRole(3);
            return (SmoaMissionStaffManage) baseDaoImpl.savePo(smoaMissionStaffManage);
        }
        return null;
    }

    @Override
    public SmoaMissionStaffManage getSubByUid(String wholeUid, String staffName) {
        List<Object> params = new ArrayList<>();
        params.add(wholeUid);
        params.add(staffName);
        // Matches by staff name, not staff id, among role-2 rows only.
        return (SmoaMissionStaffManage) baseDaoImpl.getSingleByHsql(" from SmoaMissionStaffManage where wholeMissionUniqueId = ?  and staffName=? and role =2", params);
    }

    @Override
    public SmoaMissionStaffManage updateSubObj(Object oldObj, Object newObj, Object[] oParams) {
        if (null != oldObj && null != newObj) {
            // The names id and wholeMissionUniqueId are handed to diffUpdateBean with both
            // objects. The result is cast to SmoaMissionStaffManage, so the arguments must be of
            // that type.
            SmoaMissionStaffManage smoaMissionStaffManage = (SmoaMissionStaffManage) BeanTool.diffUpdateBean(oldObj, newObj, new String[]{"id", "wholeMissionUniqueId"});
            return (SmoaMissionStaffManage) baseDaoImpl.updatePo(smoaMissionStaffManage);
        }
        return null;
    }

    @Override
    public SmoaMissionSub updateObj(Object oldObj, Object newObj, Object[] oParams) {
        if (null != oldObj && null != newObj) {
            // Same pattern as updateSubObj, using the key names id and uniqueId and casting to
            // SmoaMissionSub.
            SmoaMissionSub smoaMissionSub = (SmoaMissionSub) BeanTool.diffUpdateBean(oldObj, newObj, new String[]{"id", "uniqueId"});
            return (SmoaMissionSub) baseDaoImpl.updatePo(smoaMissionSub);
        }
        return null;
    }

    @Override
    public SmoaMissionStaffManage deleteObj(SmoaMissionStaffManage deleteObj) {
        if (null == deleteObj) {
            return null;
        }
        // The argument itself is returned after deletion, so the caller still holds its field
        // values.
        baseDaoImpl.deletePo(deleteObj);
        return deleteObj;
    }

    @Override
    public List<SmoaMissionStaffManage> getMissionUniqueId(String staffUniqueId, Integer role) {
        List<Object> params = new ArrayList<>();
        params.add(staffUniqueId);
        params.add(role);
        // Returns the stored link rows for this staff member in the given role, one per stored
        // row.
        return baseDaoImpl.listByHql(" from SmoaMissionStaffManage where staffUniqueId = ? and role=?", params);
    }

    @Override
    public List<SmoaStaffBaseinfo> getDepartmentByPid(Integer did) {
        List<Object> params = new ArrayList<>();
        params.add(did);
        // did is bound to departmentId, and only the five constructor fields are passed for each
        // staff member.
        return baseDaoImpl.listByHql(" select new SmoaStaffBaseinfo(id, name, staffNo, uniqueId, departmentId) from SmoaStaffBaseinfo where departmentId =? ", params);
    }

    @Override
    public void updateSubMissionStatus(String subMissionId, int status) {
        // Looks up by unique id, not numeric id; an unknown id leaves everything unchanged.
        SmoaMissionSub obj = this.getDetailByUId(subMissionId);
        if (null != obj) {
            obj.setStatus(status);
            baseDaoImpl.updatePo(obj);
        }
    }

    @Override
    public List<ViewMissionSub> getLists(String wuniqueId, Date sTime, Date eTime, Integer status, Integer levels, int page, int limit) {

        List<Object> params = new ArrayList<>();

        // One clause is appended for each non-null filter, and its value is added to params at the
        // same moment, keeping placeholders and values aligned. Example: with sTime and status set
        // and eTime and levels null, the query becomes "wholeMissionUniqueId = ? and startTime >=
        // ? and status = ?" with params [wuniqueId, sTime, status].
        String hsql = " from ViewMissionSub where wholeMissionUniqueId = ? ";
        params.add(wuniqueId);
        if (null != sTime) {
            // Both date bounds are inclusive. Together they keep only sub-missions that start at
            // or after sTime and end at or before eTime.
            hsql += " and startTime >= ? ";
            params.add(sTime);
        }
        if (null != eTime) {
            hsql += " and endTime <= ? ";
            params.add(eTime);
        }

        if (null != status) {
            hsql += " and status = ? ";
            params.add(status);
        }
        if (null != levels) {
            hsql += " and levels = ? ";
            params.add(levels);
        }
        // Sorts by startTime, unlike getList, which sorts by createTime. The paging offset is page
        // * limit here as well.
        hsql += " order by startTime desc, id desc ";
        return baseDaoImpl.listByHql(hsql, params, page * limit, limit);
    }
}
