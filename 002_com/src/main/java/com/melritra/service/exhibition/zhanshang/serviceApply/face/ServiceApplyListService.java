/*
 * Declares operations on service list entries (SimmzsServiceList). saveOrUpdate takes a separate
 * Integer id alongside the entity, and getKindList returns an untyped List for a category
 * dropdown.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.face;

import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceList;

import java.util.List;

public interface ServiceApplyListService {
	//获取详细信息
	 SimmzsServiceList getDetail(Integer id);
	 //保存
	 void saveOrUpdate(SimmzsServiceList simmzsServiceList,Integer id);
	//删除
	 void deleteById(Integer id);
	//获取分类下拉列表
	 List getKindList();
	
}
