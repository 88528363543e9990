/*
 * Creates, edits and reads whole missions, keeping their head-assignment rows in step through
 * MissionManageServiceImpl. saveOrUpdateWholeMission chooses create or edit by whether the
 * incoming mission has an id. A new mission gets a generated unique id that both the mission row
 * and its head rows share. An edit merges onto the stored mission and rebuilds the head rows under
 * the existing unique id. Status changes load the mission by unique id and save it in place.
 */
package com.melritra.service.dailyOffice.mission.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.mission.face.WholeMissionService;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionWhole;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 总任务
 *
 */
@Service
public class WholeMissionServiceImpl implements WholeMissionService {

    @Autowired
    private BaseDaoImpl baseDaoImpl;

    /**
     * Used to write the head rows for a mission; the DAO field writes the mission row itself.
     */
    @Resource
    MissionManageServiceImpl manageService;

    @Override
    public void saveOrUpdateWholeMission(SmoaMissionWhole mission,String staffUniqueId) {
        String wholeMissionId = null;
        if (null == mission.getId()) {
            wholeMissionId = Md5Tool.getUUID();
            mission.setUniqueId(wholeMissionId);
            mission.setCreateTime(new Date());
            //没有id表示是新增的
            mission.setSponsor(staffUniqueId); //设置总发起人
            mission.setStatus(2); //设置状态为进行中状态
            // Head rows are written before the mission, keyed by the freshly generated id. An
            // exception from malformed head lists ends the call before savePo runs, so the mission
            // row is not saved.
            manageService.createWholeMissionHeads(wholeMissionId, mission.getMainHead(), mission.getMainHeadName(), mission.getSubHead(), mission.getSubHeadName());
            baseDaoImpl.savePo(mission);
        } else {
            SmoaMissionWhole oldMis = (SmoaMissionWhole) baseDaoImpl.getById(SmoaMissionWhole.class, mission.getId());
            // If the stored mission is missing or has any other status, nothing is changed and the
            // caller is not told.
            if (null != oldMis && (1 == oldMis.getStatus() || 2 == oldMis.getStatus())) { //全部待生效或进行中状态需要修改
                oldMis = BeanTool.diffUpdateBean(oldMis, mission, null);
                // The unique id comes from the stored row, so the head rows are rebuilt under the
                // key the mission already has.
                wholeMissionId = oldMis.getUniqueId();
                baseDaoImpl.updatePo(oldMis);
                // The head fields are read from the incoming mission, so all four must be filled
                // on every edit. A null value would fail at split after the old rows are already
                // deleted.
                manageService.resetManage(wholeMissionId, mission.getMainHead(), mission.getMainHeadName(), mission.getSubHead(), mission.getSubHeadName());
            }
        }
    }

    @Override
    public SmoaMissionWhole queryWholeMission(String wid) {
        List<Object> params = new ArrayList<>();
        String hsql = null;
        hsql = "  from SmoaMissionWhole where uniqueId = ? ";
        params.add(wid);
        return (SmoaMissionWhole) baseDaoImpl.getSingleByHsql(hsql, params);
    }

    @Override
    public void updateWholeMissionStatus(String wholeMissionId, int status) {
        // Unknown unique ids are ignored, and any int status is stored without a range check.
        SmoaMissionWhole obj = this.queryWholeMission(wholeMissionId);
        if (null != obj) {
            obj.setStatus(status);
            baseDaoImpl.updatePo(obj);
        }
    }
}
