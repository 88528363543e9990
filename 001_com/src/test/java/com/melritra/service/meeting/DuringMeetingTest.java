/*
 * Checks the meeting template, during-meeting, enrolment, question, e-sign and meeting-info
 * services. The main test builds a template and a meeting on it, then adds enrolments, a question
 * and a sign-in card through the shared upload service. It checks the fields the meeting save
 * fills in (time span, year, template name, search key) and the counts read back with the meeting.
 * The other tests check that the kind list keeps one template per kind and that meeting info is
 * filtered by meeting id, type and search text.
 */
package com.melritra.service.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.view.DataTables;
import com.melritra.service.meeting.common.face.SmoaInfoService;
import com.melritra.service.meeting.common.face.SmoaMeetingTemplateService;
import com.melritra.service.meeting.common.model.SmoaMeetingEsign;
import com.melritra.service.meeting.common.model.SmoaMeetingInfo;
import com.melritra.service.meeting.common.model.SmoaMeetingTemplate;
import com.melritra.service.meeting.during.face.SmoaDuringEnrollService;
import com.melritra.service.meeting.during.face.SmoaDuringEsignService;
import com.melritra.service.meeting.during.face.SmoaDuringQuestionService;
import com.melritra.service.meeting.during.face.SmoaDuringService;
import com.melritra.service.meeting.during.face.SmoaDuringUploadService;
import com.melritra.service.meeting.during.model.SmoaDuringMeeting;
import com.melritra.service.meeting.during.model.SmoaDuringMeetingEnroll;
import com.melritra.service.meeting.during.model.SmoaDuringMeetingQuestion;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import test.ProviderTestBase;

public class DuringMeetingTest extends ProviderTestBase {

	/**
	 * Shared upload service whose savePo returns the stored object, which is passed to cleanup.
	 */
	private final SmoaDuringUploadService upload = refer(SmoaDuringUploadService.class);

	@Test
	public void aMeetingOnATemplateTakesEnrolmentsQuestionsAndSignIns() throws Exception {
		SmoaMeetingTemplateService templates = refer(SmoaMeetingTemplateService.class);
		String kind = unique("kind-");
		SmoaMeetingTemplate used = template(templates, kind, "blue");
		used.setThemeColor("green");
		// The template already has an id, so saveOrUpdate is expected to change its theme color.
		templates.saveOrUpdate(used);
		assertEquals("green", templates.getDetail(used.getId()).getThemeColor());

		SmoaDuringService meetings = refer(SmoaDuringService.class);
		SmoaDuringMeeting meeting = new SmoaDuringMeeting();
		meeting.setTitle(unique("forum-"));
		meeting.setAddress("Hall 1");
		meeting.setHoldTime(Timestamp.valueOf("2031-04-01 09:30:00"));
		meeting.setEndTime(Timestamp.valueOf("2031-04-01 11:00:00"));
		meeting.setTemplateId(used.getId());
		// From a 09:30 start and 11:00 end the save is expected to fill during as "09 : 30 - 11 :
		// 00", year as "2031", and templateName from the template's title.
		meetings.saveOrUpdateByUniqueId(meeting, 9);
		meeting = cleanup((SmoaDuringMeeting) publicServiceImpl.singleByModel(SmoaDuringMeeting.class, by("title", meeting.getTitle())));
		assertEquals("09 : 30 - 11 : 00", meeting.getDuring());
		assertEquals("2031", meeting.getYear());
		assertEquals(used.getTitle(), meeting.getTemplateName());
		// This object carries only the id and content, yet the search key read afterwards is still
		// title and address joined by "|", for example "forum-…|Hall 1".
		SmoaDuringMeeting content = new SmoaDuringMeeting();
		content.setId(meeting.getId());
		content.setContent("<p>agenda</p>");
		meetings.saveOrUpdateByUniqueId(content, 1);
		assertEquals(meeting.getTitle() + "|Hall 1", meetings.getSimmDuringMeeting(meeting.getId()).getSearchKey());

		for (String user : new String[] { "u1", "u2" }) {
			SmoaDuringMeetingEnroll enroll = new SmoaDuringMeetingEnroll();
			enroll.setAid(meeting.getId());
			enroll.setUserUniqueId(user);
			// Enrolments, the question and the card all go through the upload service's savePo,
			// whatever their type.
			cleanup(upload.savePo(enroll));
		}
		SmoaDuringMeetingQuestion question = new SmoaDuringMeetingQuestion();
		question.setAid(meeting.getId());
		question.setQuestion("when?");
		question = (SmoaDuringMeetingQuestion) cleanup(upload.savePo(question));
		SmoaDuringEnrollService enrolls = refer(SmoaDuringEnrollService.class);
		assertEquals(Long.valueOf(2), enrolls.getSimmDuringMeetingEnrollCount(meeting.getId()));
		assertEquals("u2", enrolls.hasEnrolled("u2", meeting.getId()).getUserUniqueId());
		assertEquals("when?", refer(SmoaDuringQuestionService.class).getSimmDuringMeetingQuestionList(meeting.getId()).get(0).getQuestion());
		// The meeting read back is expected to report 2 enrolments and 1 question.
		SmoaDuringMeeting counted = meetings.getSimmDuringMeeting(meeting.getId());
		assertEquals(Long.valueOf(2), counted.getEnrollCount());
		assertEquals(Long.valueOf(1), counted.getQuestionCount());

		SmoaDuringEsignService signs = refer(SmoaDuringEsignService.class);
		SmoaMeetingEsign card = new SmoaMeetingEsign();
		card.setMeetingId(meeting.getId());
		card.setCardNo(unique("card-"));
		cleanup(upload.savePo(card));
		SmoaMeetingEsign signed = new SmoaMeetingEsign();
		signed.setName("Ann");
		signed.setComName("Acme");
		// The meeting id is passed as a string together with the card number; the row is then
		// found by card number with the given name.
		signs.saveOrUpdate("Ann", String.valueOf(meeting.getId()), card.getCardNo(), signed);
		SmoaMeetingEsign read = signs.queryUserByCardNo(card.getCardNo());
		assertEquals("Ann", read.getName());
		// The e-sign search key joins company and name as "Acme|Ann".
		assertEquals("Acme|Ann", read.getSearchKey());
		assertEquals(1, signs.getList(meeting.getId()).size());
		assertNull(signs.queryUserByCardNo(unique("unknown-")));

		meetings.updateDuringStatus(meeting.getId(), 1);
		meetings.updateDuringFull(meeting.getId(), 1);
		assertEquals(Integer.valueOf(1), meetings.getSimmDuringMeeting(meeting.getId()).getStatus());
		assertEquals(Integer.valueOf(1), meetings.getSimmDuringMeeting(meeting.getId()).getIsFull());
		// isRollList counts rolling meetings; the roll flag is then set through a plain update
		// rather than a meeting service method.
		int rolling = meetings.isRollList();
		meeting = meetings.getSimmDuringMeeting(meeting.getId());
		meeting.setIsRoll(1);
		// The count is expected to rise by one once this meeting's isRoll is 1.
		publicServiceImpl.update(meeting);
		assertEquals(rolling + 1, meetings.isRollList());
		refer(SmoaDuringQuestionService.class).deleteById(question.getId());
		assertTrue(refer(SmoaDuringQuestionService.class).getSimmDuringMeetingQuestionList(meeting.getId()).isEmpty());
	}

