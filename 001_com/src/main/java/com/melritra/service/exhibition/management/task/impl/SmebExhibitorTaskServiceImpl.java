/*
 * Reads exhibitor task definitions by their inspect value through the shared DAO. It returns
 * either whole entities for one area or bare ids across all areas.
 */
package com.melritra.service.exhibition.management.task.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.task.face.SmebExhibitorTaskService;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorTaskServiceImpl implements SmebExhibitorTaskService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	@Override
	public List<SmebExhibitorTask> getTaskByInspect(Integer areaId,
			Integer inspect) {
		List<Object> params = new ArrayList<Object>();
		// Parameters are bound in order, area first, to the two placeholders.
		params.add(areaId);
		params.add(inspect);
		return (List<SmebExhibitorTask>) baseDaoImpl
				.listByHql(
						" from SmebExhibitorTask where areaId = ? and inspect = ? ",
						params);
	}

	@Override
	public List<Integer> getTaskByInspect(Integer inspect) {
		List<Object> params = new ArrayList<Object>();
		params.add(inspect);
		return (List<Integer>) baseDaoImpl
				.listByHql(
						" select id from SmebExhibitorTask where inspect = ? ",
						params);
	}

}
