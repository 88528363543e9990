/*
 * Read-only queries for on-site service: sign-in statistics from SmoaFieldSign, contracted
 * SmebExhibitorProductSale rows by product type, a pass ticket count and a booth's service orders.
 * Each method builds a positional parameter list matching its ? placeholders and passes it to the
 * shared generic DAO, and none of them writes data. The sale queries see only rows with status 7
 * or above, and the sign-in statistics count only rows whose status equals one fixed sign-in
 * label.
 */
package com.melritra.service.exhibition.zhanshang.fieldService.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.zhanshang.fieldService.face.SmoaFieldSignService;
import com.melritra.service.exhibition.zhanshang.fieldService.model.SmoaFieldSign;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 现场服务接口
 */
@Service
public class SmoaFieldSignServiceImpl implements SmoaFieldSignService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	@Override
	public Long getSignTotal() {
		List params = new ArrayList();
		params.add("已签到");
		// count(id) arrives as a Long, and a null result is turned into 0 so callers never unbox
		// null.
		Long total = (Long) baseDaoImpl.getSingleByHsql("SELECT count(id) FROM SmoaFieldSign where signStatus =? ", params);
		if (null == total) {
			return 0L;
		}
		return total;
	}

	@Override
	public List getSignData() {
		// Native SQL on table columns rather than HQL; each row holds a booth_id and its number of
		// signed-in rows, sorted by booth_id.
		return baseDaoImpl
				.listBySql(" SELECT booth_id,count(booth_id)  FROM smoa_field_sign \t where sign_status ='已签到' GROUP BY booth_id order by booth_id ");
	}

	@Override
	public List getSignDays() {
		// DATE_FORMAT is a MySQL function; cutting sign_time down to year-month-day gives one row
		// per day with that day's sign-in count.
		return baseDaoImpl
				.listBySql("SELECT DATE_FORMAT( sign_time, '%Y-%m-%d'),count(id) FROM smoa_field_sign where sign_status ='已签到' GROUP BY DATE_FORMAT(sign_time, '%Y-%m-%d')");
	}

	@Override
	public SmebExhibitorProductSale queryBoothSale(String key) {
		// The key is wrapped in % on both sides, so it matches anywhere in the agreement name,
		// search key or product name; this returns one result, while queryBoothSaleList runs the
		// same query and returns every match.
		String hsql = " from SmebExhibitorProductSale where status >= ? and productType=? and  ( comAgreementName like ? or searchKey like ? or productName like ? ) ";
		List params = new ArrayList();
		params.add(7); // 已上传合同
		params.add("Booth"); // 展位
		params.add("%" + key + "%");
		params.add("%" + key + "%");
		params.add("%" + key + "%");
		return (SmebExhibitorProductSale) baseDaoImpl.getSingleByHsql(hsql, params);
	}

	@Override
	public List<SmebExhibitorProductSale> queryBoothSaleList(String key) {
		String hsql = " from SmebExhibitorProductSale where status >= ? and productType=? and  ( comAgreementName like ? or searchKey like ? or productName like ? ) ";
		List params = new ArrayList();
		params.add(7); // 已上传合同
		params.add("Booth"); // 展位
		params.add("%" + key + "%");
		params.add("%" + key + "%");
		params.add("%" + key + "%");
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public SmebExhibitorProductSale queryBoothSale(int id) {
		return (SmebExhibitorProductSale) baseDaoImpl.getById(SmebExhibitorProductSale.class, id);
	}

	@Override
	public List<SmebExhibitorProductSale> queryAdvertSale(String exhibiUniqueId) {
		// The advert and meeting queries differ only in the productType bound to the second
		// placeholder.
		String hsql = " from SmebExhibitorProductSale where status >= ? and productType =? and exhibiUniqueId=? ";
		List params = new ArrayList();
		params.add(7); // 已上传合同
		params.add("Advert");
		params.add(exhibiUniqueId);
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public List<SmebExhibitorProductSale> queryMeetingSale(String exhibiUniqueId) {
		String hsql = " from SmebExhibitorProductSale where status >= ? and productType =? and exhibiUniqueId=? ";
		List params = new ArrayList();
		params.add(7); // 已上传合同
		params.add("Meeting");
		params.add(exhibiUniqueId);
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public SmoaFieldSign getSignInfo(String exhibitorUniqueId) {
		String hsql = " from SmoaFieldSign where  exhibitorUniqueId = ? ";
		List params = new ArrayList();
		params.add(exhibitorUniqueId);
		return (SmoaFieldSign) baseDaoImpl.getSingleByHsql(hsql, params);
	}

	@Override
	public SmoaFieldSign getSignInfo(Integer id) {
		return (SmoaFieldSign) baseDaoImpl.getById(SmoaFieldSign.class, id);
	}

	@Override
	public int getTicketNumber(String agreementNo, Integer type) {
		List params = new ArrayList();
		params.add(type);
		params.add(agreementNo);
		String hsql = " select count(id) from SimmzsPassTicket where type = ? and agreementNo=? ";
		// Counts pass tickets of one type for one contract; the Long is narrowed to int, and null
		// becomes 0.
		Long count = (Long) baseDaoImpl.getSingleByHsql(hsql, params);
		if (null == count) {
			return 0;
		} else {
			return count.intValue();
		}
	}

	@Override
	public List<SimmzsServiceOrder> getServiceOrder(String boothNo) {
		String hsql = " from SimmzsServiceOrder where  boothNo = ? ";
		List params = new ArrayList();
		params.add(boothNo);
		return baseDaoImpl.listByHql(hsql, params);
	}
}
