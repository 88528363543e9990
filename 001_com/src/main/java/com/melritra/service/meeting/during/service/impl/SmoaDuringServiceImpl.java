/*
 * Maintains the core meeting records: status, type and fullness flags, deletion, lookup by id, a
 * combined insert-or-update, and a count of meetings with isRoll set. saveOrUpdateByUniqueId
 * reuses getSimmDuringMeeting to find the stored row, then uses the type argument to choose
 * between two partial updates and an insert. The three single-column updates use native SQL on
 * table smoa_during_meeting, while the other queries use HQL on the entity. A renamed column or
 * table must therefore be changed in both forms.
 */
package com.melritra.service.meeting.during.service.impl;

import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.during.face.SmoaDuringService;
import com.melritra.service.meeting.during.model.SmoaDuringMeeting;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议基本信息
 */
@Service
public class SmoaDuringServiceImpl implements SmoaDuringService {

    @Autowired
    private BaseDaoImpl<SmoaDuringMeeting> baseDaoImpl;

    @Override
    public void updateDuringStatus(Integer id, Integer status) {
        // Native SQL, so status here is the table column; the value is added before the id to
        // match the placeholder order.
        String sql = " update smoa_during_meeting set status = ? where id = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(status);
        params.add(id);
        baseDaoImpl.execSql(sql, params);
    }

    @Override
    public void deleteById(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        baseDaoImpl.execHsql(" delete from SmoaDuringMeeting where id=? ", params);
    }

    @Override
    public void updateDuringType(Integer id, Integer type) {
        String sql = " update smoa_during_meeting set type = ? where id = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(type);
        params.add(id);
        baseDaoImpl.execSql(sql, params);
    }

    @Override
    public void updateDuringFull(Integer id, Integer isFull) {
        // In SQL the column is is_full, not the entity property name.
        String sql = " update smoa_during_meeting set is_full = ? where id = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(isFull);
        params.add(id);
        baseDaoImpl.execSql(sql, params);
    }

    @Override
    public SmoaDuringMeeting getSimmDuringMeeting(Integer id) {
        String hsql = " from SmoaDuringMeeting where id = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        return (SmoaDuringMeeting) baseDaoImpl.getSingleByHsql(hsql, params);
    }

    /**
     * 新增或更新会议信息 根据id修改  type==0 更新基本信息；type==1 更新内容信息；其他情况或记录不存在时新增
     *
     * @param simmDuringMeeting
     * @param type
     */
    @Override
    public void saveOrUpdateByUniqueId(SmoaDuringMeeting simmDuringMeeting, int type) throws ParseException {
        SmoaDuringMeeting reSimmDuringMeeting = null;
        // A lookup happens only for a positive id; a null or zero id leaves reSimmDuringMeeting
        // null and sends the call to the insert branch.
        if (null != simmDuringMeeting && null != simmDuringMeeting.getId() && simmDuringMeeting.getId() > 0) {
            reSimmDuringMeeting = getSimmDuringMeeting(simmDuringMeeting.getId());
        }
        // type 0 copies the basic fields from the incoming object onto the stored entity, leaving
        // content and video text untouched.
        if (null != reSimmDuringMeeting && type == 0) {
            reSimmDuringMeeting.setThemeColor(simmDuringMeeting.getThemeColor());
            reSimmDuringMeeting.setTitle(simmDuringMeeting.getTitle());
            reSimmDuringMeeting.setAddress(simmDuringMeeting.getAddress());
            reSimmDuringMeeting.setBeginDay(simmDuringMeeting.getBeginDay());
            reSimmDuringMeeting.setFlow(simmDuringMeeting.getFlow());
            reSimmDuringMeeting.setIntroduction(simmDuringMeeting.getIntroduction());
            reSimmDuringMeeting.setCompany(simmDuringMeeting.getCompany());
            reSimmDuringMeeting.setHoldTime(simmDuringMeeting.getHoldTime());
            reSimmDuringMeeting.setEndTime(simmDuringMeeting.getEndTime());
            reSimmDuringMeeting.setKeyword(simmDuringMeeting.getKeyword());
            reSimmDuringMeeting.setIsRec(simmDuringMeeting.getIsRec());
            reSimmDuringMeeting.setInformation(simmDuringMeeting.getInformation());
            // The during text is the hold and end times, each formatted by DateTool.toDate with
            // the pattern "HH : mm", joined by " - ".
            reSimmDuringMeeting.setDuring(DateTool.toDate(simmDuringMeeting.getHoldTime(), "HH : mm") + " - " + DateTool.toDate(simmDuringMeeting.getEndTime(), "HH : mm"));
            // The year is the first four characters of the stored entity's hold time string;
            // substring throws StringIndexOutOfBoundsException if that string is shorter than four
            // characters.
            String year=reSimmDuringMeeting.getHoldTimeStr().substring(0,4);
            reSimmDuringMeeting.setYear(year);
            // searchKey is the title, a pipe, then the address; for example, title "Forum" and
            // address "Hall A" give "Forum|Hall A".
            reSimmDuringMeeting.setSearchKey(simmDuringMeeting.getTitle() + "|" + simmDuringMeeting.getAddress());
            baseDaoImpl.updatePo(reSimmDuringMeeting);
        } else if (null != reSimmDuringMeeting && type == 1) {
            // type 1 changes only content, video text, keyword and isRec, so the search key below
            // is rebuilt from the stored title and address.
            reSimmDuringMeeting.setContent(simmDuringMeeting.getContent());
            reSimmDuringMeeting.setVideoText(simmDuringMeeting.getVideoText());
            reSimmDuringMeeting.setKeyword(simmDuringMeeting.getKeyword());
            reSimmDuringMeeting.setIsRec(simmDuringMeeting.getIsRec());
            String year=reSimmDuringMeeting.getHoldTimeStr().substring(0,4);
            reSimmDuringMeeting.setYear(year);
            reSimmDuringMeeting.setSearchKey(reSimmDuringMeeting.getTitle() + "|" + reSimmDuringMeeting.getAddress());
            baseDaoImpl.updatePo(reSimmDuringMeeting);
        } else {
            // Reached for a new record, a stored record that is not found, or any type other than
            // 0 or 1; the object is saved with a fresh createTime, and status, openCount and type
            // are all set to 0.
            simmDuringMeeting.setCreateTime(new Date());
            simmDuringMeeting.setStatus(0);
            simmDuringMeeting.setOpenCount(0);
            simmDuringMeeting.setType(0);
            simmDuringMeeting.setDuring(DateTool.toDate(simmDuringMeeting.getHoldTime(), "HH : mm") + " - " + DateTool.toDate(simmDuringMeeting.getEndTime(), "HH : mm"));
            String year=simmDuringMeeting.getHoldTimeStr().substring(0,4);
            simmDuringMeeting.setYear(year);
            simmDuringMeeting.setSearchKey(simmDuringMeeting.getTitle() + "|" + simmDuringMeeting.getAddress());
            baseDaoImpl.savePo(simmDuringMeeting);
        }
    }

    /**
     * 开启了大屏点赞滚动列表（isRoll 为 1）的会议数
     */
    @Override
    public int isRollList() {
        List<Object> params = new ArrayList<Object>();
        params.add(1);
        Long count = (Long) baseDaoImpl.getSingleByHsql(" select count(id) from SmoaDuringMeeting where isRoll = ? ", params);
        // A null count from the DAO becomes 0, and intValue narrows the long count to an int.
        return null == count ? 0 : count.intValue();
    }
}
