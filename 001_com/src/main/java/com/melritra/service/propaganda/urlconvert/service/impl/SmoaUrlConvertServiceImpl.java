/*
 * Saves link conversion records. Each record handed in gets an 8-character short code, zeroed
 * counters and a create time before it is stored. The count getters read the stored counters back
 * by id as strings.
 */
package com.melritra.service.propaganda.urlconvert.service.impl;

import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.urlconvert.face.SmoaUrlConvertService;
import com.melritra.service.propaganda.urlconvert.model.SmoaUrlConvert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 链接转换记录：每个原链接保存一条记录，带短码与访问次数（新记录为 0）
 */
@Service
public class SmoaUrlConvertServiceImpl implements SmoaUrlConvertService {

    @Autowired
    private BaseDaoImpl<SmoaUrlConvert> baseDaoImpl;

    @Override
    public List<SmoaUrlConvert> batchUrlConvert(List<SmoaUrlConvert> urlConverts) {
        List<SmoaUrlConvert> list = new ArrayList<>();
        // Each element is saved separately and in order. A null element yields null at the same
        // index, and a null list throws NullPointerException.
        for (SmoaUrlConvert urlConvert : urlConverts) {
            list.add(urlConvert(urlConvert));
        }
        return list;
    }

    @Override
    public SmoaUrlConvert urlConvert(SmoaUrlConvert urlConvert) {
        if (null == urlConvert) {
            return null;
        }
        // The short code is the first 8 characters of Md5Tool.getUUID(), replacing any code the
        // caller set.
        urlConvert.setShortCode(Md5Tool.getUUID().substring(0, 8));
        urlConvert.setPcCount(0);
        urlConvert.setTotalCount(0);
        urlConvert.setCreateTime(new Date());
        return baseDaoImpl.savePo(urlConvert);
    }

    @Override
    public String getPcCount(Integer id) {
        SmoaUrlConvert urlConvert = baseDaoImpl.getById(SmoaUrlConvert.class, id);
        // A missing id returns null rather than a count.
        return null == urlConvert ? null : String.valueOf(urlConvert.getPcCount());
    }

    @Override
    public String getTotalCount(Integer id) {
        SmoaUrlConvert urlConvert = baseDaoImpl.getById(SmoaUrlConvert.class, id);
        return null == urlConvert ? null : String.valueOf(urlConvert.getTotalCount());
    }
}
