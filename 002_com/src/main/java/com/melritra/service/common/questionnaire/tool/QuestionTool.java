/*
 * Turns a question's validation code into the label shown to users, either for a raw code string
 * or directly on a SimmQuestionnaireQ.
 */
package com.melritra.service.common.questionnaire.tool;

import com.melritra.service.common.questionnaire.model.SimmQuestionnaireQ;

import org.springframework.util.StringUtils;

public class QuestionTool {
	/**
	 * Rewrites valid in place; a null question or an empty value is left unchanged. It is not
	 * repeatable: a second call turns the label into "", since labels match no code.
	 */
	public void handleQuestionValid(SimmQuestionnaireQ que){
		if (null !=que) {
			if (StringUtils.hasLength(que.getValid())) {
				que.setValid(handleValid(que.getValid()));
			}
		}
	}
	
	/**
	 * Matching is exact and case-sensitive: "Email" gives "(邮箱)" but "email", null or any unknown
	 * code gives "".
	 */
	public String handleValid(String valid){
		if("Email".equals(valid)){
			return "(邮箱)";
		}else if("Phone".equals(valid)){
			return "(手机号)";
		}else if("Require".equals(valid)){
			return "(*)";
		}else if("Max2".equals(valid)){
			return "(最多选择2项)";
		}else if("Max3".equals(valid)){
			return "(最多选择3项)";
		}else if("Min2".equals(valid)){
			return "(至少选择2项)";
		}else if("Min3".equals(valid)){
			return "(至少选择3项)";
		}
		return "";
	}
}
