/*
 * Declares a no-argument process operation and three date-based queries: lists of date strings
 * from groupByDate and getTaskDate, and the task counts for one given date as rows of Object
 * arrays.
 */
package com.melritra.service.exhibition.management.task.face;

import java.util.List;

/**
 * @desc 参展商对应ProMainManager
 */
public interface SmebExhibitorProjectManagerTaskService {

	void process();

	List<String> groupByDate();

	List<Object[]> getTaskCount(String date);

	List<String> getTaskDate();

}
