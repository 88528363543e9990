package com.melritra.service.exhibition.zhanshang.exhibitTicket.face;

import com.melritra.service.exhibition.zhanshang.exhibitTicket.model.SimmzsPassTicket;

import java.util.List;

/**
 * Pass-ticket lookups and sending, by single id or as a batch.
 */
public interface SimmzsPassTicketService {

    /**
     * 获取 单个详情
     *
     * @param sId
     * @return
     */
    SimmzsPassTicket getDetail(Integer sId);

    /**
     * 获取列表
     *
     * @return
     */
    List<SimmzsPassTicket> getList();

    /**
     * 获取列表
     *
     * @return
     */
    List<SimmzsPassTicket> getVipList();

    /**
     * 单条发送
     *
     * @param sId
     */
    void sendById(Integer sId);

    /**
     * 通行证检查 批量同步
     * @param ids
     * */
    void operatBatch(String ids);
}
