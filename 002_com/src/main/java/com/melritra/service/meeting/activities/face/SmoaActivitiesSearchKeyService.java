package com.melritra.service.meeting.activities.face;

import com.melritra.service.meeting.activities.model.SmoaActivitiesSearchKey;

public abstract interface SmoaActivitiesSearchKeyService
{
  /**
   * This sets the flag of the search-key record with the given id.
   */
  public abstract void updateActivitiesFlag(Integer id, Integer flag);
  
  public abstract SmoaActivitiesSearchKey getSmoaActivitiesSearchKey(Integer id);
  
  public abstract void savePo(SmoaActivitiesSearchKey smoaActivitiesSearchKey);
  
  /**
   * This deletes a search-key record by its id.
   */
  public abstract void deleteById(Integer id);
}
