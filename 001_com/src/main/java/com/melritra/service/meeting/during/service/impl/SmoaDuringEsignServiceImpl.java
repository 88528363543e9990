/*
 * Queries and maintains recognition sign records by meeting, card number or id through one generic
 * DAO. Every lookup builds an HQL string with positional placeholders and a parameter list filled
 * in the same order. saveOrUpdate relies on queryUserSign to find the existing record for a card
 * in a meeting, and it only updates, never inserts.
 */
package com.melritra.service.meeting.during.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.common.model.SmoaMeetingEsign;
import com.melritra.service.meeting.during.face.SmoaDuringEsignService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议报名识别
 */
@Service
public class SmoaDuringEsignServiceImpl implements SmoaDuringEsignService {

    @Autowired
    private BaseDaoImpl<SmoaMeetingEsign> baseDaoImpl;
    /**
     * 根据会议ID查询相关识别用户
     * @param aid 会议ID
     */
    @Override
    public List<SmoaMeetingEsign> getList(Integer aid) {
        String hsql = " from SmoaMeetingEsign where meetingId = ? order by createTime desc ";
        List<Object> params = new ArrayList<Object>();
        params.add(aid);
        return baseDaoImpl.listByHql(hsql, params);
    }

    /**
     * 根据cardNo查询对应的会议信息
     * @param cardNo
     */
    @Override
    public List<SmoaMeetingEsign> queryUserSignMeeting(String cardNo) {
        // Rows with a null meetingId are excluded, so only records already tied to a meeting are
        // listed, newest first.
        String hsql = " from SmoaMeetingEsign where cardNo = ? and  meetingId is not null order by createTime desc ";
        List<Object> params = new ArrayList<Object>();
        params.add(cardNo);
        return baseDaoImpl.listByHql(hsql, params);
    }


    @Override
    public SmoaMeetingEsign queryUserByCardNo(String cardNo) {
        // Same filter as queryUserSignMeeting, but asks the DAO for a single object cast to
        // SmoaMeetingEsign.
        String hsql = " from SmoaMeetingEsign where cardNo = ? and  meetingId is not null  ";
        List<Object> params = new ArrayList<Object>();
        params.add(cardNo);
        return  (SmoaMeetingEsign)baseDaoImpl.getSingleByHsql(hsql, params);
    }
    /**
     * 更新已有的系统识别信息，不存在时不做处理
     */
    @Override
    public void saveOrUpdate(String realName,String meetingId,String cardNo,SmoaMeetingEsign sign) {
        // meetingId arrives as a String and is parsed here, so a non-numeric value throws
        // NumberFormatException before any lookup.
        SmoaMeetingEsign obj = queryUserSign(cardNo,Integer.parseInt(meetingId));

        System.out.println("null == obj:"+(null == obj));
        // sign is dereferenced here whether or not a record exists, so a null sign throws
        // NullPointerException even when nothing would be updated.
        System.out.println(sign.getName());
        System.out.println(sign.getComName());
        if(null != obj){
            // The search key is the company name, a pipe, then the name; for example, comName X
            // and name Y give X|Y.
            obj.setSearchKey(sign.getComName()+"|"+sign.getName());
            // The bean returned by BeanTool.diffUpdateBean replaces obj, and that returned object
            // is what updatePo persists.
            obj = BeanTool.diffUpdateBean(obj, sign, null);
            baseDaoImpl.updatePo(obj);
        }
    }

    @Override
    public SmoaMeetingEsign queryUserSign(String cardNo,int meetingId) {

        String hsql = " from SmoaMeetingEsign where cardNo = ? and meetingId=?  ";
        List<Object> params = new ArrayList<Object>();
        params.add(cardNo);
        params.add(meetingId);
        System.out.println("cardNo:"+cardNo);
        System.out.println("meetingId:"+meetingId);
        return  (SmoaMeetingEsign)baseDaoImpl.getSingleByHsql(hsql, params);
    }

    @Override
    public SmoaMeetingEsign queryUserSignById(Integer id,int meetingId) {

        // Requiring meetingId alongside id means a record is found only when it belongs to the
        // given meeting.
        String hsql = " from SmoaMeetingEsign where id = ? and meetingId=?  ";
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        params.add(meetingId);
        System.out.println("cardNo:"+id);
        System.out.println("meetingId:"+meetingId);
        return  (SmoaMeetingEsign)baseDaoImpl.getSingleByHsql(hsql, params);
    }

    @Override
    public SmoaMeetingEsign getSmoaMeetingEsign(Integer id) {
        String hsql = " from SmoaMeetingEsign where id = ? ";
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        return (SmoaMeetingEsign) baseDaoImpl.getSingleByHsql(hsql, params);
    }

    @Override
    public void deleteById(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        baseDaoImpl.execHsql(" delete from SmoaMeetingEsign where id=? ", params);
    }
}
