package com.melritra.service.audience.terms.face;

import com.melritra.service.audience.terms.model.SmoaAudiPerTerms;

import java.util.List;

/**
 * @Title: PerAudienceTermsService.java
 * @Description: 观众属性service接口
 */

public interface PerAudienceTermsService {
	
	/**
	 *  通过个人观众唯一id 从关联关系表 获取个人属性主体内容 这时候里面包含 属性id
	 */
	SmoaAudiPerTerms getTermsByUniquId(String uid);
	
	/**
	 *  将单条 描述id 属性删除
	 */
	void deleteTerms(Integer id);
	
	/**
	 * 给出个人唯一id 删除个人关于 描述id 属性下的 描述 uid
	 */
	void deleteTerms(String uid);
	
	/**
	 *  插入个人属性 关联关系数据
	 */
	SmoaAudiPerTerms insertTerms(SmoaAudiPerTerms spt , String uid);
	
	/**
	 *  查询有没这个用户标注属性 更新 次数
	 */
	Object checkCount(String uid);
	
	/**
	 *  获取便签列表数据库的数据回显
	 */
	List getTermsList();
	
	/**
	 *  根据属性id 查询属性内容
	 */
	List<Object> getListByTermsObject(String termsId);
	
	/**
	 *  根据 描述ID 查询单条描述内容返回 SmoaAudiPerTerms 包含属性id
	 */
	SmoaAudiPerTerms getTermsById(Integer id);

}
