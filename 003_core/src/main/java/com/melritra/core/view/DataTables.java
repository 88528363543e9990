/*
 * Carries a DataTables server-side paging request (echo token, row window, search text and one
 * sort column) and the two counts returned with the rows; model and conditionMap choose the entity
 * and its equality filters.
 */
package com.melritra.core.view;

import java.io.Serializable;
import java.util.HashMap;

/**
 * DataTables 表格的服务端分页请求与结果计数
 */
public class DataTables implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 请求序号，原样返回 */
	private String sEcho;
	/** 起始行（从0开始） */
	private Integer iDisplayStart = 0;
	/** 每页行数 */
	private Integer iDisplayLength = 10;
	/** 搜索关键字 */
	private String sSearch;
	/** 排序属性名 */
	private String sSortCol_0;
	/** 排序方向 asc/desc */
	private String sSortDir_0;
	/**
	 * In the DataTables protocol this is the count before the search filter, and
	 * iTotalDisplayRecords is the count after it; both are 0 until set.
	 */
	private int iTotalRecords;
	private int iTotalDisplayRecords;
	/** 查询的实体（PublicService.list2DataTable 使用） */
	private Class<?> model;
	/** 等值查询条件：属性名 - 值 */
	private HashMap<String, Object> conditionMap;

	public String getSEcho() {
		return sEcho;
	}

	public void setSEcho(String sEcho) {
		this.sEcho = sEcho;
	}

	public Integer getIDisplayStart() {
		return iDisplayStart;
	}

	public void setIDisplayStart(Integer iDisplayStart) {
		this.iDisplayStart = iDisplayStart;
	}

	public Integer getIDisplayLength() {
		return iDisplayLength;
	}

	public void setIDisplayLength(Integer iDisplayLength) {
		this.iDisplayLength = iDisplayLength;
	}

	public String getSSearch() {
		return sSearch;
	}

	public void setSSearch(String sSearch) {
		this.sSearch = sSearch;
	}

	public String getSSortCol_0() {
		return sSortCol_0;
	}

	public void setSSortCol_0(String sSortCol_0) {
		this.sSortCol_0 = sSortCol_0;
	}

	public String getSSortDir_0() {
		return sSortDir_0;
	}

	public void setSSortDir_0(String sSortDir_0) {
		this.sSortDir_0 = sSortDir_0;
	}

	public int getITotalRecords() {
		return iTotalRecords;
	}

	public void setITotalRecords(int iTotalRecords) {
		this.iTotalRecords = iTotalRecords;
	}

	public int getITotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setITotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public Class<?> getModel() {
		return model;
	}

	public void setModel(Class<?> model) {
		this.model = model;
	}

	/**
	 * Returns the stored map itself, which is null until set, so changes made through it alter
	 * this object's conditions.
	 */
	public HashMap<String, Object> getConditionMap() {
		return conditionMap;
	}

	public void setConditionMap(HashMap<String, Object> conditionMap) {
		this.conditionMap = conditionMap;
	}
}
