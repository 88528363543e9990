package com.melritra.service.common.questionnaire.face;

import com.melritra.service.common.questionnaire.model.SimmQuestionnaireA;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireQ;

import java.util.List;

public interface QuestionnaireQService {
	/**
	 * staffUniqueId is recorded as the creator when a new question is saved.
	 */
	public void saveOrUpdate(SimmQuestionnaireQ question, String staffUniqueId);
	public List<SimmQuestionnaireA> queryAnswers(Integer questionId);
	public boolean isUseQuestion(int questionId);
}
