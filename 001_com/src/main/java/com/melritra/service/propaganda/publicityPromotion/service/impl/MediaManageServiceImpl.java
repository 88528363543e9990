/*
 * Reads, saves and deletes media records through a shared BaseDaoImpl. saveObj picks update or
 * insert from its id argument, not from the object's own id, while updateSail merges a given old
 * object with the new one without loading anything.
 */
package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.publicityPromotion.face.MediaManageService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaManageServiceImpl implements MediaManageService {
    @Autowired
    private BaseDaoImpl<SmoaMedia> baseDaoImpl;
	
	@Override
	public SmoaMedia getDetailById(Integer id) {
		return baseDaoImpl.getById(SmoaMedia.class, id);
	}
	
	@Override
    public SmoaMedia updateSail(Object oldObj, Object saveObj, Object[] oParams) {
        if (null == saveObj) {
            return null;
        }
        // The merge result is cast to SmoaMedia, so oldObj must be a media record; the search key
        // is then reset from the media name.
        SmoaMedia media=(SmoaMedia) BeanTool.diffUpdateBean(oldObj,saveObj, new String[]{"id","uniqueId"});
        media.setSearchKey(media.getMediaName());
        return baseDaoImpl.updatePo(media);
    }
	
	@Override
	public SmoaMedia saveObj(SmoaMedia saveObj, Object[] oParams, Integer id) {
        if (null == saveObj) {
            return null;
        }
        if (id != null) {
        	SmoaMedia media=getDetailById(id);
        	media=BeanTool.diffUpdateBean(media,saveObj, new String[]{"id","uniqueId"});
        	media.setSearchKey(media.getMediaName());
            return baseDaoImpl.updatePo(media);
        } else {
        	// New rows get a generated unique id and a create time of now, overwriting any value
        	// the caller set.
        	saveObj.setUniqueId(Md5Tool.getUUID());
        	saveObj.setCreateTime(new Date());
        	saveObj.setSearchKey(saveObj.getMediaName());
            return baseDaoImpl.savePo(saveObj);
        }
    }

	@Override
	public void deleteMedia(Integer id) {
		List params=new ArrayList<>();
		params.add(id);
		baseDaoImpl.execHsql("delete from SmoaMedia where id =?",params);
	}

}
