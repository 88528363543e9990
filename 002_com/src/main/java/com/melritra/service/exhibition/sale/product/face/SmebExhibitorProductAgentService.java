package com.melritra.service.exhibition.sale.product.face;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductAgent;

import java.util.List;

/**
 * Service for agent records on exhibitor product sales.
 */
public interface SmebExhibitorProductAgentService {
	/**
	 * 查询所有待审批的记录
	 * 
	 * @return
	 */
	List<SmebExhibitorProductAgent> queryAgentInfo();

	/**
	 * 查询展商基本信息
	 * 
	 * @param uniqueId
	 *            展商uniqueId
	 * @return
	 */
	String queryExhibitorBaseInfo(String uniqueId);

	/**
	 * 根据展商uniqueId查询代理商居对应信息
	 * 
	 * @param uniqueId
	 *            展商uniqueId
	 * @return {@link SmebExhibitorProductAgent}
	 */
	SmebExhibitorProductAgent queryAgentInfo(String uniqueId);
}
