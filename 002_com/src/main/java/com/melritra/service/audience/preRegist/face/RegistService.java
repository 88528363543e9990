package com.melritra.service.audience.preRegist.face;

import com.melritra.service.zipCode.model.SmoaCountry;

import java.util.List;

/**
 * @Title: RegistService.java
 * @Description: 注册表单service 接口
 */

public interface RegistService {
	
	/**
	 *  pre_regist  list 下拉列表中 可选国家的集合
	 */
	List<Object> getListByCountryId();
	
	/**
	 *  pre_regist 选择国家后 根据id 回传到 zipCode中获取 对应的编码
	 */
	SmoaCountry getCountryByUid(Integer id);

}
