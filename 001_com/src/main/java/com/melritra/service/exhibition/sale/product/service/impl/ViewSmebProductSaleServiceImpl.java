/*
 * Read-only lookups of the sale view entity through a typed DAO, by agreement number or by id.
 */
package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.face.ViewSmebProductSaleService;
import com.melritra.service.exhibition.sale.product.model.ViewSmebExhibitorSale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ViewSmebProductSaleServiceImpl implements ViewSmebProductSaleService {


	@Autowired
	private BaseDaoImpl<ViewSmebExhibitorSale> baseDaoImpl;

	/**
	 * The agreement number is parsed to Long first; a null or non-numeric value throws
	 * NumberFormatException.
	 */
	@Override
	public ViewSmebExhibitorSale getProductSaleView(String productAgreementNo) {
		return (ViewSmebExhibitorSale) baseDaoImpl.getSingleByHsql(
				" from ViewSmebExhibitorSale where agreementNo = ?  ",
				new Object[] { Long.valueOf(productAgreementNo) });
	}


	@Override
	public ViewSmebExhibitorSale getProductSaleView(Integer id) {
		// The typed DAO returns the entity, so no cast is needed.
		return baseDaoImpl.getById(ViewSmebExhibitorSale.class, id);

	}



}
