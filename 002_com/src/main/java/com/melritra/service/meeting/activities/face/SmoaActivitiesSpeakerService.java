/*
 * Contract for speaker records of activities: fetch by id, a DataTables page, save, update and
 * delete, including deletion by activity id. The page query takes aid before type, the reverse
 * order of SmoaActivitiesPhotoService. Since both arguments are Integer, a swapped call still
 * compiles.
 */
package com.melritra.service.meeting.activities.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.activities.model.SmoaActivitiesSpeaker;

import java.util.List;

public abstract interface SmoaActivitiesSpeakerService
{
  public abstract SmoaActivitiesSpeaker getSmoaActivitiesSpeaker(Integer id);
  
  /**
   * This returns a page of speakers filtered by activity id and type.
   */
  public abstract List<SmoaActivitiesSpeaker> getSpeakerListByUniqueId(DataTables dataTables, Integer aid, Integer type);
  
  public abstract void updatePo(SmoaActivitiesSpeaker smoaActivitiesSpeaker);
  
  public abstract void savePo(SmoaActivitiesSpeaker smoaActivitiesSpeaker);
  
  public abstract void deletePo(SmoaActivitiesSpeaker smoaActivitiesSpeaker);
  
  public abstract void deletePoByaid(Integer aid);
}
