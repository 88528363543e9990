/*
 * Contract for enrollments in an activity: counting them, checking whether a user has enrolled,
 * and listing them either in full or as a DataTables page.
 */
package com.melritra.service.meeting.activities.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.activities.model.SmoaActivitiesEnroll;

import java.util.Date;
import java.util.List;

public abstract interface SmoaActivitiesEnrollService
{
  /**
   * Returns a Long count, the same type as SmoaActivities.enrollCount.
   */
  public abstract Long getActivitiesEnrollCount(Integer id);
  
  public abstract SmoaActivitiesEnroll hasEnrolled(String userUniqueId, Integer aid);
  
  public abstract SmoaActivitiesEnroll hasEnrolledByPrior(String userUniqueId, Integer aid, Date holdTime);
  
  public abstract List<SmoaActivitiesEnroll> getSmoaActivitiesEnrollList(Integer id);
  
  public abstract List<SmoaActivitiesEnroll> getSmoaActivitiesEnrollList(DataTables dataTables, Integer aid);
}
