/*
 * Reads enrollment records for one meeting, keyed by aid, through the generic DAO. It offers a
 * count, one user's record and a list sorted newest first. Each method builds an HQL string and a
 * parameter list whose order matches the placeholders.
 */
package com.melritra.service.meeting.during.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.during.face.SmoaDuringEnrollService;
import com.melritra.service.meeting.during.model.SmoaDuringMeetingEnroll;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议报名管理
 */
@Service
public class SmoaDuringEnrollServiceImpl implements SmoaDuringEnrollService {

    @Autowired
    private BaseDaoImpl<SmoaDuringMeetingEnroll> baseDaoImpl;

    @Override
    public Long getSimmDuringMeetingEnrollCount(Integer aid) {
        // Counts rows rather than loading them, and casts the DAO result to Long, the type an HQL
        // count yields.
        String hsql = " select count(id) from SmoaDuringMeetingEnroll where aid = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(aid);
        return (Long) baseDaoImpl.getSingleByHsql(hsql, params);
    }

    @Override
    public SmoaDuringMeetingEnroll hasEnrolled(String userUniqueId, Integer aid) {
        // Matches both the user and the meeting, so the same user enrolled elsewhere is not
        // returned; parameters go in the same order as the placeholders.
        String hsql = " from SmoaDuringMeetingEnroll where userUniqueId = ? and aid = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(userUniqueId);
        params.add(aid);
        return (SmoaDuringMeetingEnroll) baseDaoImpl.getSingleByHsql(hsql, params);
    }

    @Override
    public List<SmoaDuringMeetingEnroll> getSimmDuringMeetingEnrollList(Integer aid) {
        String hsql = " from SmoaDuringMeetingEnroll where aid = ? order by createTime desc ";
        List<Object> params = new ArrayList<Object>();
        params.add(aid);
        return baseDaoImpl.listByHql(hsql, params);
    }
}
