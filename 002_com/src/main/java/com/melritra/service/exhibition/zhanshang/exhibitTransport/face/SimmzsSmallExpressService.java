/*
 * Declares one method returning all SimmzsSmallExhibitorExpress records as a list.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.face;

import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsSmallExhibitorExpress;

import java.util.List;

public interface SimmzsSmallExpressService {
    /**
     * 获取列表信息
     * */
    List<SimmzsSmallExhibitorExpress> getList();
}
