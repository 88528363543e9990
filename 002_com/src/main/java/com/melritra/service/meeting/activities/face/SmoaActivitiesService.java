/*
 * Contract for SmoaActivities records: fetch by id, two DataTables page queries, save or delete,
 * and single-field updates by id for status, isRoll, openSign and isTop.
 */
package com.melritra.service.meeting.activities.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.activities.model.SmoaActivities;

import java.util.List;

public abstract interface SmoaActivitiesService
{
			public abstract void updateActivitiesStatus(Integer id, Integer status);
			
			public abstract void updateActivitiesIsRoll(Integer id, Integer isRoll);
	
			public abstract void updateActivitiesOpenSign(Integer id, Integer openSign);
			
  public abstract SmoaActivities getSmoaActivities(Integer id);
  
  public abstract List<SmoaActivities> getToHoldListByUniqueId(DataTables dataTables);
  
  public abstract List<SmoaActivities> getPastListByUniqueId(DataTables dataTables);
  
  public abstract void saveOrUpdateByUniqueId(SmoaActivities po, int type);
  
  /**
   * Unlike the void flag updaters above, this one returns an Integer to the caller.
   */
  public abstract Integer updateActTopStatus(Integer id, Integer isTop);
  
  public abstract void savePo(SmoaActivities smoaActivities);
  
  public abstract void deleteById(Integer id);
  
  public abstract int isRollList();
}
