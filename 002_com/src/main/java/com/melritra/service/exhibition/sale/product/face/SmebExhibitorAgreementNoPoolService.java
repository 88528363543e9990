/*
 * Contract that produces an agreement number string for a given product type.
 */
package com.melritra.service.exhibition.sale.product.face;

public interface SmebExhibitorAgreementNoPoolService {

    /**
     * 生成合同编号
     * @param productType
     * @return
     */
    String initAgreementNo(String productType);
}
