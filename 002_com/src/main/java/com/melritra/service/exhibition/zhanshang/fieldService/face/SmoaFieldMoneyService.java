package com.melritra.service.exhibition.zhanshang.fieldService.face;

/**
 * Records a payment from an exhibitor.
 */
public interface SmoaFieldMoneyService {
    /**
     * 展商缴费
     * @param exhibitorUniqueId 展商编号
     * @param price 缴费金额
     * @param operat 操作人
     * */
    void giveMoney(String exhibitorUniqueId, Float price, String operat,String contractNo, String name, String phone);
}
