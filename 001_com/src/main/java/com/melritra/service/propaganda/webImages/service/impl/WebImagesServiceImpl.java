/*
 * Manages image records through a generic DAO: it fetches a record by id, flips its online flag
 * with native SQL, creates or merges a record, and deletes by id with HQL. saveOrUpdateByUniqueId
 * picks its path from whether the submitted object carries an id. On update it reloads the stored
 * row through getDetailById, merges the submitted object into it, and then resets the derived
 * fields.
 */
package com.melritra.service.propaganda.webImages.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.webImages.face.WebImagesService;
import com.melritra.service.propaganda.webImages.model.SmoaWebImages;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 精彩图片
 */
@Service
public class WebImagesServiceImpl implements WebImagesService{

    @Autowired
    private BaseDaoImpl<SmoaWebImages> baseDaoImpl;
    /**
     * 根据id获取详情
     * @param id
     * @return
     */
    @Override
    public SmoaWebImages getDetailById(Integer id) {
        return baseDaoImpl.getById(SmoaWebImages.class,id);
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
        // isOnline is the current state, and the value written is its opposite: 0 stores 1 and 1
        // stores 0. The id is always added second, so it fills the second placeholder.
        if(isOnline.intValue()==0){
            params.add(1);
        }else if(isOnline.intValue()==1){
            params.add(0);
        }
        params.add(id);
        String sql = "update smoa_web_images set is_online = ? where id = ? ";
        baseDaoImpl.execSql(sql,params);
        // Returns 1 whatever execSql affected, so callers cannot tell from this value whether any
        // row matched the id.
        return 1;
    }
    /**
     * 添加 或 更新
     * @return
     */
    @Override
    public SmoaWebImages saveOrUpdateByUniqueId(String staffUniqueId, SmoaWebImages smoaWebImages) {
        if(null == smoaWebImages){
            return null;
        }
        if(null != smoaWebImages.getId()){
            SmoaWebImages webImages = getDetailById(smoaWebImages.getId());
            // The merged result replaces the loaded object, with "id" and "uniqueId" passed as
            // field names to diffUpdateBean. The two lines below run after the merge so the search
            // key follows the merged title and the staff id is the caller's.
            webImages = BeanTool.diffUpdateBean(webImages, smoaWebImages, new String[] { "id", "uniqueId" });
            webImages.setSearchKey(webImages.getTitle());
            webImages.setStaffUniqueId(staffUniqueId);
            return baseDaoImpl.updatePo(webImages);
        }
        // New records get a generated uniqueId, start online (1) and are stamped with the current
        // time. searchKey is copied from the title, as in the update branch.
        smoaWebImages.setUniqueId(Md5Tool.getUUID());
        smoaWebImages.setStaffUniqueId(staffUniqueId);
        smoaWebImages.setIsOnline(1);
        smoaWebImages.setCreateTime(new Date());
        smoaWebImages.setSearchKey(smoaWebImages.getTitle());
        return baseDaoImpl.savePo(smoaWebImages);
    }

    /**
     * 根据id删除
     * @param id
     */
    @Override
    public void deleteById(Integer id) {
        List<Object> params = new ArrayList<Object>();
        params.add(id);
        // This is HQL, so it names the entity SmoaWebImages, while the status update uses the
        // native table smoa_web_images.
        baseDaoImpl.execHsql("delete from SmoaWebImages where id =?",params);
    }
}
