package com.melritra.service.exhibition.zhanshang.fieldService.face;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.zhanshang.fieldService.model.SmoaFieldSign;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;

import java.util.List;

/**
 * Sign-up and sales lookups for an exhibitor at the field service desk.
 */
public interface SmoaFieldSignService {
    /**
     * 获取总展商
     * @return*/
    Long getSignTotal();

    /**
     * 签约信息
     * */
    List getSignData();

    /**
     * 天数
     * */
    List getSignDays();

    /**
     * 查询展位销售 key 按合同名称、搜索关键字或产品名称模糊匹配
     * */
    SmebExhibitorProductSale queryBoothSale(String key);

    /**
     * 查询展位销售 key 按合同名称、搜索关键字或产品名称模糊匹配
     * */
    List<SmebExhibitorProductSale> queryBoothSaleList(String key);

    /**
     * 查询展位销售 id 销售ID
     * */
    SmebExhibitorProductSale queryBoothSale(int id);

    /**
     * 查询广告
     * @return
     * */
    List<SmebExhibitorProductSale> queryAdvertSale(String exhibitorUniqueId);

    /**
     * 查询会议
     * @return
     * */
    List<SmebExhibitorProductSale> queryMeetingSale(String exhibitorUniqueId);

    /**
     * 查询签约信息
     * @param exhibitorUniqueId 展商编号
     * */
    SmoaFieldSign getSignInfo(String exhibitorUniqueId);

    /**
     * 查询签约信息
     * @param id 签约ID
     * */
    SmoaFieldSign getSignInfo(Integer id);

    /**
     * 参观证数量
     * @param agreementNo 合同编号
     * @param ticketType 参观证类型
     * @return
     * */
    int getTicketNumber(String agreementNo,Integer ticketType);

    /**
     * 获取服务
     * */
    List<SimmzsServiceOrder> getServiceOrder(String boothNo);

}
