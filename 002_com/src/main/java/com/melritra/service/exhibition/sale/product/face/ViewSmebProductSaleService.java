package com.melritra.service.exhibition.sale.product.face;

import com.melritra.service.exhibition.sale.product.model.ViewSmebExhibitorSale;

/**
 * Read-only service for the joined sale view, looked up either by agreement number or by primary
 * key.
 */
public interface ViewSmebProductSaleService {
	/**
	 * 获取产品信息
	 * 
	 * @param agreementNo
	 *            合同编号
	 * @return {@link ViewSmebExhibitorSale}
	 */
	public ViewSmebExhibitorSale getProductSaleView(String agreementNo);

	/**
	 * 根据ID获取出品信息
	 * 
	 * @param id
	 *            主键ID
	 * @return {@link ViewSmebExhibitorSale}
	 */
	public ViewSmebExhibitorSale getProductSaleView(Integer id);
}
