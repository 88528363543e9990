/*
 * Serializable holder for one week: its index and start and end dates, all three as strings, so
 * numeric or date use requires parsing; as text, index "10" sorts before "9".
 */
package com.melritra.service.exhibition.sale.dataReport.view;

import java.io.Serializable;

/**
 * 一年中的一周：序号与起止日期
 */
public class WeekData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String windex;// 周序号
	private String stime;// 开始日期
	private String etime;// 结束日期

	public String getWindex() {
		return windex;
	}

	public void setWindex(String windex) {
		this.windex = windex;
	}

	public String getStime() {
		return stime;
	}

	public void setStime(String stime) {
		this.stime = stime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}
}
