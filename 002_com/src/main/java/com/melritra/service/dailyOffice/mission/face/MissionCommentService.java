/*
 * Declares a lookup of all comments on one whole mission by its unique id.
 */
package com.melritra.service.dailyOffice.mission.face;

import com.melritra.service.dailyOffice.mission.model.SmoaMissionComment;

import java.util.List;

/**
 * 任务评论
 */
public interface MissionCommentService {

	public List<SmoaMissionComment> queryWholeMissionComment(String wholeMissionId);
}
