/*
 * Reads the comment thread of one whole mission through the shared generic DAO, binding the
 * mission id to the single positional HQL parameter.
 */
package com.melritra.service.dailyOffice.mission.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.mission.face.MissionCommentService;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionComment;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 任务评论
 *
 */
@Service
public class MissionCommentServiceImpl implements MissionCommentService {

    @Autowired
    private BaseDaoImpl<SmoaMissionComment> baseDaoImpl;

    @Override
    public List<SmoaMissionComment> queryWholeMissionComment(String wholeMissionId) {
        List<Object> params = new ArrayList<>();
        String hsql = null;
        // Ascending createTime returns the thread oldest first; params holds exactly one value,
        // matching the one placeholder.
        hsql = "from SmoaMissionComment where wholeUniqueId=? order by createTime asc ";
        params.add(wholeMissionId);
        return baseDaoImpl.listByHql(hsql, params);
    }
}
