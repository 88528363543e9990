package com.melritra.service.propaganda.publicityPromotion.face;

import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeDetail;

import java.util.List;

/**
 * @Description: 媒体资源交换记录接口
 */
public interface ExchangeResourceService {
    /***
     * @description: 根据ID获取媒体资源交换记录
     * @param id ID
     * @return
     */
    public SmoaMediaResourceExchangeDetail getDetailById(Integer id);

    /**
     * Merges the changed fields of newObj into oldObj and updates the stored row.
     * The parameter types are Object and Object[], so the compiler checks nothing about them.
     */
    public SmoaMediaResourceExchangeDetail updateSail(Object oldObj, Object newObj,
                                                      Object[] oParams);

    /**
     * Saves the entity as a new row or, when id is given, merges it into the stored row with
     * that id.
     */
    public SmoaMediaResourceExchangeDetail saveObj(SmoaMediaResourceExchangeDetail saveObj, Object[] oParams,
                                                   Integer id);

    /***
     * @description: 根据ID删除媒体资源交换记录
     * @param id ID
     */
    public void deleteMedia(Integer id);

    /***
     * @description: 获取媒体资源交换记录列表数据
     * @param typeId 交换资源媒体类型
     * @return
     */
    public List<SmoaMediaResourceExchangeDetail> getList(Integer typeId);
}
