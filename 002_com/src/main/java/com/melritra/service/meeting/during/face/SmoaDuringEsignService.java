package com.melritra.service.meeting.during.face;

import com.melritra.service.meeting.common.model.SmoaMeetingEsign;

import java.util.List;

/**
 * Service for sign-in records of meetings, looked up by meeting, by user unique id or by card
 * number.
 */
public abstract interface SmoaDuringEsignService
{
  public abstract List<SmoaMeetingEsign> getList(Integer meetingId);
  
  public abstract List<SmoaMeetingEsign> queryUserSignMeeting(String cardNo);
  
  public abstract SmoaMeetingEsign queryUserByCardNo(String cardNo);
  
  /**
   * The user's unique id, name and mobile are passed beside the record to be stored with it.
   */
  public abstract void saveOrUpdate(String realName, String meetingId, String cardNo, SmoaMeetingEsign po);
  
  /**
   * The flag narrows which sign-in record of the user is returned.
   */
  public abstract SmoaMeetingEsign queryUserSign(String cardNo, int meetingId);
  
  public abstract void deleteById(Integer id);
  
  public abstract SmoaMeetingEsign getSmoaMeetingEsign(Integer id);
  
  public abstract SmoaMeetingEsign queryUserSignById(Integer id, int meetingId);
}
