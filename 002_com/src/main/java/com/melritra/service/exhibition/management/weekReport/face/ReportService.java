package com.melritra.service.exhibition.management.weekReport.face;

import com.melritra.core.view.PageBean;
import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeWeekReport;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * 周活生活汇报表
 */
public interface ReportService {
	/**
	 * 根据周id获取周报list
	 * @param reportUniqueId
	 * @return
	 */
	public List<SmoaOfficeWeekReport> getListByReportUniqueId(String reportUniqueId);
	/**
	 * 根据员工id获取周报list
	 * @param staffUniqueId
	 * @return
	 */
	public List<SmoaOfficeWeekReport> getListByStaffUniqueId(String staffUniqueId);
	/**
	 * 根据id获取周报对象
	 * @param id
	 * @return
	 */
	public SmoaOfficeWeekReport getObjById(Integer id);
	/**
	 * 添加周报
	 * @param w
	 * @return
	 */
	public boolean add(SmoaOfficeWeekReport w,String staffUniqueId);
	/**
	 * 修改页面下的周报录入
	 * @param w
	 * @return
	 */
	public boolean saveReport(SmoaOfficeWeekReport w,Integer id);
	/**
	 * 获取所有content的list集合
	 * @return
	 */
	public List getContentList();
	/**
	 * 根据周报的id获取content的list集合
	 * @param id
	 * @return
	 */
	public List getContactList(Integer id);
	/**
	 * 删除周报
	 * @param id
	 */
	public void delete(Integer id);
	/**
	 * 添加周报以及周评分情况表
	 * @param w
	 * @return
	 */
	public boolean saveOrupdateReport(SmoaOfficeWeekReport w);
	/**
	 * 判断录入周评分的是否为
	 * 1.	该员工上级领导 且为招商总监；
	 * 2.	该员工招商助理，补录周评分的项目经理
	 * @param staffUniqueId
	 * @return
	 */
	public Object judgeAdd(String staffUniqueId);
	/**
	 * 修改页面-周评分
	 * 通过staffUniqueId查询有评分的周
	 * @param uniqueId
	 * @return
	 */
	public List getIdsList(String uniqueId);
	/**
	 * 判断修改周评分的是否为项目经理，且为对应组员；非企业
	 * @param id
	 * @return
	 */
	public Object judgeUpdate(Integer id);
	/**
	 * 周报录入页面tab查询list
	 * @param staffUniqueId
	 * @param page
	 */
	public PageBean getReportList(String staffUniqueId, PageBean page);
	/**
	 * Gives the total row count for the same staff filter as getReportList, to be used for paging.
	 */
	public Integer getCountTotal(String staffUniqueId);
	/**
	 * 新周报页面按周查询list
	 * @param staffUniqueId
	 * @param page
	 * @param creatTime
	 * @param id
	 */
	public PageBean getoneReportList(String staffUniqueId, PageBean page,Date creatTime,Integer id)
		throws ParseException;
	/**
	 * Must be called with the same staffUniqueId and id as getoneReportList, or the page count
	 * will not match the rows. Both methods may throw ParseException when the week date is handled.
	 */
	public Integer getoneCountTotal(String staffUniqueId,Integer id,Date creatTime)
			throws ParseException;
	/**
	 * 在办新周报
	 * @param staffUniqueId
	 * @param page
	 */
	public PageBean getnewReportList(String staffUniqueId, PageBean page);
	/**
	 * Gives the row count for getnewReportList.
	 */
	public Integer getnewCountTotal(String staffUniqueId);
}
