/*
 * Tests the mission services. A whole mission is saved with main and sub heads as ";" lists, which
 * the service stores as SmoaMissionStaffManage rows. Sub-missions, comments and status changes are
 * then built on it. whole() and sub() pass created rows to cleanup and record each whole mission's
 * uniqueId, so deleteHeads can remove its head rows after each test.
 */
package com.melritra.service.dailyOffice.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritra.service.dailyOffice.mission.face.MissionCommentService;
import com.melritra.service.dailyOffice.mission.face.MissionManageService;
import com.melritra.service.dailyOffice.mission.face.MissionSubService;
import com.melritra.service.dailyOffice.mission.face.WholeMissionService;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionComment;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionStaffManage;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionSub;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionWhole;
import com.melritra.service.dailyOffice.mission.model.ViewMissionSub;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import test.ProviderTestBase;

public class MissionServiceTest extends ProviderTestBase {

	private final WholeMissionService wholeService = refer(WholeMissionService.class);
	private final MissionSubService subService = refer(MissionSubService.class);
	private final MissionManageService manageService = refer(MissionManageService.class);
	private final List<String> wholes = new ArrayList<String>();

	@After
	public void deleteHeads() {
		for (String wholeUniqueId : wholes) {
			HashMap<String, Object> byMission = by("wholeMissionUniqueId", wholeUniqueId);
			for (Object head : publicServiceImpl.listByModel(SmoaMissionStaffManage.class, byMission)) {
				publicServiceImpl.delete((SmoaMissionStaffManage) head);
			}
		}
	}

	@Test
	public void createsAMissionWithHeadsSubMissionsAndComments() throws Exception {
		SmoaMissionWhole whole = whole();
		// A new whole mission starts at status 2.
		assertEquals(Integer.valueOf(2), whole.getStatus());
		// Type 1 gives the main head ids, 11 the main names, and 2 the main and sub names. Two
		// main heads and one sub head make 3 staff rows.
		assertEquals("m1;m2", manageService.queryHeads(whole.getUniqueId(), 1));
		assertEquals("Main1;Main2", manageService.queryHeads(whole.getUniqueId(), 11));
		assertEquals("Main1;Main2;Sub1", manageService.queryHeads(whole.getUniqueId(), 2));
		assertEquals(3, subService.getSubStaffList(whole.getUniqueId()).size());

		SmoaMissionSub first = sub(whole, "first", 1);
		SmoaMissionSub second = sub(whole, "second", 2);
		// A saved sub-mission starts at status 3.
		assertEquals(Integer.valueOf(3), first.getStatus());
		List<ViewMissionSub> listed = subService.getList(whole.getUniqueId(), 0, 10);
		assertEquals(2, listed.size());
		assertEquals(whole.getTitle(), listed.get(0).getWholeTitle());
		// The levels filter 2 matches only the second sub-mission, and the status filter 4 later
		// matches only the first.
		assertEquals(1, subService.getLists(whole.getUniqueId(), null, null, null, 2, 0, 10).size());

		subService.updateSubMissionStatus(first.getUniqueId(), 4);
		assertEquals(Integer.valueOf(4), subService.getDetailByUId(first.getUniqueId()).getStatus());
		assertEquals(1, subService.getLists(whole.getUniqueId(), null, null, 4, null, 0, 10).size());
		// updateObj copies the title but not the uniqueId, so "other" is dropped.
		SmoaMissionSub change = new SmoaMissionSub();
		change.setTitle("renamed");
		change.setUniqueId("other");
		assertEquals("renamed", subService.updateObj(subService.getDetailById(second.getId()), change, null).getTitle());
		assertEquals(second.getUniqueId(), subService.getDetailById(second.getId()).getUniqueId());

		SmoaMissionComment comment = new SmoaMissionComment();
		comment.setWholeUniqueId(whole.getUniqueId());
		comment.setContent("looks good");
		comment.setCreateTime(new Date());
		fixture(comment);
		assertEquals("looks good", refer(MissionCommentService.class).queryWholeMissionComment(whole.getUniqueId())
				.get(0).getContent());

		// Setting status 5 is read back from queryWholeMission.
		wholeService.updateWholeMissionStatus(whole.getUniqueId(), 5);
		assertEquals(Integer.valueOf(5), wholeService.queryWholeMission(whole.getUniqueId()).getStatus());
	}

	@Test
	public void onlyPendingOrRunningMissionsChangeAndTheirHeadsAreRebuilt() throws Exception {
		SmoaMissionWhole whole = whole();
		SmoaMissionWhole change = new SmoaMissionWhole();
		change.setId(whole.getId());
		change.setTitle("changed");
		change.setMainHead("m3");
		change.setMainHeadName("Main3");
		change.setSubHead("");
		change.setSubHeadName("");
		// At status 2 an update goes through and rebuilds the heads: main "m3", and no sub heads.
		wholeService.saveOrUpdateWholeMission(change, "ignored");
		assertEquals("changed", wholeService.queryWholeMission(whole.getUniqueId()).getTitle());
		assertEquals("m3", manageService.queryHeads(whole.getUniqueId(), 1));

		// After status 3 the same save leaves the title as "changed".
		wholeService.updateWholeMissionStatus(whole.getUniqueId(), 3);
		change.setTitle("not again");
		wholeService.saveOrUpdateWholeMission(change, "ignored");
		assertEquals("changed", wholeService.queryWholeMission(whole.getUniqueId()).getTitle());
		// A mission with no heads gives null, not an empty string.
		assertNull(manageService.queryHeads(unique("none-"), 1));
	}

	/**
	 * The mission is found by its unique title to get the id and uniqueId that the service set.
	 */
	private SmoaMissionWhole whole() {
		SmoaMissionWhole whole = new SmoaMissionWhole();
		whole.setTitle(unique("mission-"));
		whole.setMainHead("m1;m2");
		whole.setMainHeadName("Main1;Main2");
		whole.setSubHead("s1");
		whole.setSubHeadName("Sub1");
		wholeService.saveOrUpdateWholeMission(whole, "sponsor");
		HashMap<String, Object> byTitle = by("title", whole.getTitle());
		whole = cleanup((SmoaMissionWhole) publicServiceImpl.singleByModel(SmoaMissionWhole.class, byTitle));
		wholes.add(whole.getUniqueId());
		return whole;
	}

	/**
	 * saveObj returns the saved row, with its uniqueId and status.
	 */
	private SmoaMissionSub sub(SmoaMissionWhole whole, String title, int levels) {
		SmoaMissionSub sub = new SmoaMissionSub();
		sub.setWholeMissionUniqueId(whole.getUniqueId());
		sub.setTitle(title);
		sub.setLevels(levels);
		sub.setStartTime(new Date());
		return cleanup(subService.saveObj(sub, null));
	}
}
