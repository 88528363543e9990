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
     * Only the signature is shown, so what obj, staffName and attrs must hold is not fixed here.
     * The parameter types are Object and Object[], so the compiler checks nothing about them.
     */
    public SmoaMediaResourceExchangeDetail updateSail(Object obj, Object staffName,
                                                      Object[] attrs);

    /**
     * Takes the entity to store plus an attrs array and the acting staff ID. Nothing in this
     * interface fixes the order or meaning of the array entries.
     */
    public SmoaMediaResourceExchangeDetail saveObj(SmoaMediaResourceExchangeDetail obj, Object[] attrs,
                                                   Integer staffId);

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
