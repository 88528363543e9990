/*
 * Reads and updates product sale exam records through the shared DAO with positional HQL. Paging,
 * counting and full listing all filter the ViewProductSaleExam view by handled flag and examining
 * staff, so getData and getDataTotal describe the same rows and can be paired for paging. The
 * two-argument getViewById and getProcessById add the staff id to the filter, so a row belonging
 * to another staff member is not returned. updateSameLevelsProcess closes process rows per exam
 * and level, and getLevelsOneManages reads back who passed level one.
 */
package com.melritra.service.exhibition.sale.saleExam.service.impl;

import com.melritra.core.view.PageBean;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.saleExam.face.SaleExamService;
import com.melritra.service.exhibition.sale.saleExam.model.SmebExhibitorProductExam;
import com.melritra.service.exhibition.sale.saleExam.model.SmebExhibitorProductExamProcess;
import com.melritra.service.exhibition.sale.saleExam.model.ViewProductSaleExam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SaleExamServiceImpl implements SaleExamService {
	@Autowired
	private BaseDaoImpl baseDaoImpl;

	@SuppressWarnings("unchecked")
	@Override
	public PageBean getData(String examStaffUniqueId, Integer handle, PageBean page) {
		// Parameters are positional, so handle must be added before examStaffUniqueId to match
		// isHandle=? then examStaffUniqueId=?.
		List params = new ArrayList();
		params.add(handle);
		params.add(examStaffUniqueId);

		// Only one page is fetched, pageSize rows from the page's start row, and the list goes
		// back into the same PageBean that is returned; the total comes separately from
		// getDataTotal.
		List<ViewProductSaleExam> list = baseDaoImpl.listByHql(
				" from ViewProductSaleExam where  isHandle=? and examStaffUniqueId =? order by createTime desc ", params,
				page.getStartRow(), page.getPageSize());
		page.setPageData(list);
		return page;
	}

	@Override
	public Integer getDataTotal(String examStaffUniqueId, Integer handle) {
		List params = new ArrayList();
		params.add(handle);
		params.add(examStaffUniqueId);
		String hsql = " from ViewProductSaleExam where  isHandle=? and examStaffUniqueId =? ";

		Long count = (Long) baseDaoImpl.getSingleByHsql(" select count(id) " + hsql, params);
		// A null count is reported as 0; otherwise the Long is narrowed to int.
		if (null == count) {
			return 0;
		} else {
			return count.intValue();
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ViewProductSaleExam> getExamViewList(String examStaffUniqueId, Integer handle) {
		List params = new ArrayList();
		params.add(handle);
		params.add(examStaffUniqueId);
		// Same filter and order as getData but unpaged, so every matching row is returned.
		return baseDaoImpl.listByHql(
				" from ViewProductSaleExam where  isHandle=? and examStaffUniqueId =? order by createTime desc ",
				params);
	}

	@Override
	public ViewProductSaleExam getViewById(Integer id) {
		return (ViewProductSaleExam) baseDaoImpl.getById(ViewProductSaleExam.class, id);
	}

	@Override
	public ViewProductSaleExam getViewByAgreementNo(String agno) {
		List params = new ArrayList();
		params.add(agno);
		return (ViewProductSaleExam) baseDaoImpl.getSingleByHsql(
				" from ViewProductSaleExam where productAgreementNo = ? order by createTime desc ", params);
	}
	
	@Override
	public ViewProductSaleExam getViewById(Integer id,String staffUniqueId){
		List params = new ArrayList();
		params.add(staffUniqueId);
		params.add(id);
		return (ViewProductSaleExam) baseDaoImpl.getSingleByHsql(
				" from ViewProductSaleExam where examStaffUniqueId=? and id = ? ", params);
	}

	@Override
	public SmebExhibitorProductExam getExamByUniqueId(String uniqueId) {
		List params = new ArrayList();
		params.add(uniqueId);
		return (SmebExhibitorProductExam) baseDaoImpl
				.getSingleByHsql(" from SmebExhibitorProductExam where uniqueId = ? ", params);
	}

	@Override
	public SmebExhibitorProductExamProcess getProcessById(Integer id) {
		List params = new ArrayList();
		params.add(id);
		return (SmebExhibitorProductExamProcess) baseDaoImpl
				.getSingleByHsql(" from SmebExhibitorProductExamProcess where id = ? ", params);
	}
	
	@Override
	public SmebExhibitorProductExamProcess getProcessById(Integer id,String staffUniqueId) {
		List params = new ArrayList();
		params.add(staffUniqueId);
		params.add(id);
		return (SmebExhibitorProductExamProcess) baseDaoImpl
				.getSingleByHsql(" from SmebExhibitorProductExamProcess where examStaffUniqueId=? and  id = ? ", params);
	}

	@Override
	public Integer getSearchId(String searchKey) {
		ViewProductSaleExam view = this.getViewByAgreementNo(searchKey);
		if (null != view) {
			return view.getId();
		} else {
			return null;
		}
	}

	@Override
	public void updateSameLevelsProcess(Integer isPass, String examUniqueId, Integer levels) {
		List params = new ArrayList();
		// The leading 1 sets isHandle, so every process row at this exam and level gets the same
		// pass flag and the current time, not only the row one staff member acted on.
		params.add(1);
		params.add(isPass);
		params.add(new Date());
		params.add(examUniqueId);
		params.add(levels);
		baseDaoImpl.execHsql(" update SmebExhibitorProductExamProcess set isHandle=?,isPass=?,handleTime=? where examUniqueId=? and levels=?  ", params);
	}
	
	@Override
	public List<String> getLevelsOneManages(String agreementNo){
		List params = new ArrayList();
		// The two 1 values filter levels=1 and isPass=1; distinct keeps each staff id once even
		// when it has several passing rows.
		String hsql = " select distinct(examStaffUniqueId) from SmebExhibitorProductExamProcess where productAgreementNo=? and levels=? and isPass=? ";
		params.add(agreementNo);
		params.add(1);
		params.add(1);
		return baseDaoImpl.listByHql(hsql, params);
	}
}