	@Test
	public void theKindListHoldsOneTemplateOfEachKind() {
		SmoaMeetingTemplateService templates = refer(SmoaMeetingTemplateService.class);
		String kind = unique("kind-");
		// Two templates share one kind; the kind list is expected to hold only the first one
		// stored for it.
		SmoaMeetingTemplate first = template(templates, kind, "blue");
		template(templates, kind, "red");
		List<SmoaMeetingTemplate> ofKind = templates.getKindList().stream().filter(one -> kind.equals(one.getKind()))
				.collect(Collectors.toList());
		assertEquals(1, ofKind.size());
		assertEquals(first.getId(), ofKind.get(0).getId());
	}

	@Test
	public void meetingInfoIsListedPerMeetingAndType() {
		SmoaInfoService infos = refer(SmoaInfoService.class);
		// The remainder keeps the meeting id inside int range and makes it unlikely to match other
		// rows' ids.
		int mid = (int) (System.nanoTime() % 100000000);
		for (String title : new String[] { "agenda", "speakers" }) {
			SmoaMeetingInfo info = new SmoaMeetingInfo();
			info.setMid(mid);
			info.setType(2);
			info.setTitle(title);
			info.setCreateTime(new java.util.Date());
			fixture(info);
		}
		DataTables tables = new DataTables();
		// "agen" matches the "agenda" title only, so the search narrows the two type-2 rows to
		// one.
		tables.setSSearch("agen");
		List<SmoaMeetingInfo> found = infos.getInfoListByMid(tables, 2, mid);
		assertEquals(1, found.size());
		assertEquals("agenda", found.get(0).getTitle());
		assertEquals(2, infos.getInfoListByMid(new DataTables(), 2, mid).size());
		// Both rows are type 2, so asking for type 1 under the same meeting id gives nothing.
		assertTrue(infos.getInfoListByMid(new DataTables(), 1, mid).isEmpty());
	}

	/**
	 * Saves a template under a unique title and returns the stored row found by that title, since
	 * saveOrUpdate returns nothing used.
	 */
	private SmoaMeetingTemplate template(SmoaMeetingTemplateService templates, String kind, String color) {
		SmoaMeetingTemplate template = new SmoaMeetingTemplate();
		template.setTitle(unique("tpl-"));
		template.setKind(kind);
		template.setThemeColor(color);
		templates.saveOrUpdate(template);
		return cleanup((SmoaMeetingTemplate) publicServiceImpl.singleByModel(SmoaMeetingTemplate.class, by("title", template.getTitle())));
	}
}
