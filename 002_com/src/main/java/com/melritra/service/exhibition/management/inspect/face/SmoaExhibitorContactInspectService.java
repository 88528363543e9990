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

	List<SmoaExhibitorContactInspect> queryList(Integer structureType, Integer settingType);

	/**
	 * flag is passed through to the implementation to choose how tasks are built into views.
	 */
	List<OwnerTaskView> getOwnerTask(String uniqueId, List<SmebExhibitorTask> tasks, boolean flag);

	/**
	 * The TreeMap keeps keys in sorted order, so results come back sorted by key.
	 */
	TreeMap<String, List<OwnerTaskView>> getTaskInspect(Integer areaId);

	void updateAllContactStatus(Integer settingType);

	/**
	 * overFlag and id tell the implementation which unfinished task record to store for the view.
	 */
	void saveNoFinish(OwnerTaskView view, String overFlag, Integer id);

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
