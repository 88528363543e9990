/*
 * Contract for photos attached to activities: fetching one by id, paging them by type and
 * activity, and saving, updating or deleting a photo object.
 */
package com.melritra.service.meeting.activities.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.activities.model.SmoaActivitiesPhoto;

import java.util.List;

public abstract interface SmoaActivitiesPhotoService
{
  public abstract SmoaActivitiesPhoto getSmoaActivitiesPhoto(Integer id);
  
  /**
   * This returns a page of photos filtered by type and activity id.
   */
  public abstract List<SmoaActivitiesPhoto> getPhotoListByUniqueId(DataTables dataTables,  Integer type,  Integer aid);
  
  public abstract void updatePo(SmoaActivitiesPhoto smoaActivitiesPhoto);
  
  public abstract void savePo(SmoaActivitiesPhoto smoaActivitiesPhoto);
  
  /**
   * Deletes by entity rather than by id, unlike SmoaActivitiesQaService.deletePo.
   */
  public abstract void deletePo(SmoaActivitiesPhoto smoaActivitiesPhoto);
}
