package com.melritra.service.audience.perAudience.face;

import com.melritra.service.audience.perAudience.model.SmoaAudiPerManager;

import java.util.List;

/**
 * @Title: PerAudienceService.java
 * @Description: 观众个人service接口
 */

public interface PerAudienceService {
	
	/**
	 *  通过id 查询个人观众数据
	 */
	SmoaAudiPerManager getPerByUid(String uniqueId);
	
	/**
	 *  通过个人id查询
	 */
	SmoaAudiPerManager getPerById(Integer id);
	
	/**
	 *  通过个人中文名或者姓名去数据库查询个人观众
	 */
	SmoaAudiPerManager getPerByCnName(String cnName);
	
	/**
	 *  保存个人信息 并且 保存对应的属性 到 terms
	 */
	SmoaAudiPerManager saveObj(Object saveObj , Object[] oParams , String cnName , String comName);
	
	/**
	 *  校验 输入的个人姓 中文姓名和 输入的姓名不能同时存在 如果存在 返回true
	 */
	boolean checkAudi(String cnName , String comName);
	
	/**
	 *  同时更新 保存信息 个人信息表更新 个人 属性信息表
	 */
	SmoaAudiPerManager updateObj(Object oldObj , Object newObj , Object[] oParams);
	
	/**
     * 同时更新 个人信息表更新 个人 属性信息表 重复的人更新
     */
    SmoaAudiPerManager updateSapm(Object oldObj , Object newObj , Object[] oParams);
	
	/**
	 *  个人信息页面删除 可以恢复
	 */
	void delete(String uid);
	
	/**
	 *  客户公司信息页面删除人员信息 可以恢复
	 */
	void deleteByComName(String comName);
	
	/**
	 * 个人信息列表
	 */
	List perList(String termsId);
	
	/**
	 *  公司人员列表
	 */
	List companyList(String termsId);
	
	/**
	 * 公司人员信息迁移时 恢复被删除的 公司人员
	 */
	void recover(Integer id);
	
	/**
	 * 公司人员信息迁移时 恢复被删除的 个人信息
	 */
	void recoverPer(String comName);
	
	/**
	 * 公司个人管理删除 逻辑删除
	 */
	void delete(Integer id);
	
	/**
	 *  个人管理实现 逻辑删除
	 */
	void deletePer(String comName);

}
