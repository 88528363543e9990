package com.melritra.service.exhibition.zhanshang.fieldService.face;

/**
 * Records a payment from an exhibitor.
 */
public interface SmoaFieldMoneyService {
    /**
     * 展商缴费
     * @param agreementNo 合同编号
     * @param money 缴费金额
     * @param type 合同类型
     * */
    void giveMoney(String agreementNo, Float money, String type,String moneyType, String remark, String username);
}
