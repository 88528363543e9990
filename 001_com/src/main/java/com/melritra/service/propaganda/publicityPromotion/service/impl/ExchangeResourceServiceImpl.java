/*
 * Handles media resource exchange records: the shared support class does the reading, saving and
 * deleting, and this class adds a listing by type, newest first.
 */
package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeDetail;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 媒体资源交换记录 Service
 */
@Service
public class ExchangeResourceServiceImpl extends ExchangeResourceServiceSupport<SmoaMediaResourceExchangeDetail> implements ExchangeResourceService {

	public ExchangeResourceServiceImpl() {
		// The class and the setCreateTime reference let the support class look up, cast and delete
		// this entity and stamp newly saved rows.
		super(SmoaMediaResourceExchangeDetail.class, SmoaMediaResourceExchangeDetail::setCreateTime);
	}

	@Override
	public List<SmoaMediaResourceExchangeDetail> getList(Integer typeId) {
		List params = new ArrayList<>();
		params.add(typeId);
		return baseDaoImpl.listByHql(" from SmoaMediaResourceExchangeDetail where typeId = ? order by createTime desc ", params);
	}
}
