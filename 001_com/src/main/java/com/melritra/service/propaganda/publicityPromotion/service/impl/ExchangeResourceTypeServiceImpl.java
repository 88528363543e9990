/*
 * Service for media resource exchange types; it uses the shared support class for reads, saves and
 * deletes and adds a full listing.
 */
package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceTypeService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeType;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 媒体资源交换记录类型 Service
 */
@Service
public class ExchangeResourceTypeServiceImpl extends ExchangeResourceServiceSupport<SmoaMediaResourceExchangeType> implements ExchangeResourceTypeService {

	public ExchangeResourceTypeServiceImpl() {
		super(SmoaMediaResourceExchangeType.class, SmoaMediaResourceExchangeType::setCreateTime);
	}

	@Override
	public List<SmoaMediaResourceExchangeType> getList() {
		// Returns every type in ascending id order, with no filter.
		return baseDaoImpl.listByHql(" from SmoaMediaResourceExchangeType order by id ");
	}
}
