package com.melritra.service.finance.invoice.face;

import com.melritra.service.finance.invoice.model.SmebExhibitorInvoice;
import com.melritra.service.finance.invoice.model.SmebExhibitorInvoiceInfo;

import java.util.List;

/**
 * Handles invoice applications and invoice header info for an agreement.
 */
public interface InvoiceService {
    List<SmebExhibitorInvoice> queryInvoiceList(String agreementNo);

    SmebExhibitorInvoice queryInvoice(Integer id);
    
    //查询开票申请情况
    SmebExhibitorInvoice queryInvoice(String agreementNo,Float moneyInvoice);

    //查询发票信息通过协议号
    SmebExhibitorInvoiceInfo queryInvoiceInfo(String agreementNo);

    //查询发票信息通过id
    SmebExhibitorInvoiceInfo queryInvoiceInfo(Integer id);

    //查询发票信息
    List<SmebExhibitorInvoiceInfo> getListLikeName(String abbreviationName,String unitName);

    //保存发票信息
    void saveOrUpdateInvoiceInfo(SmebExhibitorInvoiceInfo invoiceInfo);
}
