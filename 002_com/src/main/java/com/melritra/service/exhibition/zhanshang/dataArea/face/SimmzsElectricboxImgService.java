/*
 * Declares the lookups for electric box image records within a start-to-end time window, and for
 * booth electric box data.
 */
package com.melritra.service.exhibition.zhanshang.dataArea.face;

import com.melritra.service.exhibition.zhanshang.dataArea.model.SimmzsElectricboxImg;

import java.util.Date;
import java.util.List;

public interface SimmzsElectricboxImgService {

    /**
     * 获取列表
     *
     * @return
     */
    public List<SimmzsElectricboxImg> getList(Date startTime,Date endTime);


    /**
     * 获取展位 电箱数据
     * */
    public List getBoothList();
}
