/*
 * Declares forklift order access: one order by id, deletion by id, and a full list. It also reads
 * or manually updates an order's status code, and those two calls are keyed by exhibitor number
 * rather than by order id.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.face;

import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsForkliftOrder;

import java.util.List;

public interface SimmzsForkliftOrderService {
    /**
     * 获取id信息
     * */
    SimmzsForkliftOrder getDetail(Integer sId);

    /**
     * 删除
     * @param sId
     * */
    void deleteById(Integer sId);

    /**
     * 获取状态 0：创建订单待检测；1：检测通过-正常订单；2：检测不通过-黑名单订单；3：未检测通过-无效订单；4：审核通过；5：审核不通过；6：取消订单
     * @param exhibitorUniqueId
     * */
    Integer getStatus(String exhibitorUniqueId);

    /**
     * 手动更新订单状态 0：创建订单待检测；1：检测通过-正常订单；2：检测不通过-黑名单订单；3：未检测通过-无效订单；4：审核通过；5：审核不通过；6：取消订单
     * */
    void setStatus(String exhibitorUniqueId);

    /**
     * 获取零担快递地面运输订单
     * @return
     * */
    List<SimmzsForkliftOrder> getList();
}
