package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 媒体资源交换记录 Service
 */
@Service
public class ExchangeResourceServiceImpl implements ExchangeResourceService {
    @Autowired
    private BaseDaoImpl<SmoaMediaResourceExchangeDetail> baseDaoImpl;

	@Override
	public SmoaMediaResourceExchangeDetail getDetailById(Integer id) {
		return baseDaoImpl.getById(SmoaMediaResourceExchangeDetail.class, id);
	}

	@Override
    public SmoaMediaResourceExchangeDetail updateSail(Object oldObj, Object saveObj, Object[] oParams) {
        if (null == saveObj) {
            return null;
        }
        // oldObj receives the differing fields of saveObj except id; oParams is not read.
        SmoaMediaResourceExchangeDetail obj = (SmoaMediaResourceExchangeDetail) BeanTool.diffUpdateBean(oldObj, saveObj, new String[]{"id"});
        return baseDaoImpl.updatePo(obj);
    }

	@Override
	public SmoaMediaResourceExchangeDetail saveObj(SmoaMediaResourceExchangeDetail saveObj, Object[] oParams, Integer id) {
        if (null == saveObj) {
            return null;
        }
        // A non-null id means update the stored row; otherwise a new row takes the current time.
        if (id != null) {
        	SmoaMediaResourceExchangeDetail obj = BeanTool.diffUpdateBean(getDetailById(id), saveObj, new String[]{"id"});
            return baseDaoImpl.updatePo(obj);
        }
        saveObj.setCreateTime(new Date());
        return baseDaoImpl.savePo(saveObj);
    }

	@Override
	public void deleteMedia(Integer id) {
		List params = new ArrayList<>();
		params.add(id);
		baseDaoImpl.execHsql("delete from SmoaMediaResourceExchangeDetail where id =?", params);
	}

	@Override
	public List<SmoaMediaResourceExchangeDetail> getList(Integer typeId) {
		List params = new ArrayList<>();
		params.add(typeId);
		return baseDaoImpl.listByHql(" from SmoaMediaResourceExchangeDetail where typeId = ? order by createTime desc ", params);
	}

}
