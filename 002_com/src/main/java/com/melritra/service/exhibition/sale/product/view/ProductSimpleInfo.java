/*
 * Carries the values SimpleInfoTool.getSimpleInfo renders into approval text. That method reads
 * these fields by reflection, so the field names double as keys into its label map, and a null
 * field prints nothing. Renaming a field here changes which label, if any, it gets there.
 */
package com.melritra.service.exhibition.sale.product.view;

public class ProductSimpleInfo {
	//合同名称
	private String comAgreementName;
	//运营资源
	private String boothId;
	//运营资源
	private String boothNo;
	//运营资源
	private String boothArea;
	//运营资源
	private String boothCustomwh;
	//运营资源
	private String boothGiveArea;
	//运营资源
	private String boothType;
	//会场 会议 广告
	private String saleContents;
	//合同的备注
	private String agreementRemark;
	//总金额
	private Float moneyTotal;
	//合同金额
	private Float moneyReal;
	//价格折扣
	private String moneyDiscount;
	//特殊价格原因
	private String moneyReason;

	/**
	 * saleContents holds JSON: an array of Advert objects when the type is Advert, and a single
	 * meeting-source object when it is Meeting; for other types it has no label and is not shown.
	 */
	public String getSaleContents() {
		return saleContents;
	}

	public void setSaleContents(String saleContents) {
		this.saleContents = saleContents;
	}

	public String getBoothCustomwh() {
		return boothCustomwh;
	}

	public void setBoothCustomwh(String boothCustomwh) {
		this.boothCustomwh = boothCustomwh;
	}

	public String getAgreementRemark() {
		return agreementRemark;
	}

	public void setAgreementRemark(String agreementRemark) {
		this.agreementRemark = agreementRemark;
	}

	public String getComAgreementName() {
		return comAgreementName;
	}

	public void setComAgreementName(String comAgreementName) {
		this.comAgreementName = comAgreementName;
	}

	public String getBoothId() {
		return boothId;
	}

	public void setBoothId(String boothId) {
		this.boothId = boothId;
	}

	public String getBoothNo() {
		return boothNo;
	}

	public void setBoothNo(String boothNo) {
		this.boothNo = boothNo;
	}

	public String getBoothArea() {
		return boothArea;
	}

	public void setBoothArea(String boothArea) {
		this.boothArea = boothArea;
	}

	public String getBoothGiveArea() {
		return boothGiveArea;
	}

	public void setBoothGiveArea(String boothGiveArea) {
		this.boothGiveArea = boothGiveArea;
	}

	public String getBoothType() {
		return boothType;
	}

	public void setBoothType(String boothType) {
		this.boothType = boothType;
	}

	/**
	 * The money totals are Float, so they print through Float.toString (1500 becomes 1500.0),
	 * followed by the yuan unit.
	 */
	public Float getMoneyTotal() {
		return moneyTotal;
	}

	public void setMoneyTotal(Float moneyTotal) {
		this.moneyTotal = moneyTotal;
	}

	public Float getMoneyReal() {
		return moneyReal;
	}

	public void setMoneyReal(Float moneyReal) {
		this.moneyReal = moneyReal;
	}

	/**
	 * The discount is a String, not a number, and is printed with a percent suffix, except for
	 * Advert, where it is left out.
	 */
	public String getMoneyDiscount() {
		return moneyDiscount;
	}

	public void setMoneyDiscount(String moneyDiscount) {
		this.moneyDiscount = moneyDiscount;
	}

	public String getMoneyReason() {
		return moneyReason;
	}

	public void setMoneyReason(String moneyReason) {
		this.moneyReason = moneyReason;
	}


}
