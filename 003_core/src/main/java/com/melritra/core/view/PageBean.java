/*
 * Holds a paging window and that page's rows; the defaults select the first ten rows, and pageData
 * stays null until set.
 */
package com.melritra.core.view;

import java.io.Serializable;
import java.util.List;

/**
 * 分页：起始行、每页行数与当页数据
 */
public class PageBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer startRow = 0;
	private Integer pageSize = 10;
	/**
	 * A raw List, so element types are not checked at compile time.
	 */
	private List pageData;

	public Integer getStartRow() {
		return startRow;
	}

	public void setStartRow(Integer startRow) {
		this.startRow = startRow;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public List getPageData() {
		return pageData;
	}

	public void setPageData(List pageData) {
		this.pageData = pageData;
	}
}
