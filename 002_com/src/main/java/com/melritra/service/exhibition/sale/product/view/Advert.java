/*
 * Serializable line item for an advert sale, carrying id, area, title, spec, price and disPrice
 * under the same names as SmebExhibitorAdvertSource, plus quantity, discount, deal price, amount
 * and remark. Nothing is computed here.
 */
package com.melritra.service.exhibition.sale.product.view;

import java.io.Serializable;

/**
 * 广告销售的一项（广告合同 saleContents 的 JSON 列表中的一项）
 */
public class Advert implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;// 广告资源
	private String area;// 位置
	private String title;// 名称
	private String spec;// 规格
	/**
	 * A plain Integer; changing it does not touch SmebExhibitorAdvertSource.surplus.
	 */
	private Integer total;// 数量
	private Float price;// 单价
	private Float disPrice;// 折扣价
	/**
	 * disCount is independent of disPrice and dealPrice; no setter recalculates the others.
	 */
	private Float disCount;// 折扣
	private Float dealPrice;// 成交单价
	/**
	 * sum is stored, not derived: total 3 at dealPrice 200 gives 600 only if the caller sets it
	 * so.
	 */
	private Float sum;// 金额
	private String remark;// 备注

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public Float getDisPrice() {
		return disPrice;
	}

	public void setDisPrice(Float disPrice) {
		this.disPrice = disPrice;
	}

	public Float getDisCount() {
		return disCount;
	}

	public void setDisCount(Float disCount) {
		this.disCount = disCount;
	}

	public Float getDealPrice() {
		return dealPrice;
	}

	public void setDealPrice(Float dealPrice) {
		this.dealPrice = dealPrice;
	}

	public Float getSum() {
		return sum;
	}

	public void setSum(Float sum) {
		this.sum = sum;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
