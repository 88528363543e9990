/*
 * Manages meeting templates through the shared DAO. saveOrUpdate decides between merging into a
 * stored template and inserting a new one, and the list methods return templates newest first or
 * one per kind.
 */
package com.melritra.service.meeting.common;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.common.face.SmoaMeetingTemplateService;
import com.melritra.service.meeting.common.model.SmoaMeetingTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议模板管理
 */
@Service
public class SmoaMeetingTemplateServiceImpl implements SmoaMeetingTemplateService {

	@Autowired
	private BaseDaoImpl<SmoaMeetingTemplate> baseDaoImpl;

	@Override
	public SmoaMeetingTemplate getDetail(Integer id) {
		String hsql = " from SmoaMeetingTemplate where id = ? ";
		List<Object> params = new ArrayList<Object>();
		params.add(id);
		return (SmoaMeetingTemplate) baseDaoImpl.getSingleByHsql(hsql, params);
	}

	/**
	 * 有 id 且记录存在时合并非空字段，否则新增
	 */
	@Override
	public void saveOrUpdate(SmoaMeetingTemplate template) {
		SmoaMeetingTemplate old = null;
		// A null, zero or negative id skips the lookup. A positive id with no stored row also
		// falls through to the insert branch.
		if (null != template.getId() && template.getId() > 0) {
			old = getDetail(template.getId());
		}
		if (null != old) {
			// Non-null fields of template overwrite the stored ones, except id. For example,
			// stored row 5 with name A and an incoming name B changes only the name.
			old = BeanTool.diffUpdateBean(old, template, new String[] { "id" });
			baseDaoImpl.updatePo(old);
		} else {
			template.setCreateTime(new Date());
			baseDaoImpl.savePo(template);
		}
	}

	@Override
	public void deleteById(Integer id) {
		List<Object> params = new ArrayList<Object>();
		params.add(id);
		baseDaoImpl.execHsql(" delete from SmoaMeetingTemplate where id=? ", params);
	}

	@Override
	public List<SmoaMeetingTemplate> getList() {
		return baseDaoImpl.listByHql(" from SmoaMeetingTemplate order by createTime desc ");
	}

	/**
	 * 模板类别
	 */
	@Override
	public List getKindList() {
		// The subquery keeps the lowest id of each kind, so one template per kind is returned, in
		// no stated order.
		return baseDaoImpl.listByHql(" from SmoaMeetingTemplate where id in (select min(id) from SmoaMeetingTemplate group by kind) ");
	}
}
