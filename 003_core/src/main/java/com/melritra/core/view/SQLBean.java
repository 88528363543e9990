/*
 * Carries one paged query in two text fields, hsql and sql, together with its params list and a
 * start/length window, and receives the total, totalDisplay and data rows as results.
 */
package com.melritra.core.view;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询：HQL 或 SQL（以 from 开头）、参数、分页窗口与结果
 */
public class SQLBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hsql;
	private String sql;
	private List params;
	/**
	 * Unlike PageBean, start and length have no defaults and stay null until set.
	 */
	private Integer start;
	private Integer length;
	/**
	 * Primitive counts read 0 until set, so an unset total cannot be told apart from an empty
	 * result.
	 */
	private int total;
	private int totalDisplay;
	private List data;

	public String getHsql() {
		return hsql;
	}

	public void setHsql(String hsql) {
		this.hsql = hsql;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List getParams() {
		return params;
	}

	public void setParams(List params) {
		this.params = params;
	}

	public Integer getStart() {
		return start;
	}

	public void setStart(Integer start) {
		this.start = start;
	}

	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotalDisplay() {
		return totalDisplay;
	}

	public void setTotalDisplay(int totalDisplay) {
		this.totalDisplay = totalDisplay;
	}

	public List getData() {
		return data;
	}

	public void setData(List data) {
		this.data = data;
	}
}
