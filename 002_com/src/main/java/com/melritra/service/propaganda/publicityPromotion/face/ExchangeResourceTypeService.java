package com.melritra.service.propaganda.publicityPromotion.face;

import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeType;

import java.util.List;

/**
 * @Description: 媒体资源交换记录类型接口
 */
public interface ExchangeResourceTypeService {
    /***
     * @description: 根据ID获取媒体资源交换记录类型
     * @param id ID
     * @return
     */
    public SmoaMediaResourceExchangeType getDetailById(Integer id);

    /**
     * Same untyped update signature as the other exchange services. A caller gets no compile-time
     * check on oldObj, newObj or oParams.
     */
    public SmoaMediaResourceExchangeType updateSail(Object oldObj, Object newObj,
                                                      Object[] oParams);

    /**
     * Saves an exchange type as a new row or, when id is given, merges it into the stored row
     * with that id.
     */
    public SmoaMediaResourceExchangeType saveObj(SmoaMediaResourceExchangeType saveObj, Object[] oParams,
                                                   Integer id);

    /***
     * @description: 根据ID删除媒体资源交换记录类型
     * @param id ID
     */
    public void deleteMedia(Integer id);

    /***
     * @description: 获取媒体资源交换记录类型列表数据
     * @return
     */
    public List<SmoaMediaResourceExchangeType> getList();
}
