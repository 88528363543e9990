package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceTaskService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 媒体资源交换记录——任务规划 Service
 */
@Service
public class ExchangeResourceTaskServiceImpl implements ExchangeResourceTaskService {
    @Autowired
    private BaseDaoImpl<SmoaMediaResourceExchangeTask> baseDaoImpl;

	@Override
	public SmoaMediaResourceExchangeTask getDetailById(Integer id) {
		return baseDaoImpl.getById(SmoaMediaResourceExchangeTask.class, id);
	}

	@Override
    public SmoaMediaResourceExchangeTask updateSail(Object oldObj, Object saveObj, Object[] oParams) {
        if (null == saveObj) {
            return null;
        }
        // oldObj receives the differing fields of saveObj except id; oParams is not read.
        SmoaMediaResourceExchangeTask obj = (SmoaMediaResourceExchangeTask) BeanTool.diffUpdateBean(oldObj, saveObj, new String[]{"id"});
        return baseDaoImpl.updatePo(obj);
    }

	@Override
	public SmoaMediaResourceExchangeTask saveObj(SmoaMediaResourceExchangeTask saveObj, Object[] oParams, Integer id) {
        if (null == saveObj) {
            return null;
        }
        // A non-null id means update the stored row; otherwise a new row takes the current time.
        if (id != null) {
        	SmoaMediaResourceExchangeTask obj = BeanTool.diffUpdateBean(getDetailById(id), saveObj, new String[]{"id"});
            return baseDaoImpl.updatePo(obj);
        }
        saveObj.setCreateTime(new Date());
        return baseDaoImpl.savePo(saveObj);
    }

	@Override
	public void deleteMedia(Integer id) {
		List params = new ArrayList<>();
		params.add(id);
		baseDaoImpl.execHsql("delete from SmoaMediaResourceExchangeTask where id =?", params);
	}

}
