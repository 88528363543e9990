package com.melritra.service.meeting.common.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.common.model.SmoaMeetingInfo;

import java.util.List;

/**
 * Service for meeting info records; lookups, listing, and save, update and delete by integer id.
 */
public abstract interface SmoaInfoService
{
  public abstract SmoaMeetingInfo getSmoaMeetingInfo(Integer id);
    
  /**
   * Listing is scoped by meeting type and meeting id, with paging taken from the DataTables request.
   */
  public abstract List<SmoaMeetingInfo> getInfoListByMid(DataTables dt,Integer meetingType,Integer mid);
  
  public abstract void deleteById(Integer id);
  
  public abstract void updatePo(SmoaMeetingInfo smoaMeetingInfo);
  
  public abstract void savePo(SmoaMeetingInfo smoaMeetingInfo);
 
}
