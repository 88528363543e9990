/*
 * Declares read queries on SmoaDuringMeetingEnroll records for one meeting id: a Long count, a
 * lookup of one record by unique id, and the full list.
 */
package com.melritra.service.meeting.during.face;

import com.melritra.service.meeting.during.model.SmoaDuringMeetingEnroll;

import java.util.List;

public abstract interface SmoaDuringEnrollService
{
  public abstract Long getSimmDuringMeetingEnrollCount(Integer meetingId);
  
  public abstract SmoaDuringMeetingEnroll hasEnrolled(String uniqueId, Integer meetingId);
  
  public abstract List<SmoaDuringMeetingEnroll> getSimmDuringMeetingEnrollList(Integer meetingId);
}
