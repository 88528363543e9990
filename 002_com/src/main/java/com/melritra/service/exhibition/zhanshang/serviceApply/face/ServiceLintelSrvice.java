/*
 * Declares lookups that return SimmzsExhibitionDeclare records, either filtered by an Integer
 * booth number or unfiltered, plus an untyped List of booth data.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.face;

import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsExhibitionDeclare;

import java.util.List;

public interface ServiceLintelSrvice {
	//获取展位列表
	 List<SimmzsExhibitionDeclare> getList(Integer boothNo);
	//获取展览列表
	 List<SimmzsExhibitionDeclare> getLists();
	//获取展览类型
	 List getBoothList(); 
}
