package com.melritra.service.propaganda.publicityPromotion.face;

import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeTask;

/**
 * @Description: 媒体资源交换记录——任务规划接口
 */
public interface ExchangeResourceTaskService {
    /***
     * @description: 根据ID获取媒体资源交换任务
     * @param id ID
     * @return
     */
    public SmoaMediaResourceExchangeTask getDetailById(Integer id);

    /**
     * Same shape as the detail service's updateSail. Every argument is an Object, so passing the
     * wrong type fails only at runtime, inside the implementation.
     */
    public SmoaMediaResourceExchangeTask updateSail(Object oldObj, Object newObj,
                                                      Object[] oParams);

    /**
     * Saves a task as a new row or, when id is given, merges it into the stored row with that
     * id.
     */
    public SmoaMediaResourceExchangeTask saveObj(SmoaMediaResourceExchangeTask saveObj, Object[] oParams,
                                                   Integer id);

    /***
     * @description: 根据ID删除媒体资源交换任务
     * @param id ID
     */
    public void deleteMedia(Integer id);
}
