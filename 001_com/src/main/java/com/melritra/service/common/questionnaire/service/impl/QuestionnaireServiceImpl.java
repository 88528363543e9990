/*
 * Manages questionnaires, the ordered questions attached to them, booth entries for staff, and
 * statistics over the rows of people who opened or completed a questionnaire. Saving a
 * questionnaire writes the entity and then rebuilds its question relations from a JSON array,
 * deleting the old relations first on update. Read methods run HQL against mapped entities, or
 * native SQL against the simm_questionnaire_user, simm_questionnaire_answers and
 * simm_questionnaire_a tables, binding the ids as parameters. The statistics tell opened rows from
 * finished ones by whether update_time is set, and split them by agent type, code or day.
 */
package com.melritra.service.common.questionnaire.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.common.questionnaire.face.QuestionnaireService;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaire;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireBooth;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireRelation;
import com.melritra.service.common.questionnaire.model.ViewSimmQuestionnaire;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionnaireServiceImpl implements QuestionnaireService {
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	

	/**
	 * 1.默认还是未启用状态
	 */
	public void saveOrUpdate(SimmQuestionnaire obj,String staffUniqueId){
		if(null!=obj.getId()){     //修改
			// On update the old relations are removed before the merge and then recreated from the
			// incoming object's queArr, so the submitted array fully replaces the question list.
			deleteOldRelation(obj.getId());
			
			SimmQuestionnaire old = (SimmQuestionnaire)baseDaoImpl.getById(SimmQuestionnaire.class, obj.getId());
			old = BeanTool.diffUpdateBean(old, obj, null);
			baseDaoImpl.updatePo(old);

			initRelation(obj.getId(),obj.getQueArr());
		}else{   //新增
			obj.setCreateStaff(staffUniqueId);
			obj.setCreateTime(new Date());
			// New questionnaires start disabled (enable 0) until updateStatus changes them.
			obj.setEnable(0);
			obj = (SimmQuestionnaire)baseDaoImpl.savePo(obj);

			initRelation(obj.getId(),obj.getQueArr());
		}
	}
	
	
	private void initRelation(int qnid,String queArr){
		// Each JSON element becomes one relation; its fields other than qnid come from the JSON,
		// and qnid is overwritten with the owning questionnaire's id.
		List<SimmQuestionnaireRelation> list = (List<SimmQuestionnaireRelation>)net.sf.json.JSONArray.toCollection(net.sf.json.JSONArray.fromObject(queArr),SimmQuestionnaireRelation.class);
		if(null!=list&&list.size()>0){
			for(SimmQuestionnaireRelation r:list){
				r.setQnid(qnid);
				baseDaoImpl.savePo(r);
			}
		}
	}
	
	private void deleteOldRelation(Integer id){
		List params = new ArrayList();
	    String hsql = null;
	    
	    //执行删除
	    hsql = "delete from SimmQuestionnaireRelation where qnid=?";
	    params.add(id);
	    baseDaoImpl.execHsql(hsql, params);
	}
	
	/**
	 * Does nothing when no questionnaire has this id; the status is stored as given, with no range
	 * check.
	 */
	public void updateStatus(int id,int status){
		SimmQuestionnaire obj = (SimmQuestionnaire)baseDaoImpl.getById(SimmQuestionnaire.class, id);
		if(null!=obj){
			obj.setEnable(status);
			baseDaoImpl.updatePo(obj);
		}
	}
	
	public List<ViewSimmQuestionnaire> queryQuestionnaire(int qnid){
		List params = new ArrayList();
		String hsql = null;
		
		params.add(qnid);
		hsql = " from ViewSimmQuestionnaire where questionnatreId=? order by questionOb asc,answerNo asc ";
		return baseDaoImpl.listByHql(hsql, params);
	}
	
	/**
	 * Joins the questionnaire's question ids in ob order with semicolons, so ids 3, 7 and 9 give
	 * "3;7;9"; a questionnaire with no relations gives an empty string.
	 */
	public String queryQnQuesIds(Integer id){
		List params = new ArrayList();
		String hsql = null;
		String result = "";
		
		params.add(id);
	    hsql = " select qid from SimmQuestionnaireRelation where qnid=? order by ob asc ";
	    List<Integer> list = baseDaoImpl.listByHql(hsql, params);
	    if(null!=list&&list.size()>0){
	    	for(int i=0;i<list.size();i++){
	    		if(i!=0){
	    			result +=";";
	    		}
	    		
	    		result += String.valueOf(list.get(i));
	    	}
	    }
	    
	    return result;
	}

	public Object queryUserBoothList(String uniqueId,String key){
		List params = new ArrayList();
		String hsql = null;
		
		params.add(uniqueId);
	    hsql = " from SimmQuestionnaireBooth where staffUniqueId=?  ";
	    // A blank key lists all of the staff member's booths; otherwise the key is matched as a
	    // substring in any of three name fields, which needs one bound copy of the pattern per
	    // placeholder.
	    if(StringUtils.isNotBlank(key)){
	    	hsql += " and( comAgreementName like ? or  comShortName like ? or productName like ? ) ";
	    	
	    	params.add("%" + key + "%");
	    	params.add("%" + key + "%");
	    	params.add("%" + key + "%");
	    }
	    hsql += " order by productName asc ";
	    
	    return baseDaoImpl.listByHql(hsql, params);
	}
	
	public void updateUserBooth(String agreementNo){
		List params = new ArrayList();
		String hsql = null;
		
		
		// Matches the whole agreement number; only one result is marked status 1.
		params.add(agreementNo);
	    hsql = " from SimmQuestionnaireBooth where agreementNo = ?  ";
	    SimmQuestionnaireBooth obj = (SimmQuestionnaireBooth)baseDaoImpl.getSingleByHsql(hsql, params);
	    if(null!=obj){
	    	obj.setStatus(1);
	    	baseDaoImpl.updatePo(obj);
	    }

	}

	/**
	 * Returns one row of three counts for the questionnaire: all rows, rows with agent type '手机',
	 * and rows with 'PC'; the id is bound three times, once per subquery.
	 */
	public Object queryOpenData(Integer id) {
		String sql = "select";
		sql += " ( select count(id) from simm_questionnaire_user where questionnaire_id = ? ) as tmp1,";
		sql += " ( select count(id)  from simm_questionnaire_user where questionnaire_id = ? and agent_Type = '手机') as tmp2,";
		sql += " ( select count(id)  from simm_questionnaire_user where questionnaire_id = ? and agent_Type = 'PC' ) as tmp3";

		List params = new ArrayList();
		params.add(id);
		params.add(id);
		params.add(id);
		return baseDaoImpl.getSingleBySql(sql, params);
	}

	/**
	 * Gives the same three counts as queryOpenData, limited to rows whose update_time is set,
	 * which these statistics treat as finished.
	 */
	public Object queryFinishData(Integer id) {
		String sql = "select";
		sql += " ( select count(id) from simm_questionnaire_user where questionnaire_id = ? and update_time is not null ) as tmp1,";
		sql += " ( select count(id)  from simm_questionnaire_user where questionnaire_id = ? and agent_Type = '手机' and update_time is not null) as tmp2,";
		sql += " ( select count(id)  from simm_questionnaire_user where questionnaire_id = ? and agent_Type = 'PC' and update_time is not null ) as tmp3";

		List params = new ArrayList();
		params.add(id);
		params.add(id);
		params.add(id);
		return baseDaoImpl.getSingleBySql(sql, params);
	}

	/**
	 * Counts rows per code, largest first; because count(code) ignores nulls, the HAVING clause
	 * drops the group of rows whose code is null.
	 */
	public List queryUserOpenData(Integer id) {
		List params = new ArrayList();
		params.add(id);
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT code, count(code) from simm_questionnaire_user  where questionnaire_id = ?  ");
		sql.append(" group by code");
		sql.append(" HAVING count(code) != 0");
		sql.append(" order by count(code) desc");
		
		return baseDaoImpl.listBySql(sql.toString(), params);
	}

	public Object queryUserFinishData(Integer id) {
		List params = new ArrayList();
		params.add(id);
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT code, count(code) from simm_questionnaire_user  where questionnaire_id = ? and update_time is not null ");
		sql.append(" group by code");
		sql.append(" HAVING count(code) != 0");
		sql.append(" order by count(code) desc");
		
		return baseDaoImpl.listBySql(sql.toString(), params);
	}

	/**
	 * Counts rows per calendar day of create_time using the MySQL DATE_FORMAT function, so a day
	 * with no rows has no entry rather than a zero.
	 */
	public Object queryDateOpenData(Integer id) {
		List params = new ArrayList();
		params.add(id);
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT DATE_FORMAT( create_time, '%Y-%m-%d'), count(id) from simm_questionnaire_user where questionnaire_id = ?   ");
		sql.append(" group by DATE_FORMAT( create_time, '%Y-%m-%d')");
		sql.append(" HAVING count(id) != 0");
		sql.append(" order by DATE_FORMAT( create_time, '%Y-%m-%d')");
		
		return baseDaoImpl.listBySql(sql.toString(), params);
	}

	public Object queryDateFinishData(Integer id) {
		List params = new ArrayList();
		params.add(id);
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT DATE_FORMAT( create_time, '%Y-%m-%d'), count(id) from simm_questionnaire_user where questionnaire_id = ?  and update_time is not null   ");
		sql.append(" group by DATE_FORMAT( create_time, '%Y-%m-%d')");
		sql.append(" HAVING count(id) != 0");
		sql.append(" order by DATE_FORMAT( create_time, '%Y-%m-%d')");
		
		return baseDaoImpl.listBySql(sql.toString(), params);
	}

	/**
	 * Groups finished rows by code and day, ordered by day and then code, so each day's codes
	 * appear together.
	 */
	public Object queryUserDateFinishData(Integer id) {
		List params = new ArrayList();
		params.add(id);
		
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT code,DATE_FORMAT( create_time, '%Y-%m-%d'), count(code) from simm_questionnaire_user  ");
		sql.append(" where questionnaire_id = ?  and update_time is not null");
		sql.append(" group by code, DATE_FORMAT( create_time, '%Y-%m-%d')");
		sql.append(" HAVING count(code) != 0");
		sql.append(" order by DATE_FORMAT( create_time, '%Y-%m-%d') asc,code  ");
		
		return baseDaoImpl.listBySql(sql.toString(), params);
	}
	
	/**
	 * Counts answers whose answerNo is not 'Z', which excludes the rows whose userAnswer text
	 * queryUserQuestionAnswers reads; qid is bound as its decimal string, and a null count gives
	 * 0.
	 */
	public int queryUserChoiceAnswersTotal(Integer qnid, Integer qid){
		List params = new ArrayList();
		String hsql = null;
		params.add(qnid);
		params.add(String.valueOf(qid));
		
	    hsql = " select count(id) from SimmQuestionnaireAnswers where questionnairenId=? and questionId=? and answerNo!='Z' ";
	    Number obj = (Number)baseDaoImpl.getSingleByHsql(hsql, params);
	    if(null!=obj){
	    	return obj.intValue();
	    }
	    
	    return 0;
	}
	
	/**
	 * Counterpart of queryUserChoiceAnswersTotal that counts only the 'Z' rows for the question.
	 */
	public int queryUserQuestionAnswersTotal(Integer qnid, Integer qid){
		List params = new ArrayList();
		String hsql = null;
		params.add(qnid);
		params.add(String.valueOf(qid));
		
	    hsql = " select count(id) from SimmQuestionnaireAnswers where questionnairenId=? and questionId=? and answerNo='Z' ";
	    Number obj = (Number)baseDaoImpl.getSingleByHsql(hsql, params);
	    if(null!=obj){
	    	return obj.intValue();
	    }
	    
	    return 0;
	}

	/**
	 * Joins each answer to the option with the same question id and answer number, then counts
	 * answers per option content, most chosen first; answers with no matching option are not
	 * counted.
	 */
	public List queryUserSubAnswers(Integer qnid, Integer qid) {
		List params = new ArrayList();
		params.add(qnid);
		params.add(String.valueOf(qid));
		
		StringBuffer sql = new StringBuffer();
		sql.append(" select count(an.id),a.answer_content from simm_questionnaire_answers an,simm_questionnaire_a a  ");
		sql.append(" where an.questionnairen_id =?");
		sql.append(" and an.question_id = a.qid");
		sql.append(" and a.qid = ? ");
		sql.append(" and an.answer_no = a.answer_no");
		sql.append(" group by a.answer_content");
		sql.append(" order by count(an.id) desc");
		
		return baseDaoImpl.listBySql(sql.toString(), params);
	}

	/**
	 * Returns the userAnswer text of every 'Z' row for the question, in no specified order.
	 */
	public List<String> queryUserQuestionAnswers(Integer qnid, Integer qid){
		List params = new ArrayList();
		String hsql = null;
		params.add(qnid);
		params.add(String.valueOf(qid));
		
	    hsql = " select userAnswer from SimmQuestionnaireAnswers where questionnairenId=? and questionId=? and answerNo='Z' ";
	    return baseDaoImpl.listByHql(hsql, params);
	}

}
