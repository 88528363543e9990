/*
 * Declares the questionnaire operations: saving, changing status, reading questions and their ids,
 * and booth lookups and updates. It also declares opening and completion statistics, grouped by
 * user or by date, and answer counts and answer lists for one question within a questionnaire.
 * Many results are typed only as Object or raw List, so callers must know their shape.
 */
package com.melritra.service.common.questionnaire.face;

import com.melritra.service.common.questionnaire.model.SimmQuestionnaire;
import com.melritra.service.common.questionnaire.model.ViewSimmQuestionnaire;

import java.util.List;

public interface QuestionnaireService {
	/**
	 * staffUniqueId is recorded as the creator when a new questionnaire is saved.
	 */
	public void saveOrUpdate(SimmQuestionnaire questionnaire, String staffUniqueId);
	/**
	 * Status is a plain int, and no allowed values are defined here.
	 */
	public void updateStatus(int questionnaireId, int status);
	public List<ViewSimmQuestionnaire> queryQuestionnaire(int questionnaireId);
	/**
	 * Returns the questionnaire's question ids as one String, not a list.
	 */
	public String queryQnQuesIds(Integer questionnaireId);
	public Object queryUserBoothList(String staffUniqueId, String keyword);
	public void updateUserBooth(String agreementNo);
	public Object queryOpenData(Integer qnid);
	public Object queryFinishData(Integer qnid);
	
	//用户查看激活数量列表  Key:姓名     value:数量
	public List queryUserOpenData(Integer qnid);
	
	//用户查看完成数量列表  Key:姓名     value:数量
	public Object queryUserFinishData(Integer qnid);
	
	
	//按日期的激活数量列表  Key:日期     value:数量
	public Object queryDateOpenData(Integer qnid);
	
	//按日期的完成数量列表  Key:日期     value:数量
	public Object queryDateFinishData(Integer qnid);
	
	//用户查看回复激活日期列表  Key:激活日期     value:数量
	public Object queryUserDateFinishData(Integer qnid);
	
	
	/**
	 * Both totals are primitive ints scoped to one questionnaire id and one question id.
	 */
	public int queryUserChoiceAnswersTotal(Integer qnid,Integer quesid);
	
	public int queryUserQuestionAnswersTotal(Integer qnid,Integer quesid);
	public List queryUserSubAnswers(Integer qnid,Integer quesid);
	public List<String> queryUserQuestionAnswers(Integer qnid,Integer quesid);
	
}
