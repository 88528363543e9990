/*
 * Keeps per-person ticket edition records (SmoaAudiPerTerms) keyed by perUniqueId. insertTerms
 * stamps the edition label from the current month and year, numbers the purchase from checkCount,
 * and builds a searchKey from both before saving. Unlike the company service, it saves a new row
 * on every call. The remaining methods look up, list or delete rows through the injected DAO.
 */
package com.melritra.service.audience.terms;

import com.melritra.service.audience.terms.face.PerAudienceTermsService;
import com.melritra.service.audience.terms.model.SmoaAudiPerTerms;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 个人购票service
 *
 */
@Service
public class PerAudienceTermsServiceImpl implements PerAudienceTermsService {

	@Autowired
	private BaseDaoImpl<SmoaAudiPerTerms> baseDaoImpl;

	@SuppressWarnings("unchecked")
	public SmoaAudiPerTerms getTermsByUniquId(String uniqueId) {
		List<Object> args = new ArrayList();
		args.add(uniqueId);
		// There is no ordering, so with several rows for a person, which one getSingleByHsql
		// returns is left to the DAO.
		String hsql = " from SmoaAudiPerTerms where perUniqueId = ? ";
		return  (SmoaAudiPerTerms) baseDaoImpl.getSingleByHsql(hsql, args);
	}

	@Override
	public SmoaAudiPerTerms getTermsById(Integer id) {
		return baseDaoImpl.getById(SmoaAudiPerTerms.class,id);
	}

	@SuppressWarnings("unchecked")
	public void deleteTerms(Integer id) {
		List<Object> args = new ArrayList();
		args.add(id);
		String hsql = "delete from SmoaAudiPerTerms where id =?";
		baseDaoImpl.execHsql(hsql, args);
	}

	@SuppressWarnings("unchecked")
	public void deleteTerms(String uniqueId) {
		List<Object> args = new ArrayList();
		args.add(uniqueId);
		String hsql = "delete from SmoaAudiPerTerms where perUniqueId =?";
		baseDaoImpl.execHsql(hsql, args);
	}

	/**
	 * 购票届数保存
	 */
	public SmoaAudiPerTerms insertTerms(SmoaAudiPerTerms spt, String uniqueId) {
		// The owner is set first. checkCount below counts the rows already stored for this
		// uniqueId, not this unsaved object.
		spt.setPerUniqueId(uniqueId);
      	SimpleDateFormat sdf = new SimpleDateFormat("yy",Locale.CHINESE);
      	String yearLast = sdf.format(Calendar.getInstance().getTime());
      	Calendar cal = Calendar.getInstance();
      	int month = cal.get(Calendar.MONTH)+1;
      	// Same month rule as the company service: April onward uses next year's two digits plus
      	// one, January to March the current two digits, with leading zeros dropped by parseInt.
      	if(month > 3){
      		spt.setTermsId((Integer.parseInt(yearLast)+1)+"届");
      	}else{
      		spt.setTermsId(Integer.parseInt(yearLast)+"届");
      	} 
		Object count = this.checkCount(uniqueId);
		// The stored count plus one. With two earlier rows, times becomes 3.
		spt.setTimes(Integer.parseInt(String.valueOf(count))+1);
		// Combines label and count with a pipe. With edition 10届 and a second purchase, the key is
		// 10届|2.
		spt.setSearchKey(spt.getTermsId()+"|"+spt.getTimes());
		return baseDaoImpl.savePo(spt);
	}
	

	/**
	 * Counts every row for the person across all editions.
	 */
	public Object checkCount(String uniqueId) {
		List<Object> args = new ArrayList();
		args.add(uniqueId);
		String hsql = " select count(*) from SmoaAudiPerTerms where perUniqueId=?";
		return baseDaoImpl.getSingleByHsql(hsql, args);
	}

	/**
	 * Each edition label present in the table, once.
	 */
	public List getTermsList(){
		String hsql = "select distinct termsId from SmoaAudiPerTerms";
		return baseDaoImpl.listByHql(hsql);
	}
	
	/**
	 * 通过购票届数查询信息
	 */
	public List<Object> getListByTermsObject(String termsId){
		// The edition is bound as the single positional parameter of the native query below.
		List<Object> params = new ArrayList();
		params.add(termsId);
		// Returns the edition and owner of each terms record of the given edition that has a
		// matching manager.
		return baseDaoImpl.listBySql("select b.terms_id, b.per_unique_id from `smoa_audi_per_manager` a, `smoa_audi_per_terms` b where a.unique_id = b.per_unique_id and b.terms_id = ? order by b.terms_id ", params);
	};

}
