/*
 * Manages video records through a generic DAO: it reads a record by id, inverts its online flag
 * with native SQL, inserts or merges a record, and deletes by id with HQL. When the submitted
 * object has an id, the stored row is loaded through getDetailById and merged. Otherwise the
 * object is completed with a generated uniqueId, online status and creation time before it is
 * saved.
 */
package com.melritra.service.propaganda.webVideo.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.webVideo.face.WebVideoService;
import com.melritra.service.propaganda.webVideo.model.SmoaWebVideo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 精彩视频
 */
@Service
public class WebVideoServiceImpl implements WebVideoService {

    @Autowired
    private BaseDaoImpl<SmoaWebVideo> baseDaoImpl;
    /**
     * 根据id获取详情
     * @param id
     * @return
     */
    @Override
    public SmoaWebVideo getDetailById(Integer id) {
        return baseDaoImpl.getById(SmoaWebVideo.class,id);
    }

    /**
     * 根据id修改上下线
     * @param id
     * @param isOnline
     * @return
     */
    @Override
    public Integer updateNewsOnlineStatus(Integer id, Integer isOnline) {
        List<Object> params = new ArrayList<>();
        // The flag written inverts the passed state: a current value of 1 takes the record offline
        // by storing 0, and 0 stores 1.
        if(isOnline.intValue()==0){
            params.add(1);
        }else if(isOnline.intValue()==1){
            params.add(0);
        }
        params.add(id);
        String sql = "update smoa_web_video set is_online = ? where id = ? ";
        baseDaoImpl.execSql(sql,params);
        // The constant 1 does not reflect how many rows the statement changed.
        return 1;
    }
    /**
     * 添加 或 更新
     * @return
     */
    @Override
    public SmoaWebVideo saveOrUpdateByUniqueId(String userUniqueId, SmoaWebVideo smoaWebVideo) {
        if(null == smoaWebVideo){
            return null;
        }
        if(null != smoaWebVideo.getId()){
            SmoaWebVideo webVideo = getDetailById(smoaWebVideo.getId());
            // The merge result becomes webVideo, and "id" and "uniqueId" are passed as field
            // names. searchKey is reset from the merged title afterwards, and the record is
            // attributed to userUniqueId instead of a staff id.
            webVideo = BeanTool.diffUpdateBean(webVideo, smoaWebVideo, new String[] { "id", "uniqueId" });
            webVideo.setSearchKey(webVideo.getTitle());
            webVideo.setUserUniqueId(userUniqueId);
            return baseDaoImpl.updatePo(webVideo);
        }
        // Insert path: a fresh uniqueId, isOnline 1 and the current creation time are set. The
        // search key mirrors the title.
        smoaWebVideo.setUniqueId(Md5Tool.getUUID());
        smoaWebVideo.setUserUniqueId(userUniqueId);
        smoaWebVideo.setIsOnline(1);
        smoaWebVideo.setCreateTime(new Date());
        smoaWebVideo.setSearchKey(smoaWebVideo.getTitle());
        return baseDaoImpl.savePo(smoaWebVideo);
    }

    /**
     * 根据id删除
     * @param id
     */
    @Override
    public void deleteById(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        // HQL against the entity name SmoaWebVideo, unlike the native table name used in the
        // status update.
        baseDaoImpl.execHsql("delete from SmoaWebVideo where id =?",params);
    }
}
