/*
 * Read contract returning all product classification entities as a list, without filter
 * parameters.
 */
package com.melritra.service.exhibition.sale.product.face;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductClassify;

import java.util.List;

public interface SmebExhibitorProductClassifyService {
	List<SmebExhibitorProductClassify> getList();
}
