package com.melritra.service.exhibition.sale.product.face;

import com.melritra.service.exhibition.sale.product.model.ViewSmebExhibitorSale;

/**
 * Read-only service for the joined sale view, looked up either by exhibitor uniqueId or by primary
 * key.
 */
public interface ViewSmebProductSaleService {
	/**
	 * 获取产品信息
	 * 
	 * @param uniqueId
	 *            展商uniqueId
	 * @return {@link ViewSmebExhibitorSale}
	 */
	public ViewSmebExhibitorSale getProductSaleView(String uniqueId);

	/**
	 * 根据ID获取出品信息
	 * 
	 * @param id
	 *            主键ID
	 * @return {@link ViewSmebExhibitorSale}
	 */
	public ViewSmebExhibitorSale getProductSaleView(Integer id);
}
