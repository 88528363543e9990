/*
 * Records which yearly edition (届) a company has bought tickets for, one SmoaAudiCompanyTerms row
 * per purchase. insertTerms works out the current edition label from the clock, compares it with
 * the company's latest row from getComTermsByUid, and only when they differ saves a new row whose
 * comTimes comes from checkCount. The other methods are plain lookups through the injected DAO.
 */
package com.melritra.service.audience.terms;

import com.melritra.service.audience.terms.face.CompanyTermsService;
import com.melritra.service.audience.terms.model.SmoaAudiCompanyTerms;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 公司购票service
 *
 */
@Service
public class CompanyTermsServiceImpl implements CompanyTermsService {

	@Autowired
	private BaseDaoImpl<SmoaAudiCompanyTerms> baseDaoImpl;

	
	@SuppressWarnings("unchecked")
	public SmoaAudiCompanyTerms getComTermsByUid(String comUniqueId) {
		List<Object> args = new ArrayList();
		args.add(comUniqueId);
		// the company's latest row, so that insertTerms sees whether the current edition is there
		String hsql = " from SmoaAudiCompanyTerms where comUniqueId = ? order by id desc ";
		return (SmoaAudiCompanyTerms) baseDaoImpl.getSingleByHsql(hsql, args);
	}

	@SuppressWarnings("unchecked")
	public SmoaAudiCompanyTerms insertTerms(SmoaAudiCompanyTerms sact, String comUniqueId) {
		// Read before the label is built so that a repeat call within the same edition returns the
		// stored row instead of adding a duplicate.
		SmoaAudiCompanyTerms smoaAudiCompanyTerms = this.getComTermsByUid(comUniqueId);
		// 要动态获取公司购票的id
      	SimpleDateFormat sdf = new SimpleDateFormat("yy",Locale.CHINESE);
      	String yearLast = sdf.format(Calendar.getInstance().getTime());
      	Calendar cal = Calendar.getInstance();
      	int month = cal.get(Calendar.MONTH)+1;
      	// From April on, the label moves to the next two-digit year; from January to March, it
      	// keeps the current one. A year formatted as 09 is parsed to 9, so labels carry no leading
      	// zero: 9届 up to March, then 10届.
      	if(month > 3){
      		if(smoaAudiCompanyTerms!=null && smoaAudiCompanyTerms.getComTermsId().equals((Integer.parseInt(yearLast)+1)+"届")){
      			return smoaAudiCompanyTerms;
      		} 
      		sact.setComTermsId((Integer.parseInt(yearLast)+1)+"届");
      	}else{
      		if(smoaAudiCompanyTerms!=null && smoaAudiCompanyTerms.getComTermsId().equals(Integer.parseInt(yearLast)+"届")){
      			return smoaAudiCompanyTerms;
      		} 
      		sact.setComTermsId(Integer.parseInt(yearLast)+"届");
      	} 
		sact.setComUniqueId(comUniqueId);
		// count(*) comes back as an untyped object, so it goes through String.valueOf and
		// parseInt. The first purchase by a company gets comTimes 1, the third gets 3.
		Object count = this.checkCount(comUniqueId);
		sact.setComTimes(Integer.parseInt(String.valueOf(count))+1);
		
		// The passed-in record, now saved, is returned.
		return baseDaoImpl.savePo(sact);
	}

	public List getTermsList(){
		// Lists each edition label that any company has used, once.
		String hsql = "select distinct comTermsId from SmoaAudiCompanyTerms";
		return baseDaoImpl.listByHql(hsql);
	}
 	
	/**
	 * Counts all of the company's rows across every edition. insertTerms uses this as the base for
	 * the next comTimes.
	 */
	public Object checkCount(String comUniqueId) {
		List<Object> args = new ArrayList();
		args.add(comUniqueId);
		String hsql = " select count(*) from SmoaAudiCompanyTerms where comUniqueId=?";
		return baseDaoImpl.getSingleByHsql(hsql, args);
	}

	@Override
	public SmoaAudiCompanyTerms getComByid(Integer id) {
		return baseDaoImpl.getById(SmoaAudiCompanyTerms.class,id);
	}
}
