/*
 * Maintains the link rows that record who heads a whole mission: role 1 for main heads and role 2
 * for sub-mission heads. Heads arrive as parallel semicolon-separated id and name strings, so the
 * n-th id goes with the n-th name. resetManage deletes every link row of the mission and then
 * rebuilds them from those strings. queryHeads does the reverse, joining stored rows back into
 * such a string.
 */
package com.melritra.service.dailyOffice.mission.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.mission.face.MissionManageService;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionStaffManage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 任务治理
 *
 */
@Service
public class MissionManageServiceImpl implements MissionManageService {

    @Autowired
    private BaseDaoImpl<SmoaMissionStaffManage> baseDaoImpl;

    @Override
    public void resetManage(String wholeMissionId, String mainHead, String mainHeadName, String subHead, String subHeadName) {
        // The delete must run first: createWholeMissionHeads only inserts, so calling it alone on
        // an existing mission would duplicate every head row.
        deleteWholeMissionHeads(wholeMissionId);//先删除
        createWholeMissionHeads(wholeMissionId, mainHead, mainHeadName, subHead, subHeadName);//再重新生成

    }

    @Override
    public void createWholeMissionHeads(String wholeMissionId, String mainHead, String mainHeadName, String subHead, String subHeadName) {
        // Ids and names are paired by index, so both strings must list the same people in the same
        // order. Example: "a;b" with "Ann;Bob" links a to Ann and b to Bob. If there are fewer
        // names than ids, mainHeadNames[i] throws. A null string fails on split, and an empty
        // string splits into one empty element, which still saves a row with a blank id.
        String[] mainHeads = mainHead.split(";");
        String[] mainHeadNames = mainHeadName.split(";");
        for (int i = 0; i < mainHeads.length; i++) {
            //同时增加子任务负责人（role=2）的身份
            SmoaMissionStaffManage man = new SmoaMissionStaffManage();
            man.setRole(1);
            man.setStaffName(mainHeadNames[i]);
            man.setStaffUniqueId(mainHeads[i]);
            man.setWholeMissionUniqueId(wholeMissionId);
            baseDaoImpl.savePo(man);

            // A new object is built so that the role-2 row is saved as a separate record rather
            // than reusing the role-1 instance.
            man = new SmoaMissionStaffManage();
            man.setRole(2);
            man.setStaffName(mainHeadNames[i]);
            man.setStaffUniqueId(mainHeads[i]);
            man.setWholeMissionUniqueId(wholeMissionId);
            baseDaoImpl.savePo(man);
        }

        // Sub-heads get only role 2. A person listed both as main head and as sub-head therefore
        // ends up with two role-2 rows for the mission.
        String[] subHeads = subHead.split(";");
        String[] subHeadNames = subHeadName.split(";");
        for (int i = 0; i < subHeads.length; i++) {
            SmoaMissionStaffManage man = new SmoaMissionStaffManage();
            man.setRole(2);
            man.setStaffName(subHeadNames[i]);
            man.setStaffUniqueId(subHeads[i]);
            man.setWholeMissionUniqueId(wholeMissionId);
            baseDaoImpl.savePo(man);
        }
    }

    /**
     * Deletes rows of any role that carry this mission id, not only roles 1 and 2.
     */
    private void deleteWholeMissionHeads(String wholeMissionId) {
        List<Object> params = new ArrayList<>();
        String hsql = null;
        hsql = " delete from SmoaMissionStaffManage where wholeMissionUniqueId = ? ";
        params.add(wholeMissionId);
        baseDaoImpl.execHsql(hsql, params);
    }

    @Override
    public String queryHeads(String wid, int type) {
        //type为1或11时查询总任务负责人（role=1），否则查询子任务负责人（role=2）；type为1时返回编号，否则返回姓名
        List<Object> params = new ArrayList<>();
        String hsql = null;

        params.add(wid);
        if (1 == type || 11 == type) {
            hsql = "from SmoaMissionStaffManage where wholeMissionUniqueId = ? and role = ? ";
            params.add(1);
        } else {
            // Both branches use identical HQL; only the bound role value differs.
            hsql = "from SmoaMissionStaffManage where wholeMissionUniqueId = ? and role = ? ";
            params.add(2);
        }

        List<SmoaMissionStaffManage> list = baseDaoImpl.listByHql(hsql, params);
        if (null != list && list.size() > 0) {
            String[] ids = new String[list.size()];
            String[] names = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ids[i] = list.get(i).getStaffUniqueId();
                names[i] = list.get(i).getStaffName();
            }
            // Only type 1 returns ids; type 11 reads the same role-1 rows but returns names.
            // Example: rows (a, Ann) and (b, Bob) give "a;b" for type 1 and "Ann;Bob" for type 11
            // or any other type.
            if (1 == type) {
                return StringUtils.join(ids, ";");
            } else {
                return StringUtils.join(names, ";");
            }
        }
        // When no rows match, the result is null, not an empty string.
        return null;
    }

}
