package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceTypeService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 媒体资源交换记录类型 Service
 */
@Service
public class ExchangeResourceTypeServiceImpl implements ExchangeResourceTypeService {
    @Autowired
    private BaseDaoImpl<SmoaMediaResourceExchangeType> baseDaoImpl;

	@Override
	public SmoaMediaResourceExchangeType getDetailById(Integer id) {
		return baseDaoImpl.getById(SmoaMediaResourceExchangeType.class, id);
	}

	@Override
    public SmoaMediaResourceExchangeType updateSail(Object oldObj, Object saveObj, Object[] oParams) {
        if (null == saveObj) {
            return null;
        }
        // oldObj receives the differing fields of saveObj except id; oParams is not read.
        SmoaMediaResourceExchangeType obj = (SmoaMediaResourceExchangeType) BeanTool.diffUpdateBean(oldObj, saveObj, new String[]{"id"});
        return baseDaoImpl.updatePo(obj);
    }

	@Override
	public SmoaMediaResourceExchangeType saveObj(SmoaMediaResourceExchangeType saveObj, Object[] oParams, Integer id) {
        if (null == saveObj) {
            return null;
        }
        // A non-null id means update the stored row; otherwise a new row takes the current time.
        if (id != null) {
        	SmoaMediaResourceExchangeType obj = BeanTool.diffUpdateBean(getDetailById(id), saveObj, new String[]{"id"});
            return baseDaoImpl.updatePo(obj);
        }
        saveObj.setCreateTime(new Date());
        return baseDaoImpl.savePo(saveObj);
    }

	@Override
	public void deleteMedia(Integer id) {
		List params = new ArrayList<>();
		params.add(id);
		baseDaoImpl.execHsql("delete from SmoaMediaResourceExchangeType where id =?", params);
	}

	@Override
	public List<SmoaMediaResourceExchangeType> getList() {
		return baseDaoImpl.listByHql(" from SmoaMediaResourceExchangeType order by id ");
	}

}
