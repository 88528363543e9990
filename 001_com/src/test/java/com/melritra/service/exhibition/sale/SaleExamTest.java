/*
 * Tests sale exams. SaleExamService reads pending exam steps through the ViewProductSaleExam view
 * and marks a level handled, and ExamTool picks the next exam level from a rule's JSON levels. The
 * rule used here sets level 1 for handler m1 with the range 0 to 1, and level 2 for handler d1
 * with the range 0.8 to 0.9, with 2 levels at most.
 */
package com.melritra.service.exhibition.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritra.core.view.PageBean;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductExamRule;
import com.melritra.service.exhibition.sale.saleExam.face.SaleExamService;
import com.melritra.service.exhibition.sale.saleExam.model.SmebExhibitorProductExam;
import com.melritra.service.exhibition.sale.saleExam.model.SmebExhibitorProductExamProcess;
import com.melritra.service.exhibition.sale.saleExam.model.ViewProductSaleExam;
import com.melritra.service.exhibition.sale.saleExam.tool.ExamTool;
import com.melritra.service.exhibition.sale.saleExam.view.RuleResultView;

import java.util.Date;

import org.junit.Test;

import test.ProviderTestBase;

public class SaleExamTest extends ProviderTestBase {

	/**
	 * Each level names its handlers in examids, with a low and a high bound.
	 */
	private static final String RULES = "[{\"levels\":1,\"examids\":\"m1\",\"low\":0,\"high\":1},"
			+ "{\"levels\":2,\"examids\":\"d1\",\"low\":0.8,\"high\":0.9}]";

	@Test
	public void aSalePassesItsExamLevelsAndIsReadThroughTheView() {
		SaleExamService service = refer(SaleExamService.class);
		SmebExhibitorProductExamRule rule = new SmebExhibitorProductExamRule();
		rule.setUniqueId(unique("rule-"));
		rule.setRules(RULES);
		rule.setMaxLevels(2);
		fixture(rule);
		SmebExhibitorProductExam exam = new SmebExhibitorProductExam();
		exam.setUniqueId(unique("exam-"));
		exam.setProductAgreementNo(unique("ag-"));
		exam.setProductType("Booth");
		exam.setApplyStaffName("Ann");
		exam.setCreateTime(new Date());
		fixture(exam);
		SmebExhibitorProductExamProcess first = process(exam, rule, 1, "m1");
		process(exam, rule, 2, "d1");

		PageBean page = new PageBean();
		page.setStartRow(0);
		page.setPageSize(10);
		// The first page of ten of m1's pending exams; this test's exam is expected to come first.
		page = service.getData("m1", 0, page);
		ViewProductSaleExam pending = (ViewProductSaleExam) page.getPageData().get(0);
		assertEquals(exam.getUniqueId(), pending.getExamUniqueId());
		assertEquals(RULES, pending.getRules());
		// d1's step is counted right away, although level 1 is still open.
		assertEquals(Integer.valueOf(1), service.getDataTotal("d1", 0));
		// getSearchId maps the agreement number to the id that getViewById reads.
		assertEquals(exam.getProductAgreementNo(), service.getViewById(service.getSearchId(exam.getProductAgreementNo()))
				.getProductAgreementNo());

		// Marks level 1 of this exam handled, so the first process step then reads isHandle 1.
		service.updateSameLevelsProcess(1, exam.getUniqueId(), 1);
		assertEquals(Integer.valueOf(1), service.getProcessById(first.getId()).getIsHandle());
		assertEquals("m1", service.getLevelsOneManages(exam.getProductAgreementNo()).get(0));
		assertEquals(exam.getId(), service.getExamByUniqueId(exam.getUniqueId()).getId());
		assertNull(service.getSearchId(unique("none-")));
	}

	@Test
	public void examToolPicksTheNextLevelFromTheRules() {
		SmebExhibitorProductExamRule rule = new SmebExhibitorProductExamRule();
		rule.setRules(RULES);
		rule.setMaxLevels(2);
		ExamTool tool = new ExamTool();
		// From level 0, 0.95 lies in level 1's range, so the result is errcode 1 with m1.
		RuleResultView start = tool.getExamResult(rule, 0, 0.95f, 0);
		assertEquals(1, start.getErrcode());
		assertEquals("m1", start.getExamids());
		// From level 1, 0.85 lies in level 2's range of 0.8 to 0.9 and yields d1; 0.95 does not,
		// and it yields d1 only when the last argument is 2, otherwise errcode 0.
		assertEquals("d1", tool.getExamResult(rule, 1, 0.95f, 2).getExamids());
		assertEquals("d1", tool.getExamResult(rule, 1, 0.85f, 0).getExamids());
		assertEquals(0, tool.getExamResult(rule, 1, 0.95f, 0).getErrcode());
		// At level 2, the rule's maximum, there is no next level.
		assertEquals(0, tool.getExamResult(rule, 2, 0.5f, 0).getErrcode());
		// A null rule gives a null result.
		assertNull(tool.getExamResult(null, 0, 1f, 0));
	}

	private SmebExhibitorProductExamProcess process(SmebExhibitorProductExam exam, SmebExhibitorProductExamRule rule,
			int levels, String staff) {
		SmebExhibitorProductExamProcess process = new SmebExhibitorProductExamProcess();
		process.setExamUniqueId(exam.getUniqueId());
		process.setRuleUniqueId(rule.getUniqueId());
		process.setProductAgreementNo(exam.getProductAgreementNo());
		process.setExamStaffUniqueId(staff);
		process.setLevels(levels);
		// Each step starts unhandled.
		process.setIsHandle(0);
		process.setCreateTime(new Date());
		return fixture(process);
	}
}
