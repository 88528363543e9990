/*
 * Lookup and save operations for exhibitor invoices and per-company invoice details, keyed by
 * agreement number, invoice id, company full name, or name plus amount.
 */
package com.melritra.service.finance.invoice.face;

import com.melritra.service.finance.invoice.model.SmebExhibitorInvoice;
import com.melritra.service.finance.invoice.model.SmebExhibitorInvoiceInfo;

import java.util.List;

public interface InvoiceService {
    List<SmebExhibitorInvoice> queryInvoiceList(String agreementNo);

    /**
     * Looks up by id; the other queryInvoice matches company full name and amount instead.
     */
    SmebExhibitorInvoice queryInvoice(Integer id);
    
    //查询开票申请情况
    SmebExhibitorInvoice queryInvoice(String comFullName,Float invoiceMoney);

    //查询发票信息通过公司全称
    SmebExhibitorInvoiceInfo queryInvoiceInfo(String comFullName);

    //查询发票信息通过id
    SmebExhibitorInvoiceInfo queryInvoiceInfo(Integer id);

    //查询发票信息
    List<SmebExhibitorInvoiceInfo> getListLikeName(String agreementNo,String comFullName);

    //保存发票信息
    void saveOrUpdateInvoiceInfo(SmebExhibitorInvoiceInfo invoiceInfo);
}
