/*
 * Reads, saves, toggles and deletes web download records through a shared BaseDaoImpl. Saving
 * updates when the passed object has an id and inserts otherwise; the online toggle is a direct
 * UPDATE on smoa_web_download, and deletion is HQL on the entity name.
 */
package com.melritra.service.propaganda.webDownloads.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.webDownloads.face.WebDownloadsService;
import com.melritra.service.propaganda.webDownloads.model.SmoaWebDownload;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WebDownloadsServiceImpl implements WebDownloadsService {
    @Autowired
    private BaseDaoImpl<SmoaWebDownload> baseDaoImpl;
    @Override
    public SmoaWebDownload getDetailById(Integer id) {
        return baseDaoImpl.getById(SmoaWebDownload.class, id);
    }

    @Override
    public Integer updateNewsOnlineStatus(Integer id, Integer isOnline) {
        List params = new ArrayList<>();
        // The argument is the current state and its opposite is written: 0 sets is_online to 1,
        // and 1 sets it to 0.
        if(isOnline == 0){
            params.add(1);
        }else if(isOnline == 1){
            params.add(0);
        }
        params.add(id);
        String sql = "update smoa_web_download set is_online = ? where id = ? ";
        baseDaoImpl.execSql(sql, params);
        return 1;
    }

    @Override
    public SmoaWebDownload saveOrUpdateByUniqueId(String staffUniqueId, SmoaWebDownload smoaWebDownload) {
        if (null == smoaWebDownload) {
            return null;
        }
        if (null != smoaWebDownload.getId()) {
            SmoaWebDownload webDownload = this.getDetailById(smoaWebDownload.getId());
            // The stored row is loaded and merged with the incoming one, with id and uniqueId
            // named in the field list given to BeanTool; the search key is then rebuilt from the
            // merged title and the caller becomes the staff owner.
            webDownload = BeanTool.diffUpdateBean(webDownload,smoaWebDownload,new String[] {"id","uniqueId"});
            webDownload.setSearchKey(webDownload.getTitle());
            webDownload.setStaffUniqueId(staffUniqueId);
            return baseDaoImpl.updatePo(webDownload);
        } else {
            // Inserts get a generated unique id, online 1 and a create time of now, replacing any
            // supplied values.
            smoaWebDownload.setUniqueId(Md5Tool.getUUID());
            smoaWebDownload.setStaffUniqueId(staffUniqueId);
            smoaWebDownload.setIsOnline(1);
            smoaWebDownload.setCreateTime(new Date());
            smoaWebDownload.setSearchKey(smoaWebDownload.getTitle());
            return baseDaoImpl.savePo(smoaWebDownload);
        }
    }

    @Override
    public void deleteById(Integer id) {
        List params = new ArrayList<>();
        params.add(id);
        baseDaoImpl.execHsql("delete from SmoaWebDownload where id =?", params);
    }
}
