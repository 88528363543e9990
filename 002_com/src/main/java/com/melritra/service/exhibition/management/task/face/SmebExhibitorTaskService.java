/*
 * Declares two overloads of getTaskByInspect: given an area id and an inspect value it returns
 * SmebExhibitorTask entities, and given only the inspect value it returns a list of Integers.
 */
package com.melritra.service.exhibition.management.task.face;

import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;

import java.util.List;

/**
 * @desc 参展商审核实体Service接口
 */
public interface SmebExhibitorTaskService {
	 List<SmebExhibitorTask> getTaskByInspect(Integer areaId, Integer inspect);

	List<Integer> getTaskByInspect(Integer inspect);
}
