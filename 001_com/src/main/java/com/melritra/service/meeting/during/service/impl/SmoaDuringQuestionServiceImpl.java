/*
 * Lists and deletes questions raised during a meeting, using the generic DAO with HQL and
 * positional parameters.
 */
package com.melritra.service.meeting.during.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.during.face.SmoaDuringQuestionService;
import com.melritra.service.meeting.during.model.SmoaDuringMeetingQuestion;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议提问管理
 */
@Service
public class SmoaDuringQuestionServiceImpl implements SmoaDuringQuestionService {

    @Autowired
    private BaseDaoImpl<SmoaDuringMeetingQuestion> baseDaoImpl;

    @Override
    public List<SmoaDuringMeetingQuestion> getSimmDuringMeetingQuestionList(Integer aid) {
        // Questions for one meeting, keyed by aid, come back newest first by createTime.
        String hsql = " from SmoaDuringMeetingQuestion where aid = ? order by createTime desc ";
        List<Object> params = new ArrayList<Object>();
        params.add(aid);
        return baseDaoImpl.listByHql(hsql, params);
    }

    @Override
    public void deleteById(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        // Removes the row with a single HQL delete instead of loading the entity first; nothing
        // checks that the row existed.
        baseDaoImpl.execHsql(" delete from SmoaDuringMeetingQuestion where id=? ", params);
    }
}
