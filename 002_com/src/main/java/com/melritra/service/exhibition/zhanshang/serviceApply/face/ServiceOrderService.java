/*
 * Declares the service-order contract. It looks up exhibitors by a unique identifier, and looks up
 * orders by numeric id, by string number or as a ViewSimmzsServiceOrder. It also returns prebuilt
 * order lists, searches by keyword, deletes orders and runs an operation chosen by a type string.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.face;

import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsUserExhibitorInfo;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.ViewSimmzsServiceOrder;

import java.util.List;

public interface ServiceOrderService {
    //获取详细信息
    SimmzsUserExhibitorInfo getExhibitorDetail(String unique);

    /**
     * Looks up an order by its numeric key; the String overload below looks one up by a textual
     * number, so the argument type decides which lookup runs.
     */
    SimmzsServiceOrder getOrderDetail(Integer id);

    //获取详细信息
    ViewSimmzsServiceOrder getOrderViewDetail(Integer id);

    SimmzsServiceOrder getOrderDetail(String no);

    /**
     * Takes an exhibitor identifier as a String. SimmzsServiceOrder also carries an agreementType,
     * which it reads from simmzs_user_exhibitor_info.
     */
    String getAgreementType(String exhibitorUniqueId);

    //获取服务订单列表
    List<SimmzsServiceOrder> getList();

    //服务订单删除
    void deleteOrder(Integer id);

    //获取完整月明细列表
    List<SimmzsServiceOrder> getAllMonthList();

    //获取一半月明细列表
    List<SimmzsServiceOrder> getHalfMoneyList();

    //获取已确认列表
    List<SimmzsServiceOrder> getSureMonthList();

    //获取未确认列表
    List<SimmzsServiceOrder> getNoMonthList();

    //展商信息模糊查询
    List<ViewSimmzsServiceOrder> fuzzyQueryOrderDetail(String keyWord);

    //操作订单
    void operatOrder(Integer id, String type);
}
