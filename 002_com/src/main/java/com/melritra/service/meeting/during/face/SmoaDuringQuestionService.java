/*
 * Declares listing the SmoaDuringMeetingQuestion records of a meeting id and deleting one record
 * by id.
 */
package com.melritra.service.meeting.during.face;

import com.melritra.service.meeting.during.model.SmoaDuringMeetingQuestion;

import java.util.List;

public abstract interface SmoaDuringQuestionService
{
  public abstract List<SmoaDuringMeetingQuestion> getSimmDuringMeetingQuestionList(Integer meetingId);
  
  public abstract void deleteById(Integer id);
}
