/*
 * JPA entity holding one employee's salary record for a month: a database-generated id, a status
 * code, the month text, identifying fields, and twelve money fields kept as Strings. SalaryTool
 * rewrites those twelve fields in place, turning them into encrypted or plain text. The object
 * does not record which form it holds, so whether the amounts are readable depends on which
 * SalaryTool method ran on it last.
 */
package com.melritra.service.dailyOffice.schedule.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmoaSalary implements Serializable {
	/**
	 * IDENTITY generation means the database assigns this value on insert, so new records leave it
	 * null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Any Integer is accepted; nothing here limits it to the two codes in the field comment.
	 */
	private Integer status;// 状态 1是当月发送 2是已发送
	private String monthStr;// 月份
	/**
	 * Not touched by SalaryTool, so it stays in whatever form it was set.
	 */
	private String weixinNo;
	private String empNo;// 工号
	private String empName;// 姓名
	private String empSex;// 性别
	/**
	 * From here through realSalary there are twelve String amounts, and numberEncry and
	 * numberDecry in SalaryTool cover exactly these twelve. A new amount field must be added to
	 * both methods, or it will stay in a different form from the rest.
	 */
	private String baseSalary;// 基本工资
	private String perfSalary;// 绩效工资
    private String positionSalary;// 岗位工资
    private String htSalary;// 小t提成
    private String otherSalary;// 其他(税前)
    private String insuranceDeduct;// 五险一金扣除
    private String houseDeduct;// 房租扣除
    private String otherDeduct;// 其他(税前)
    /**
     * Nothing here works this out from the component fields; it holds whatever the caller or
     * SalaryTool sets.
     */
    private String beforeTaxSalary;//应发工资-税前
    private String taxDeduct;//应扣所得税
    private String otherAfterTax;//其他(税后)
    /**
     * Like the other amounts, this has no numeric type or check, so it must be decrypted and
     * parsed before any arithmetic.
     */
    private String realSalary;//实发工资
	/**
	 * The accessors do no conversion; they return and store the exact string passed in, encrypted
	 * or not.
	 */
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getMonthStr() {
		return monthStr;
	}
	public void setMonthStr(String monthStr) {
		this.monthStr = monthStr;
	}
	public String getWeixinNo() {
		return weixinNo;
	}
	public void setWeixinNo(String weixinNo) {
		this.weixinNo = weixinNo;
	}
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getEmpName() {
		return empName;
	}
	public void setEmpName(String empName) {
		this.empName = empName;
	}
	public String getEmpSex() {
		return empSex;
	}
	public void setEmpSex(String empSex) {
		this.empSex = empSex;
	}
	public String getBaseSalary() {
		return baseSalary;
	}
	public void setBaseSalary(String baseSalary) {
		this.baseSalary = baseSalary;
	}
	public String getPerfSalary() {
		return perfSalary;
	}
	public void setPerfSalary(String perfSalary) {
		this.perfSalary = perfSalary;
	}
	public String getPositionSalary() {
		return positionSalary;
	}
	public void setPositionSalary(String positionSalary) {
		this.positionSalary = positionSalary;
	}
	public String getHtSalary() {
		return htSalary;
	}
	public void setHtSalary(String htSalary) {
		this.htSalary = htSalary;
	}
	public String getOtherSalary() {
		return otherSalary;
	}
	public void setOtherSalary(String otherSalary) {
		this.otherSalary = otherSalary;
	}
	public String getInsuranceDeduct() {
		return insuranceDeduct;
	}
	public void setInsuranceDeduct(String insuranceDeduct) {
		this.insuranceDeduct = insuranceDeduct;
	}
	public String getHouseDeduct() {
		return houseDeduct;
	}
	public void setHouseDeduct(String houseDeduct) {
		this.houseDeduct = houseDeduct;
	}
	public String getOtherDeduct() {
		return otherDeduct;
	}
	public void setOtherDeduct(String otherDeduct) {
		this.otherDeduct = otherDeduct;
	}
	public String getBeforeTaxSalary() {
		return beforeTaxSalary;
	}
	public void setBeforeTaxSalary(String beforeTaxSalary) {
		this.beforeTaxSalary = beforeTaxSalary;
	}
	public String getTaxDeduct() {
		return taxDeduct;
	}
	public void setTaxDeduct(String taxDeduct) {
		this.taxDeduct = taxDeduct;
	}
	public String getOtherAfterTax() {
		return otherAfterTax;
	}
	public void setOtherAfterTax(String otherAfterTax) {
		this.otherAfterTax = otherAfterTax;
	}
	public String getRealSalary() {
		return realSalary;
	}
	public void setRealSalary(String realSalary) {
		this.realSalary = realSalary;
	}

}
