/*
 * Looks up meeting source rows by id through the shared DAO and marks one row with status 1 when
 * its slot is released.
 */
package com.melritra.service.exhibition.sale.meeting.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.meeting.face.SmebExhibitorMeetingSourceService;
import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorMeetingSourceServiceImpl implements SmebExhibitorMeetingSourceService {


    @Autowired
    private BaseDaoImpl<SmebExhibitorMeetingSource> baseDaoImpl;

    @Override
    public SmebExhibitorMeetingSource getDetail(Integer id) {
        // Only positive ids are queried; null, zero or negative ids return null without a database
        // call.
        if (null != id && id > 0) {
            List<Object> params = new ArrayList<>();
            params.add(id);
            return (SmebExhibitorMeetingSource) baseDaoImpl.getSingleByHsql(" from SmebExhibitorMeetingSource where id = ?  ", params);
        }
        return null;
    }

    @Override
    public void releaseSurplus(int id) {
        SmebExhibitorMeetingSource meetingSource = this.getDetail(id);
        if (null != meetingSource) {
            // Sets status to 1 on the stored row; if no row matches, nothing is written.
            meetingSource.setStatus(1);
            baseDaoImpl.updatePo(meetingSource);
        }
    }
}
