/*
 * Service for media resource exchange task plans; all of its behaviour comes from the shared
 * support class, bound here to the task entity.
 */
package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceTaskService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeTask;

import org.springframework.stereotype.Service;

/**
 * 媒体资源交换记录——任务规划 Service
 */
@Service
public class ExchangeResourceTaskServiceImpl extends ExchangeResourceServiceSupport<SmoaMediaResourceExchangeTask> implements ExchangeResourceTaskService {

	public ExchangeResourceTaskServiceImpl() {
		// setCreateTime stamps newly saved tasks.
		super(SmoaMediaResourceExchangeTask.class, SmoaMediaResourceExchangeTask::setCreateTime);
	}
}
