/*
 * Declares a single lookup returning the full list of SimmzsTwexhibitRecord return-shipment
 * records.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.face;

import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsTwexhibitRecord;

import java.util.List;

public interface SimmzsExhibitRecordService {
    /**
     * 获取退件列表信息
     * */
    List<SimmzsTwexhibitRecord> getList();
}
