/*
 * Declares setting, resetting and reading the main and sub heads of a whole mission, each given as
 * an id and a name.
 */
package com.melritra.service.dailyOffice.mission.face;

/**
 * 任务负责人：主负责人与副负责人
 */
public interface MissionManageService {

	public void resetManage(String wholeMissionId, String mainHead, String mainHeadName, String subHead, String subHeadName);

	public void createWholeMissionHeads(String wholeMissionId, String mainHead, String mainHeadName, String subHead, String subHeadName);

	public String queryHeads(String wid, int type);
}
