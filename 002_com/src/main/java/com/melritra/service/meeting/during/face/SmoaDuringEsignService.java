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
   * Merges po into the stored sign-in record for the card number and meeting; nothing is saved
   * when there is none.
   */
  public abstract void saveOrUpdate(String realName, String meetingId, String cardNo, SmoaMeetingEsign po);
  
  /**
   * Returns the sign-in record of the card number for the given meeting.
   */
  public abstract SmoaMeetingEsign queryUserSign(String cardNo, int meetingId);
  
  public abstract void deleteById(Integer id);
  
  public abstract SmoaMeetingEsign getSmoaMeetingEsign(Integer id);
  
  public abstract SmoaMeetingEsign queryUserSignById(Integer id, int meetingId);
}
