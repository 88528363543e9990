package com.melritra.service.exhibition.management.inspect.face;

import com.melritra.service.exhibition.management.inspect.model.SmoaExhibitorContactInspect;
import com.melritra.service.exhibition.management.owner.view.OwnerTaskView;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;

import java.util.List;
import java.util.TreeMap;

/**
 * Looks up contact check settings and builds per-staff task progress views.
 */
public interface SmoaExhibitorContactInspectService {

	List<SmoaExhibitorContactInspect> queryList(Integer year, Integer month);

	/**
	 * When withExhibitorNames is true, each view also gets the names of the exhibitors not yet
	 * contacted, and only tasks with such exhibitors are kept.
	 */
	List<OwnerTaskView> getOwnerTask(String staffUniqueId, List<SmebExhibitorTask> tasks, boolean withExhibitorNames);

	/**
	 * The TreeMap keeps keys in sorted order, so results come back sorted by key.
	 */
	TreeMap<String, List<OwnerTaskView>> getTaskInspect(Integer inspect);

	void updateAllContactStatus(Integer inspect);

	/**
	 * Stores the view's counts as an inspection record of the staff member, with inspect as the
	 * inspection frequency.
	 */
	void saveNoFinish(OwnerTaskView view, String staffUniqueId, Integer inspect);

	List getStaffList();

	/**
	 * Years that have inspection records.
	 */
	List getInspectYear();

	/**
	 * Months that have inspection records.
	 */
	List getInspectMonth();

}
