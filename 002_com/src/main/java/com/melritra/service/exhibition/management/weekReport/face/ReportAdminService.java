package com.melritra.service.exhibition.management.weekReport.face;

import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeAdminReport;

import java.text.ParseException;
import java.util.List;

/**
 * Service for weekly scores, and each score is stored as a SmoaOfficeAdminReport row.
 */
public interface ReportAdminService {
	/**
	 * 获取所有的考核周时间id
	 * @return
	 */
	public List getAllRid();
	/**
	 * 根据组id获取组员id
	 * @param areaId
	 * @return
	 */
	public List getStaffNameListByArea(Integer areaId);
	/**
	 * 根据id获取周评分对象
	 * @param id
	 * @return
	 */
	public SmoaOfficeAdminReport getObjById(Integer id);
	/**
	 * 添加更新周评分状态
	 * @param ar
	 * @return
	 */
	public boolean add(SmoaOfficeAdminReport ar,String staffUniqueId, String ids) throws ParseException;
	/**
	 * 更新周评分
	 * @param ar
	 * @return
	 */
	public boolean updateScore(SmoaOfficeAdminReport ar);
	/**
	 * 判断录入周评分的是否为本人，且为招商总监/招商助理
	 * @param id
	 * @return
	 */
	public Object judgeUpdate(Integer id);
	/**
	 * 企业无效操作
	 * @param ids
	 */
	public void updateStatus(String ids);

}
