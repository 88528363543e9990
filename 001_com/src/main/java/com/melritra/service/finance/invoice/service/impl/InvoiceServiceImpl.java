/*
 * Reads and writes exhibitor invoices and invoice-info records through two generic DAO beans. Each
 * query is an HQL string with positional parameters supplied as a list in placeholder order. Name
 * lookups wrap the name in % for a substring match. getListLikeName tries a lookup limited to the
 * agreement first and falls back to a name-only search. saveOrUpdateInvoiceInfo picks update or
 * insert depending on whether the incoming object has an id.
 */
package com.melritra.service.finance.invoice.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.finance.invoice.face.InvoiceService;
import com.melritra.service.finance.invoice.model.SmebExhibitorInvoice;
import com.melritra.service.finance.invoice.model.SmebExhibitorInvoiceInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceServiceImpl implements InvoiceService {
	@Autowired
	private BaseDaoImpl<SmebExhibitorInvoice> baseDaoImpl;
	@Autowired
	private BaseDaoImpl<SmebExhibitorInvoiceInfo> invoiceInfoBaseDaoImpl;
	/**
	 * @Description: 通过会议账号 查询 用户发票
	 * @param agreementNo 展商账号
	 * @return 
	*/
	@Override
	public List<SmebExhibitorInvoice> queryInvoiceList(String agreementNo){
		// The agreement number is the only filter, and invoices come back oldest first by
		// invoiceTime.
		String hsql = " from SmebExhibitorInvoice where agreementNo=? order by invoiceTime asc";
		List param = new ArrayList();
		param.add(agreementNo);
		return baseDaoImpl.listByHql(hsql, param);
	}
	
	@Override
	public SmebExhibitorInvoice queryInvoice(Integer id) {
		return baseDaoImpl.getById(SmebExhibitorInvoice.class, id);
	}
	
	@Override
	public SmebExhibitorInvoice queryInvoice(String comFullName,Float money) {
		String hsql = " from SmebExhibitorInvoice where comFullName like ? and invoiceMoney = ? ";
		List param = new ArrayList();
		// The % wrapping makes this a contains match, so "Tech" matches "Acme Tech Ltd". The
		// amount must be equal, not just similar.
		param.add("%"+comFullName+"%");
		param.add(money);
		return (SmebExhibitorInvoice) baseDaoImpl.getSingleByHsql(hsql,param);
	}
	
	@Override
	public SmebExhibitorInvoiceInfo queryInvoiceInfo(String comFullName) {
		String hsql = " from SmebExhibitorInvoiceInfo where comFullName like ? ";
		List param = new ArrayList();
		param.add("%"+comFullName+"%");
		return (SmebExhibitorInvoiceInfo) baseDaoImpl.getSingleByHsql(hsql,param);
	}
	
	@Override
	public SmebExhibitorInvoiceInfo queryInvoiceInfo(Integer id) {
		return invoiceInfoBaseDaoImpl.getById(SmebExhibitorInvoiceInfo.class, id);
	}
	
	@Override
	public List<SmebExhibitorInvoiceInfo> getListLikeName(String agreementNo,String comFullName) {
		String hsql = " from SmebExhibitorInvoiceInfo where agreementNo=? and comFullName like ? ";
		List param = new ArrayList();
		param.add(agreementNo);
		param.add("%"+comFullName+"%");
		// The first attempt needs both the agreement number and a name match. A hit is returned as
		// a one-element list, so callers always get a list.
		SmebExhibitorInvoiceInfo invoiceInfo = (SmebExhibitorInvoiceInfo) baseDaoImpl.getSingleByHsql(hsql, param);
		if(null!=invoiceInfo){
			List<SmebExhibitorInvoiceInfo> reList = new ArrayList<>();
			reList.add(invoiceInfo);
			return reList;
		}
		// This fallback runs only when the first attempt finds nothing. It searches by name alone,
		// across all agreements. Hashtable refuses null values, so a null comFullName throws here.
		Map<String, Object> condition = new Hashtable<String, Object>();
		condition.put("comFullName like ", comFullName);
		return baseDaoImpl.listByModel(SmebExhibitorInvoiceInfo.class, condition);
	}
	
	@Override
	public void saveOrUpdateInvoiceInfo(
			SmebExhibitorInvoiceInfo invoiceInfo) {
		// An id means the record already exists. The stored copy is loaded and passed with the
		// incoming one to BeanTool.diffUpdateBean, and the bean it returns is what gets updated.
		if(null!=invoiceInfo.getId()){
			SmebExhibitorInvoiceInfo queryInvoiceInfo = this.queryInvoiceInfo(invoiceInfo.getId());
			SmebExhibitorInvoiceInfo diffBean = BeanTool.diffUpdateBean(queryInvoiceInfo,
					invoiceInfo,null);
			invoiceInfoBaseDaoImpl.updatePo(diffBean);
		}else{
			// A new record gets a generated unique id and a search key copied from the company
			// full name before it is saved.
			invoiceInfo.setUniqueId(Md5Tool.getUUID());
			invoiceInfo.setSearchKey(invoiceInfo.getComFullName());
			invoiceInfoBaseDaoImpl.savePo(invoiceInfo);
		}
	}

}
