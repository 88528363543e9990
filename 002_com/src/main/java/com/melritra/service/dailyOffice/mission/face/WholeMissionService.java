/*
 * Declares saving or updating a whole mission for a given staff member, reading one by its unique
 * id, and setting its status.
 */
package com.melritra.service.dailyOffice.mission.face;

import com.melritra.service.dailyOffice.mission.model.SmoaMissionWhole;

/**
 * 整体任务：保存、查询与状态
 */
public interface WholeMissionService {

	public void saveOrUpdateWholeMission(SmoaMissionWhole mission,String staffUniqueId);

	public SmoaMissionWhole queryWholeMission(String wid);

	public void updateWholeMissionStatus(String wholeMissionId, int status);
}
