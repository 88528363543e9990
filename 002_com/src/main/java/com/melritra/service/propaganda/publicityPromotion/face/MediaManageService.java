package com.melritra.service.propaganda.publicityPromotion.face;

import com.melritra.service.propaganda.publicityPromotion.model.SmoaMedia;

/***
 * @description: 媒体管理Service接口
 */
public interface MediaManageService {
    /***
     * @description: 根据ID获取媒体信息对象
     * @param id 媒体信息ID
     * @return
     */
    public SmoaMedia getDetailById(Integer id);

    /**
     * Update entry point for media, with untyped arguments like the exchange services.
     */
    public SmoaMedia updateSail(Object oldObj, Object newObj,
                                                Object[] oParams);

    /**
     * Saves media as a new row or, when id is given, merges it into the stored row with that id.
     */
    public SmoaMedia saveObj(SmoaMedia saveObj, Object[] oParams,
                                                Integer id);

    /***
     * @description: 根据ID删除媒体信息
     * @param id 媒体信息ID
     */
    public void deleteMedia(Integer id);
}
