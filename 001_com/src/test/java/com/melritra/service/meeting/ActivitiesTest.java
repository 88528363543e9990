/*
 * Checks the activity services and the speaker, photo, question, enrolment and search-key services
 * tied to an activity id. The activity helper saves through saveOrUpdateByUniqueId, then reloads
 * the row by its unique title, because the save returns nothing used. The tests then attach child
 * rows by that id. They check searching through DataTables, lists split by end time, flag and
 * counter updates, and deletion.
 */
package com.melritra.service.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.activities.face.SmoaActivitiesEnrollService;
import com.melritra.service.meeting.activities.face.SmoaActivitiesPhotoService;
import com.melritra.service.meeting.activities.face.SmoaActivitiesQaService;
import com.melritra.service.meeting.activities.face.SmoaActivitiesSearchKeyService;
import com.melritra.service.meeting.activities.face.SmoaActivitiesService;
import com.melritra.service.meeting.activities.face.SmoaActivitiesSpeakerService;
import com.melritra.service.meeting.activities.model.SmoaActivities;
import com.melritra.service.meeting.activities.model.SmoaActivitiesEnroll;
import com.melritra.service.meeting.activities.model.SmoaActivitiesPhoto;
import com.melritra.service.meeting.activities.model.SmoaActivitiesQa;
import com.melritra.service.meeting.activities.model.SmoaActivitiesSearchKey;
import com.melritra.service.meeting.activities.model.SmoaActivitiesSpeaker;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class ActivitiesTest extends ProviderTestBase {

	/**
	 * Referred when the test instance is built, so the activity helper and every test method share
	 * it.
	 */
	private final SmoaActivitiesService activities = refer(SmoaActivitiesService.class);

	@Test
	public void anActivityGetsSpeakersAPhotoAndQuestionsThatGoWithItsId() {
		// A freshly saved activity is expected to carry status 0 and simmCoin "10", neither of
		// which the helper sets.
		SmoaActivities activity = activity(unique("salon-"), 5);
		assertEquals(Integer.valueOf(0), activity.getStatus());
		assertEquals("10", activity.getSimmCoin());
		SmoaActivitiesSpeakerService speakers = refer(SmoaActivitiesSpeakerService.class);
		for (String name : new String[] { "Dr A", "Dr B" }) {
			SmoaActivitiesSpeaker speaker = new SmoaActivitiesSpeaker();
			speaker.setAid(activity.getId());
			speaker.setType(1);
			speaker.setName(name);
			speaker.setCreateTime(new Date());
			speakers.savePo(speaker);
		}
		SmoaActivitiesPhoto photo = new SmoaActivitiesPhoto();
		photo.setAid(activity.getId());
		photo.setType(1);
		photo.setRemark("stage");
		photo.setCreateTime(new Date());
		refer(SmoaActivitiesPhotoService.class).savePo(photo);
		SmoaActivitiesQaService qas = refer(SmoaActivitiesQaService.class);
		SmoaActivitiesQa qa = new SmoaActivitiesQa();
		qa.setAid(activity.getId());
		qa.setQuestion("free?");
		qa.setIsable(1);
		qa.setCreateTime(new Date());
		qas.savePo(qa);

		// A DataTables search of "Dr A" narrows the type-1 speakers to one, while an empty
		// DataTables lists both.
		DataTables tables = new DataTables();
		tables.setSSearch("Dr A");
		assertEquals(1, speakers.getSpeakerListByUniqueId(tables, activity.getId(), 1).size());
		assertEquals(2, speakers.getSpeakerListByUniqueId(new DataTables(), activity.getId(), 1).size());
		// Unlike the speaker lookup, the photo lookup takes the type before the activity id.
		List<SmoaActivitiesPhoto> photos = refer(SmoaActivitiesPhotoService.class).getPhotoListByUniqueId(new DataTables(), 1, activity.getId());
		cleanup(photos.get(0));
		assertEquals("stage", photos.get(0).getRemark());
		assertEquals("free?", qas.getQaPo(activity.getId(), "free?").getQuestion());

		// deletePoByaid removes the speakers and questions of the whole activity, so both lookups
		// below come back empty.
		speakers.deletePoByaid(activity.getId());
		qas.deletePoByaid(activity.getId());
		assertTrue(speakers.getSpeakerListByUniqueId(new DataTables(), activity.getId(), 1).isEmpty());
		assertNull(qas.getQaPo(activity.getId(), "free?"));
	}

	@Test
	public void activitiesSplitIntoToHoldAndPastByTheirEnd() {
		String tag = unique("fair-");
		// One activity ends in five days and one ended five days ago; searching by their shared
		// tag keeps other activities out of the to-hold and past lists.
		SmoaActivities coming = activity(tag + "-coming", 5);
		SmoaActivities over = activity(tag + "-over", -5);
		DataTables tables = new DataTables();
		tables.setSSearch(tag);
		List<SmoaActivities> toHold = activities.getToHoldListByUniqueId(tables);
		assertEquals(1, toHold.size());
		assertEquals(coming.getId(), toHold.get(0).getId());
		assertEquals(over.getId(), activities.getPastListByUniqueId(tables).get(0).getId());

		activities.updateActivitiesStatus(coming.getId(), 1);
		activities.updateActivitiesOpenSign(coming.getId(), 1);
		// updateActTopStatus takes the current value and stores the other one: passing 0 sets
		// isTop to 1, and the call is expected to return 1.
		assertEquals(Integer.valueOf(1), activities.updateActTopStatus(coming.getId(), 0));
		SmoaActivities read = activities.getSmoaActivities(coming.getId());
		assertEquals(Integer.valueOf(1), read.getStatus());
		assertEquals(Integer.valueOf(1), read.getOpenSign());
		assertEquals(Integer.valueOf(1), read.getIsTop());
		// The past activity goes 0 to 1 and the coming one, passed 1, goes back to 0, as the next
		// two asserts check.
		activities.updateActTopStatus(over.getId(), 0);
		activities.updateActTopStatus(coming.getId(), 1);
		assertEquals(Integer.valueOf(0), activities.getSmoaActivities(coming.getId()).getIsTop());
		assertEquals(Integer.valueOf(1), activities.getSmoaActivities(over.getId()).getIsTop());
		// isRollList counts rolling activities, so setting the roll flag on one activity should
		// raise it by exactly one.
		int rolling = activities.isRollList();
		activities.updateActivitiesIsRoll(coming.getId(), 1);
		assertEquals(rolling + 1, activities.isRollList());
		activities.deleteById(over.getId());
		assertNull(activities.getSmoaActivities(over.getId()));
	}

	@Test
	public void enrolmentsAndSearchKeysOfAnActivity() {
		SmoaActivities activity = activity(unique("talk-"), 5);
		// Two enrolments, u1 and u2, are stored for one activity; count, list, search by real name
		// and hasEnrolled are all expected to find them.
		for (String user : new String[] { "u1", "u2" }) {
			SmoaActivitiesEnroll enroll = new SmoaActivitiesEnroll();
			enroll.setAid(activity.getId());
			enroll.setUniqueId(user);
			enroll.setRealName("name " + user);
			enroll.setCreateTime(new Date());
			fixture(enroll);
		}
		SmoaActivitiesEnrollService enrolls = refer(SmoaActivitiesEnrollService.class);
		assertEquals(Long.valueOf(2), enrolls.getActivitiesEnrollCount(activity.getId()));
		assertEquals(2, enrolls.getSmoaActivitiesEnrollList(activity.getId()).size());
		DataTables tables = new DataTables();
		tables.setSSearch("name u2");
		assertEquals("u2", enrolls.getSmoaActivitiesEnrollList(tables, activity.getId()).get(0).getUniqueId());
		assertEquals("u1", enrolls.hasEnrolled("u1", activity.getId()).getUniqueId());
		// The activity read back carries an enrolCount of 2, matching the enrolment service's
		// count.
		assertEquals(Long.valueOf(2), activities.getSmoaActivities(activity.getId()).getEnrollCount());

		SmoaActivitiesSearchKeyService keys = refer(SmoaActivitiesSearchKeyService.class);
		SmoaActivitiesSearchKey key = new SmoaActivitiesSearchKey();
		key.setKeyword(unique("kw-"));
		key.setFlag(0);
		// savePo returns nothing used here, so the key is reloaded by its unique keyword to get
		// its id.
		keys.savePo(key);
		key = cleanup((SmoaActivitiesSearchKey) publicServiceImpl.singleByModel(SmoaActivitiesSearchKey.class,
				by("keyword", key.getKeyword())));
		keys.updateActivitiesFlag(key.getId(), 1);
		assertEquals(Integer.valueOf(1), keys.getSmoaActivitiesSearchKey(key.getId()).getFlag());
		keys.deleteById(key.getId());
		assertNull(keys.getSmoaActivitiesSearchKey(key.getId()));
	}

	/**
	 * Saves an activity ending endInDays days from now and returns the stored row, found by its
	 * unique title.
	 */
	private SmoaActivities activity(String title, int endInDays) {
		SmoaActivities activity = new SmoaActivities();
		activity.setTitle(title);
		// The long constant keeps the product in long arithmetic; −5 days gives 432,000,000 ms
		// before now.
		activity.setEndTime(new Date(System.currentTimeMillis() + endInDays * 86400000L));
		activities.saveOrUpdateByUniqueId(activity, 1);
		return cleanup((SmoaActivities) publicServiceImpl.singleByModel(SmoaActivities.class, by("title", title)));
	}
}
