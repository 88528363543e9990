package com.melritra.service.common.questionnaire.face;

import com.melritra.service.common.questionnaire.model.SimmQuestionnaireA;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireQ;

import java.util.List;

public interface QuestionnaireQService {
	/**
	 * subQuesIds is a string of ids, unlike the typed entity argument.
	 */
	public void saveOrUpdate(SimmQuestionnaireQ question, String subQuesIds);
	public List<SimmQuestionnaireA> queryAnswers(Integer questionId);
	public boolean isUseQuestion(int questionId);
}
