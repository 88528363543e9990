/*
 * Declares operations on SmoaMeetingTemplate records: fetch by id, save or update, delete by id,
 * and two list queries, getList and getKindList, which take no filter arguments.
 */
package com.melritra.service.meeting.common.face;

import com.melritra.service.meeting.common.model.SmoaMeetingTemplate;

import java.util.List;

public abstract interface SmoaMeetingTemplateService
{
  public abstract SmoaMeetingTemplate getDetail(Integer id);
    
  public abstract void saveOrUpdate(SmoaMeetingTemplate po);
  
  public abstract void deleteById(Integer id);
  
  public abstract List<SmoaMeetingTemplate> getList();
  
  public abstract List<SmoaMeetingTemplate> getKindList();
}
