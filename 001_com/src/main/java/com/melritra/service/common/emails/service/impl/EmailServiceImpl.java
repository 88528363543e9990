/*
 * Maintains email templates (SmoaEmails). getList returns the templates a user may see by title
 * keyword, area and ownership, and saveOrUpdate either merges changes into the stored template or
 * inserts a new one with fresh timestamps.
 */
package com.melritra.service.common.emails.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.common.emails.face.EmailService;
import com.melritra.service.common.emails.model.SmoaEmails;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 邮件模板维护
 *
 */
@Service
public class EmailServiceImpl implements EmailService {

	@Autowired
	private BaseDaoImpl<SmoaEmails> baseDaoImpl;

	public SmoaEmails getEmail(Integer id) {
		// Arrays.asList wraps the id as the one positional argument of the HQL.
		return (SmoaEmails) baseDaoImpl.getSingleByHsql(" from SmoaEmails where id = ? ",
				Arrays.asList(id));
	}

	@SuppressWarnings("unchecked")
	public List<SmoaEmails> getList(String key, Integer areaId,
			String staffUniqueId) {
		List<Object> args = new ArrayList();
		// Templates with pemail = 1 match only their owning staffUniqueId; all others match by
		// areaId. Newest ids come first.
		String hsql = " from SmoaEmails where title like ? "
				+ "and  ( (areaId = ? and pemail <> 1) OR (staffUniqueId = ? and pemail = 1) ) "
				+ " order by id desc ";
		// String concatenation turns a null key into the text null, so the pattern becomes %null%
		// rather than matching every title.
		args.add("%" + key + "%");
		args.add(areaId);
		args.add(staffUniqueId);

		return baseDaoImpl.listByHql(hsql, args);
	}

	@SuppressWarnings("unchecked")
	public void saveOrUpdate(SmoaEmails smoaEmails) {
		SmoaEmails dbSmoaEmails;
		// Updates only when the id is positive and a stored row exists. A null, zero or unknown id
		// falls through to an insert.
		if (null != smoaEmails.getId() && smoaEmails.getId() > 0
				&& null != (dbSmoaEmails = getEmail(smoaEmails.getId()))) {
			// 编辑
			dbSmoaEmails = BeanTool.diffUpdateBean(dbSmoaEmails,
					smoaEmails, new String[] { "id", "staffUniqueId",
							"areaId" });
			dbSmoaEmails.setLastUpdateTime(new Date());
			baseDaoImpl.updatePo(dbSmoaEmails);

		} else {
			// 新增
			smoaEmails.setCreateTime(new Date());
			smoaEmails.setLastUpdateTime(new Date());

			baseDaoImpl.savePo(smoaEmails);
		}
	}

}
