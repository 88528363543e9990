/*
 * Declares the operations on an advert's resource record: reading its details, remaining count and
 * annex file path, saving it, returning a quantity to the remaining count, and deleting it.
 */
package com.melritra.service.exhibition.sale.advert.face;

import com.melritra.service.exhibition.sale.advert.model.SmebExhibitorAdvertSource;

public interface SmebExhibitorAdvertSourceService {

    /**
     * 获取广告剩余数量以及基本信息
     * @return
     */
    SmebExhibitorAdvertSource getDetail(Integer id);

    /**
     * 保存或更新广告资源
     * @return
     */
    int saveOrUpdate(SmebExhibitorAdvertSource source);

    /**
     * 获取广告剩余数量
     * @return
     */
    Integer getSurplus(int advertId);

    /**
     * 获取广告文件地址
     * @return
     */
    String getAdAnnex(int advertId);

    /**
     * 释放广告数量
     */
    void releaseSurplus(int advertId, int total);

    void delete(Integer advertId);
}
