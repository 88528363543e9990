/*
 * Tests the questionnaire services end to end. Questions with JSON answer options are saved, then
 * joined into a questionnaire through queArr, each entry giving a qid and an order "ob". Answer
 * rows and questionnaire_user rows are inserted directly and then totalled through the service
 * queries. A separate test covers booth listing and marking. Ids of created questions and of the
 * questionnaire are kept in fields so deleteQuestionnaire can remove options, questions,
 * relations, user rows and the questionnaire after each test.
 */
package com.melritra.service.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritra.service.common.questionnaire.face.QuestionnaireQService;
import com.melritra.service.common.questionnaire.face.QuestionnaireService;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaire;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireA;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireAnswers;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireBooth;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireQ;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireRelation;
import com.melritra.service.common.questionnaire.model.ViewSimmQuestionnaire;

import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import test.ProviderTestBase;

public class QuestionnaireTest extends ProviderTestBase {

	@Autowired
	private DataSource dataSource;

	private final QuestionnaireService questionnaires = refer(QuestionnaireService.class);
	private final QuestionnaireQService questions = refer(QuestionnaireQService.class);
	/**
	 * Stays null until the questionnaire is saved, and answer() reads it, so answers can only be
	 * added after that point.
	 */
	private Integer qnid;
	private final List<Integer> qids = new java.util.ArrayList<Integer>();

	@Test
	public void aQuestionnaireOfTwoQuestionsIsAnsweredByTwoUsersAndTotalled() {
		// A radio question with two options, A and B. queryAnswers returns both, and the question
		// counts as unused until a questionnaire refers to it.
		int choice = question("colour?", "radio", "[{\"answerNo\":\"A\",\"answerContent\":\"red\"},"
				+ "{\"answerNo\":\"B\",\"answerContent\":\"blue\"}]");
		// A text question still gets one option, "Z", with empty content. Free answers are
		// attached to that option.
		int text = question("why?", "text", "[{\"answerNo\":\"Z\",\"answerContent\":\"\"}]");
		assertEquals(2, questions.queryAnswers(choice).size());
		assertFalse(questions.isUseQuestion(choice));

		SimmQuestionnaire questionnaire = new SimmQuestionnaire();
		questionnaire.setTitle(unique("survey-"));
		// The text question is listed first but has ob 2. queryQnQuesIds returns "choice;text", so
		// order follows ob, not the array.
		questionnaire.setQueArr("[{\"qid\":" + text + ",\"ob\":2},{\"qid\":" + choice + ",\"ob\":1}]");
		questionnaires.saveOrUpdate(questionnaire, "staff-1");
		// The questionnaire is found by its unique title to get its id.
		qnid = ((SimmQuestionnaire) publicServiceImpl.singleByModel(SimmQuestionnaire.class, by("title", questionnaire.getTitle()))).getId();
		assertTrue(questions.isUseQuestion(choice));
		assertEquals(choice + ";" + text, questionnaires.queryQnQuesIds(qnid));
		// Three rows: the two options of the choice question, then the one option of the text
		// question, following ob order.
		List<ViewSimmQuestionnaire> rows = questionnaires.queryQuestionnaire(qnid);
		assertEquals(3, rows.size());
		assertEquals("red", rows.get(0).getAnswerContent());
		assertEquals("Z", rows.get(2).getAnswerNo());
		questionnaires.updateStatus(qnid, 1);
		assertEquals(Integer.valueOf(1), ((SimmQuestionnaire) publicServiceImpl.singleById(SimmQuestionnaire.class, qnid)).getEnable());

		// Two users pick A and one writes a text answer. Choice totals give 2 for the choice
		// question, while text totals give 0 for it and 1 for the text question.
		answer(choice, "A", null);
		answer(choice, "A", null);
		answer(text, "Z", "because");
		assertEquals(2, questionnaires.queryUserChoiceAnswersTotal(qnid, choice));
		assertEquals(0, questionnaires.queryUserQuestionAnswersTotal(qnid, choice));
		assertEquals(1, questionnaires.queryUserQuestionAnswersTotal(qnid, text));
		assertEquals("because", questionnaires.queryUserQuestionAnswers(qnid, text).get(0));
		// Each sub-answer row holds a count and the option text. String.valueOf compares the count
		// whatever numeric type the query returns.
		Object[] red = (Object[]) questionnaires.queryUserSubAnswers(qnid, choice).get(0);
		assertEquals("2", String.valueOf(red[0]));
		assertEquals("red", red[1]);

		// User rows are written with JDBC. Both rows have a create_time, and only the first has an
		// update_time. Open data reports 2 and 1, and finish data reports 1 at indexes 0 and 2.
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("insert into simm_questionnaire_user (questionnaire_id, code, agent_type, create_time, update_time) "
				+ "values (?, 'u1', 'PC', now(), now()), (?, 'u2', '手机', now(), null)", qnid, qnid);
		Object[] opens = (Object[]) questionnaires.queryOpenData(qnid);
		assertEquals("2", String.valueOf(opens[0]));
		assertEquals("1", String.valueOf(opens[1]));
		Object[] finished = (Object[]) questionnaires.queryFinishData(qnid);
		assertEquals("1", String.valueOf(finished[0]));
		assertEquals("1", String.valueOf(finished[2]));
		assertEquals(2, questionnaires.queryUserOpenData(qnid).size());
	}

