/*
 * Contract for question-and-answer entries of activities. Entries are found by id or by activity
 * id plus question text, paged through DataTables, and saved, updated or deleted.
 */
package com.melritra.service.meeting.activities.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.activities.model.SmoaActivitiesQa;

import java.util.List;

public abstract interface SmoaActivitiesQaService
{
  /**
   * This looks up a single question-answer entry by activity id and question text.
   */
  public abstract SmoaActivitiesQa getQaPo(Integer aid, String question);
  
  public abstract SmoaActivitiesQa getSmoaActivitiesQa(Integer id);
  
  public abstract List<SmoaActivitiesQa> getQaListByUniqueId(DataTables dataTables);
  
  public abstract void updatePo(SmoaActivitiesQa smoaActivitiesQa);
  
  public abstract void savePo(SmoaActivitiesQa smoaActivitiesQa);
  
  public abstract void deletePo(Integer id);
  
  /**
   * Takes an activity id instead of an entry id, unlike deletePo.
   */
  public abstract void deletePoByaid(Integer aid);
}
