/*
 * Holds one booth's data as plain text: hall and booth identifiers, areas, width and height, type
 * and an expense figure, each read and written through its own getter and setter. Every field is a
 * String, so numeric values such as areas are kept as text, and no setter checks what it is given.
 */
package com.melritra.service.exhibition.sale.product.view;

public class BoothItemView {
	private String exhibit;
	private String boothId;
	private String boothNo;
	private String boothArea;
	private String boothGiveArea;
	/**
	 * boothWidth and boothHeight are stored separately from boothCustomwh, and nothing in the
	 * class ties them together.
	 */
	private String boothWidth;
	private String boothHeight;
	private String boothCustomwh;
	private String boothType;
	private String boothEmapIds;
	private String moneyExpense;
	
	/**
	 * Fills every field with an empty string and prints the object; the class does not override
	 * toString, so the output is Object's class name and hash code, not the field values.
	 */
	public static void main(String[] args) {

			BoothItemView obj = new BoothItemView();
			obj.setBoothArea("");
			obj.setBoothCustomwh("");
			obj.setBoothEmapIds("");
			obj.setBoothGiveArea("");
			obj.setBoothHeight("");
			obj.setBoothId("");
			obj.setBoothNo("");
			obj.setBoothType("");
			obj.setBoothWidth("");
			obj.setMoneyExpense("");
			obj.setExhibit("");
		
			System.out.println(obj.toString());
	}

	public String getMoneyExpense() {
		return moneyExpense;
	}

	public void setMoneyExpense(String moneyExpense) {
		this.moneyExpense = moneyExpense;
	}

	public String getExhibit() {
		return exhibit;
	}

	public void setExhibit(String exhibit) {
		this.exhibit = exhibit;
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

	public String getBoothWidth() {
		return boothWidth;
	}

	public void setBoothWidth(String boothWidth) {
		this.boothWidth = boothWidth;
	}

	public String getBoothHeight() {
		return boothHeight;
	}

	public void setBoothHeight(String boothHeight) {
		this.boothHeight = boothHeight;
	}

	public String getBoothCustomwh() {
		return boothCustomwh;
	}

	public void setBoothCustomwh(String boothCustomwh) {
		this.boothCustomwh = boothCustomwh;
	}

	public String getBoothType() {
		return boothType;
	}

	public void setBoothType(String boothType) {
		this.boothType = boothType;
	}

	public String getBoothEmapIds() {
		return boothEmapIds;
	}

	public void setBoothEmapIds(String boothEmapIds) {
		this.boothEmapIds = boothEmapIds;
	}

	

}
