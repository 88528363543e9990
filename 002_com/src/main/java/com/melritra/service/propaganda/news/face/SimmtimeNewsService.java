/*
 * Declares operations on SmoaSimmtimeNews by id: fetch, delete, and four flag or publish updates
 * that return Integer. It also declares a save or update keyed by a unique id that returns the
 * entity.
 */
package com.melritra.service.propaganda.news.face;

import com.melritra.service.propaganda.news.model.SmoaSimmtimeNews;

public abstract interface SimmtimeNewsService
{
  public abstract SmoaSimmtimeNews getDetailById(Integer id);
  
  public abstract Integer updatePublishToAll(Integer id);
  
  public abstract Integer updateNewsTopStatus(Integer id, Integer isTop);
  
  public abstract Integer updateNewsOnlineStatus(Integer id, Integer isOnline);
  
  public abstract Integer updateCancelPublish(Integer id, Integer role);
  
  public abstract SmoaSimmtimeNews saveOrUpdateByUniqueId(String uniqueId, SmoaSimmtimeNews po);
  
  public abstract void deleteNews(Integer id);
}
