package com.melritra.service.audience.terms.face;

import com.melritra.service.audience.terms.model.SmoaAudiCompanyTerms;

import java.util.List;

/**
 * @Title: CompanyTermsService.java
 * @Description: 公司属性service接口
 */

public interface CompanyTermsService {
	
	/**
	 *  通过公司唯一id 获取公司属性关联数据 这时候里面包含 属性id
	 */
	SmoaAudiCompanyTerms getComTermsByUid(String uid);
	
	/**
	 *  插入公司属性 关联关系数据
	 */
	SmoaAudiCompanyTerms insertTerms(SmoaAudiCompanyTerms sact , String comUniqueId);
	
	/**
	 *  获取便签列表数据库的数据回显
	 */
	List getTermsList();
	
	/**
	 *  查询有没这个用户标注属性 更新 次数
	 */
	Object checkCount(String uid);
	
	/**
	 *  通过id 查询公司属性信息
	 */
	SmoaAudiCompanyTerms getComByid(Integer id);
}
