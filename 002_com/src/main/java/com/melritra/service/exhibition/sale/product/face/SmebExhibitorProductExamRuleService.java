package com.melritra.service.exhibition.sale.product.face;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductExamRule;

/**
 * Service for approval rules. The overloads differ in whether category and exhibitor are part of
 * the lookup.
 */
public interface SmebExhibitorProductExamRuleService {
	/**
	 * 查看当前分类下关联的某个产品的审批级别
	 * 
	 * @param productType
	 *            {@link SmebExhibitorProductType}
	 * @param classifyId
	 *            分类ID
	 * @param exhibitorId
	 *            展位类型
	 * @return {@link SmebExhibitorProductExamRule}
	 */
	SmebExhibitorProductExamRule getExamRule(String productType, String classifyId, String exhibitorId);
	
	/**
	 * 查看当前产品的审批级别
	 * 
	 * @param productType
	 *            {@link SmebExhibitorProductType}
	 * @return {@link SmebExhibitorProductExamRule}
	 */
	SmebExhibitorProductExamRule getExamRule(String productType);
}
