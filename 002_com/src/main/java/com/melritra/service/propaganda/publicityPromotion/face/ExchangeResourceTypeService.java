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
     * check on obj or attrs.
     */
    public SmoaMediaResourceExchangeType updateSail(Object obj, Object staffName,
                                                      Object[] attrs);

    /**
     * Saves an exchange type. What attrs and staffId mean is left to the implementation.
     */
    public SmoaMediaResourceExchangeType saveObj(SmoaMediaResourceExchangeType obj, Object[] attrs,
                                                   Integer staffId);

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
