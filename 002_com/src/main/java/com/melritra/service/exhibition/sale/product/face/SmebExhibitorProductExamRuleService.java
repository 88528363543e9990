package com.melritra.service.exhibition.sale.product.face;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductExamRule;

/**
 * Service for approval rules, looked up by rule uniqueId or by product type, booth type and booth
 * id.
 */
public interface SmebExhibitorProductExamRuleService {
	/**
	 * 查看当前分类下关联的某个产品的审批级别
	 * 
	 * @param productType
	 *            {@link SmebExhibitorProductType}
	 * @param boothType
	 *            展位类型
	 * @param boothId
	 *            展位ID
	 * @return {@link SmebExhibitorProductExamRule}
	 */
	SmebExhibitorProductExamRule getExamRule(String productType, String boothType, String boothId);
	
	/**
	 * 查看当前产品的审批级别
	 * 
	 * @param uniqueId
	 *            规则uniqueId
	 * @return {@link SmebExhibitorProductExamRule}
	 */
	SmebExhibitorProductExamRule getExamRule(String uniqueId);
}
