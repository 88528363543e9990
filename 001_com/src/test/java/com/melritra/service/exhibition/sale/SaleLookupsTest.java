/*
 * Checks the lookup services behind booth sales by saving rows through fixture and reading them
 * back: the agreement number pool, agent records, product categories, settings, exam rules and
 * meeting rooms. Names, types and ids are made unique per run, so each lookup only meets the rows
 * of its own test.
 */
package com.melritra.service.exhibition.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.exhibition.management.ExhibitorTestBase;
import com.melritra.service.exhibition.sale.meeting.face.SmebExhibitorMeetingSourceService;
import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorAgreementNoPoolService;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductAgentService;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductClassifyService;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductConfigService;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductExamRuleService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorAgreementNoPool;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductAgent;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductClassify;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductConfig;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductExamRule;

import java.util.Date;

import org.junit.Test;

/**
 * The lookups that booth sales rest on: agreement numbers, agents, categories, settings, exam
 * rules and meeting rooms.
 */
public class SaleLookupsTest extends ExhibitorTestBase {

	@Test
	public void thePoolHandsOutItsOldestFreeNumberOnceThenNothing() {
		// A unique product type limits the pool to these three numbers.
		String type = unique("Type");
		pool(type, "71", 1);
		pool(type, "72", 1);
		// 70 has status 0, so it is never handed out even though it is the lowest.
		pool(type, "70", 0);
		SmebExhibitorAgreementNoPoolService numbers = refer(SmebExhibitorAgreementNoPoolService.class);
		// 71 was saved first, and a number comes out only once, so the next call gets 72 and the
		// third finds none free.
		assertEquals("71", numbers.initAgreementNo(type));
		assertEquals("72", numbers.initAgreementNo(type));
		assertNull(numbers.initAgreementNo(type));
	}

	@Test
	public void agentsWaitingForApprovalAreFoundWithTheirExhibitorsName() {
		String exhibitor = exhibitor(unique("Gamma "), unique("staff-"), 1, 1, new Date()).getExhibitorUniqueId();
		// Agent A, with status 1, belongs to a saved exhibitor; agent B, with status 2, belongs to
		// an id with no exhibitor and is found by neither lookup.
		agent(exhibitor, "Agent A", 1);
		String other = unique("exhibitor-");
		agent(other, "Agent B", 2);
		SmebExhibitorProductAgentService agents = refer(SmebExhibitorProductAgentService.class);
		assertEquals("Agent A", agents.queryAgentInfo(exhibitor).getAgentName());
		assertNull(agents.queryAgentInfo(other));
		// The list form may return other agents as well, so the checks look for these ids among
		// them.
		assertTrue(agents.queryAgentInfo().stream().anyMatch(a -> exhibitor.equals(a.getUniqueId())));
		assertTrue(agents.queryAgentInfo().stream().noneMatch(a -> other.equals(a.getUniqueId())));
		// queryExhibitorBaseInfo gives the exhibitor's name text.
		assertTrue(agents.queryExhibitorBaseInfo(exhibitor).startsWith("Gamma "));
	}

	@Test
	public void categoriesSettingsAndExamRulesAreReadBack() {
		SmebExhibitorProductClassify category = fixture(new SmebExhibitorProductClassify(unique("Booth "), "booth", "B", "booths"));
		assertTrue(refer(SmebExhibitorProductClassifyService.class).getList().stream()
				.anyMatch(c -> c.getClassifyName().equals(category.getClassifyName())));

		SmebExhibitorProductConfig setting = new SmebExhibitorProductConfig();
		setting.setCtype(unique("price"));
		setting.setCkey("std");
		setting.setCvalue("800");
		fixture(setting);
		// Settings are looked up by type and key.
		assertEquals("800", refer(SmebExhibitorProductConfigService.class).getConfigValues(setting.getCtype(), "std"));

		String type = unique("Type");
		// The general rule names a product type but no booth type or booth id.
		SmebExhibitorProductExamRule general = rule(type, null, null);
		SmebExhibitorProductExamRule corner = rule(unique("Corner"), "corner", "9");
		SmebExhibitorProductExamRuleService rules = refer(SmebExhibitorProductExamRuleService.class);
		assertEquals(general.getId(), rules.getExamRule(general.getUniqueId()).getId());
		// Asking for a corner booth of that type finds the general rule, since it leaves the booth
		// type open.
		assertEquals(general.getId(), rules.getExamRule(type, "corner", null).getId());
		assertEquals(corner.getId(), rules.getExamRule(corner.getProductType(), "corner", "9").getId());
		// Booth id 8 matches neither the corner rule's 9 nor any general rule of that type, so
		// nothing is found.
		assertNull(rules.getExamRule(corner.getProductType(), "corner", "8"));
	}

	@Test
	public void aReleasedMeetingRoomCanBeBookedAgain() {
		SmebExhibitorMeetingSource room = new SmebExhibitorMeetingSource();
		room.setRoomName(unique("room-"));
		room.setStatus(0);
		fixture(room);
		SmebExhibitorMeetingSourceService rooms = refer(SmebExhibitorMeetingSourceService.class);
		// Releasing a booked room (status 0) sets it back to 1.
		rooms.releaseSurplus(room.getId());
		assertEquals(Integer.valueOf(1), rooms.getDetail(room.getId()).getStatus());
		// No room has id 0.
		assertNull(rooms.getDetail(0));
	}

	private void pool(String type, String no, int status) {
		SmebExhibitorAgreementNoPool number = new SmebExhibitorAgreementNoPool();
		number.setNo(no);
		number.setProductType(type);
		// Status 1 marks a free number, as the pool test above shows.
		number.setStatus(status);
		fixture(number);
	}

	private void agent(String exhibitor, String name, int status) {
		SmebExhibitorProductAgent agent = new SmebExhibitorProductAgent();
		// Agents are keyed by the exhibitor's unique id.
		agent.setUniqueId(exhibitor);
		agent.setAgentName(name);
		agent.setStatus(status);
		fixture(agent);
	}

	/**
	 * Passing null for the booth type and booth id makes a general rule.
	 */
	private SmebExhibitorProductExamRule rule(String productType, String boothType, String boothId) {
		SmebExhibitorProductExamRule rule = new SmebExhibitorProductExamRule();
		rule.setUniqueId(unique("rule-"));
		rule.setProductType(productType);
		rule.setBoothType(boothType);
		rule.setBoothId(boothId);
		// Two levels at most, as in the other exam rules.
		rule.setMaxLevels(2);
		return fixture(rule);
	}
}
