/*
 * Declares link conversion for a single record or a batch of records, plus per-id lookups that
 * return counts as strings.
 */
package com.melritra.service.propaganda.urlconvert.face;

import com.melritra.service.propaganda.urlconvert.model.SmoaUrlConvert;

import java.util.List;

/**
 * @Description: 链接转换记录接口
 */
public interface SmoaUrlConvertService {
    List<SmoaUrlConvert> batchUrlConvert(List<SmoaUrlConvert> urlConverts);
    SmoaUrlConvert urlConvert(SmoaUrlConvert urlConvert);

    String getPcCount(Integer id);
    String getTotalCount(Integer id);
}
