/*
 * Stores a questionnaire question and rebuilds its answer options from the JSON array the question
 * carries. Saving either merges changes into the stored question or creates a new enabled one. In
 * both cases it then deletes every option row for the question id and inserts one row per JSON
 * element, so options are always replaced as a whole rather than edited. The remaining methods
 * read options in answerNo order and report whether any questionnaire relation uses the question.
 */
package com.melritra.service.common.questionnaire.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.common.questionnaire.face.QuestionnaireQService;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireA;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireQ;
import com.melritra.service.common.questionnaire.model.SimmQuestionnaireRelation;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionnaireQServiceImpl implements QuestionnaireQService {
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	

	public void saveOrUpdate(SimmQuestionnaireQ obj,String staffUniqueId){
		if(null!=obj.getId()){     //修改
			SimmQuestionnaireQ old = (SimmQuestionnaireQ)baseDaoImpl.getById(SimmQuestionnaireQ.class, obj.getId());
			// Merges the incoming fields into the loaded entity, and initAnswer then reads the
			// answers JSON from the merged result.
			old = BeanTool.diffUpdateBean(old, obj, null);
			baseDaoImpl.updatePo(old);
			
            initAnswer(old);
		}else{   //新增
			obj.setCreateStaff(staffUniqueId);
			obj.setCreateTime(new Date());
			obj.setEnable(1);
			obj = (SimmQuestionnaireQ)baseDaoImpl.savePo(obj);
			
			initAnswer(obj);
		}
	}
	
	
	private void initAnswer(SimmQuestionnaireQ obj){
		  // Deleting before inserting means that resubmitting the same JSON does not duplicate
		  // options.
		  deleteOldAnswer(obj.getId());
		  
          //答案处理
          List<SimmQuestionnaireA> list = (List<SimmQuestionnaireA>)net.sf.json.JSONArray.toCollection(net.sf.json.JSONArray.fromObject(obj.getAnswers()),SimmQuestionnaireA.class);
          if(null!=list&&list.size()>0){
	          for(SimmQuestionnaireA a:list){
	        	  a.setCreateTime(new Date());
	        	  a.setEnable(1);
	        	  // Each option takes the question's id and type, so the id assigned by savePo
	        	  // must already be set when this runs.
	        	  a.setQid(obj.getId());
	        	  a.setTypes(obj.getTypes());
	        	  baseDaoImpl.savePo(a);
	          }
          }
	}
	
	private void deleteOldAnswer(Integer id){
		List params = new ArrayList();
	    String hsql = null;
	    
	    //执行删除
	    hsql = "delete from SimmQuestionnaireA where qid=?";
	    params.add(id);
	    baseDaoImpl.execHsql(hsql, params);
	}
	
	public List<SimmQuestionnaireA> queryAnswers(Integer id){
		List params = new ArrayList();
		String hsql = null;		
		hsql = "from SimmQuestionnaireA where qid=? order by answerNo asc ";
		params.add(id);
		return baseDaoImpl.listByHql(hsql, params);
	}

	public boolean isUseQuestion(int id) {
		List params = new ArrayList();
		String hsql = null;		
		hsql = "from SimmQuestionnaireRelation where qid=?  ";
		params.add(id);
		SimmQuestionnaireRelation obj = (SimmQuestionnaireRelation)baseDaoImpl.getSingleByHsql(hsql, params);
		return null!=obj;
	}
}
