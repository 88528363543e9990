package com.melritra.service.exhibition.sale.saleExam.view;

/**
 * One sale-exam rule: a booth type, a low and high bound as floats, a level, exam ids and an
 * absolute flag.
 */
public class RuleView {
	private int absolute;
	private int levels;
	private String examids;
	private String boothType;
	/**
	 * Float bounds are compared in binary floating point, so values like 0.1 are not held exactly.
	 */
	private float low;
	private float high;

	public String getBoothType() {
		return boothType;
	}

	public void setBoothType(String boothType) {
		this.boothType = boothType;
	}

	public int getAbsolute() {
		return absolute;
	}

	public void setAbsolute(int absolute) {
		this.absolute = absolute;
	}

	public int getLevels() {
		return levels;
	}

	public void setLevels(int levels) {
		this.levels = levels;
	}

	public String getExamids() {
		return examids;
	}

	public void setExamids(String examids) {
		this.examids = examids;
	}

	public float getLow() {
		return low;
	}

	public void setLow(float low) {
		this.low = low;
	}

	public float getHigh() {
		return high;
	}

	public void setHigh(float high) {
		this.high = high;
	}

}