	@Test
	public void theBoothsAStaffMemberIsGivenAreListedAndMarked() {
		String staff = unique("s-");
		SimmQuestionnaireBooth longer = new SimmQuestionnaireBooth();
		longer.setStaffUniqueId(staff);
		longer.setAgreementNo(unique("ag-") + "9");
		longer.setStatus(0);
		fixture(longer);
		SimmQuestionnaireBooth booth = new SimmQuestionnaireBooth();
		booth.setStaffUniqueId(staff);
		// The booth's number is the other booth's number minus its last digit, so one number is a
		// prefix of the other.
		booth.setAgreementNo(longer.getAgreementNo().substring(0, longer.getAgreementNo().length() - 1));
		booth.setComAgreementName("Hotel Kilo");
		booth.setProductName("K1");
		booth.setStatus(0);
		fixture(booth);
		// Only the second booth has an agreement name, and it contains "Kilo", so that search
		// finds one booth and "Lima" finds none.
		assertEquals(1, ((List) questionnaires.queryUserBoothList(staff, "Kilo")).size());
		assertTrue(((List) questionnaires.queryUserBoothList(staff, "Lima")).isEmpty());
		// Marking by the shorter number sets status 1 on its booth only.
		questionnaires.updateUserBooth(booth.getAgreementNo());
		assertEquals(Integer.valueOf(1), ((SimmQuestionnaireBooth) publicServiceImpl.singleById(SimmQuestionnaireBooth.class,
				booth.getId())).getStatus());
		// a number that is part of another booth's number marks only its own booth
		assertEquals(Integer.valueOf(0), ((SimmQuestionnaireBooth) publicServiceImpl.singleById(SimmQuestionnaireBooth.class,
				longer.getId())).getStatus());
	}

	/**
	 * The title is made unique so the saved question can be looked up by it. Its id is recorded
	 * for deletion.
	 */
	private int question(String title, String types, String answers) {
		SimmQuestionnaireQ question = new SimmQuestionnaireQ();
		question.setTitle(unique(title));
		question.setTypes(types);
		question.setAnswers(answers);
		questions.saveOrUpdate(question, "staff-1");
		int id = ((SimmQuestionnaireQ) publicServiceImpl.singleByModel(SimmQuestionnaireQ.class, by("title", question.getTitle()))).getId();
		qids.add(id);
		return id;
	}

	/**
	 * The question id is stored as a string and the answer is tied to the current qnid.
	 */
	private void answer(int qid, String answerNo, String text) {
		SimmQuestionnaireAnswers answer = new SimmQuestionnaireAnswers();
		answer.setQuestionnairenId(qnid);
		answer.setQuestionId(String.valueOf(qid));
		answer.setAnswerNo(answerNo);
		answer.setUserAnswer(text);
		fixture(answer);
	}

	/**
	 * Options go before their question, and relations and user rows go before the questionnaire.
	 * User rows are deleted with JDBC like they were inserted.
	 */
	@After
	public void deleteQuestionnaire() {
		for (Integer qid : qids) {
			for (Object row : publicServiceImpl.listByModel(SimmQuestionnaireA.class, by("qid", qid))) {
				publicServiceImpl.delete((SimmQuestionnaireA) row);
			}
			publicServiceImpl.delete((SimmQuestionnaireQ) publicServiceImpl.singleById(SimmQuestionnaireQ.class, qid));
		}
		if (null != qnid) {
			for (Object row : publicServiceImpl.listByModel(SimmQuestionnaireRelation.class, by("qnid", qnid))) {
				publicServiceImpl.delete((SimmQuestionnaireRelation) row);
			}
			new JdbcTemplate(dataSource).update("delete from simm_questionnaire_user where questionnaire_id = ?", qnid);
			publicServiceImpl.delete((SimmQuestionnaire) publicServiceImpl.singleById(SimmQuestionnaire.class, qnid));
		}
	}
}
