/*
 * Declares read access to SimmzsSpecialVisitTicket records: the full list, and one record looked
 * up by its integer id.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTicket.face;

import com.melritra.service.exhibition.zhanshang.exhibitTicket.model.SimmzsSpecialVisitTicket;

import java.util.List;

public interface SimmzsSpecialVisitTicketService {
    /**
     * 获取参观数据
     * */
    List<SimmzsSpecialVisitTicket> getList();

    /**
     *  获取详情
     * */
    SimmzsSpecialVisitTicket getDetail(Integer sId);
}
