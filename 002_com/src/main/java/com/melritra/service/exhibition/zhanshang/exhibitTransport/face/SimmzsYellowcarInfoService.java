package com.melritra.service.exhibition.zhanshang.exhibitTransport.face;

import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsYellowcarInfo;

import java.util.Date;
import java.util.List;

/**
 * Yellow-car records: list by a time range, detail by id, delete by id.
 */
public interface SimmzsYellowcarInfoService {
    /**
     * 获取列表
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<SimmzsYellowcarInfo> getList(Date startTime, Date endTime);

    /**
     * 获取id信息
     *
     * @param sId
     * @return
     */
    SimmzsYellowcarInfo getDetail(Integer sId);

    /**
     * 删除
     *
     * @param sId
     */
    void deleteById(Integer sId);
}
