/*
 * Declares the contract for service categories (SimmzsServiceKind): load one by id, save or update
 * one, delete by id, and list categories either with their services or for a dropdown.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.face;

import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceKind;

import java.util.List;

public interface ServiceApplyKindService {
	//获取详细信息
	 SimmzsServiceKind getDetail(Integer id);
	 //保存
	 void saveOrUpdate(SimmzsServiceKind simmzsServiceKind);
	//删除
	 void deleteById(Integer id);
	 //获取服务类别对应服务
	 List<SimmzsServiceKind> getList();
	 //获取分类下拉列表
	 List<SimmzsServiceKind> getKindList();
}
