/*
 * Declares SmoaDuringMeeting operations: fetch or delete by id, separate updates of status, type
 * and full flag by id, save or update by unique id, and isRollList.
 */
package com.melritra.service.meeting.during.face;

import com.melritra.service.meeting.during.model.SmoaDuringMeeting;

import java.text.ParseException;

public abstract interface SmoaDuringService
{
  public abstract void updateDuringStatus(Integer id, Integer status);
  
  public abstract void updateDuringType(Integer id, Integer type);
  
  public abstract void updateDuringFull(Integer id, Integer isFull);
  
  public abstract SmoaDuringMeeting getSimmDuringMeeting(Integer id);
  
  /**
   * Declares ParseException, so callers must catch or rethrow it.
   */
  public abstract void saveOrUpdateByUniqueId(SmoaDuringMeeting po, int operType) throws ParseException;
  
  public abstract void deleteById(Integer id);
  
  public abstract int isRollList();
}
