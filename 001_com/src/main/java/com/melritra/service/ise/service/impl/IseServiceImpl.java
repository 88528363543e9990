/*
 * Lists the ISE submissions made today, ordered by submit time, through the shared DAO.
 */
package com.melritra.service.ise.service.impl;

import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.ise.face.IseService;
import com.melritra.service.ise.model.SimmIseSubmit;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 当天的 ISE 提交记录
 */
@Service
public class IseServiceImpl implements IseService {

    @Autowired
    private BaseDaoImpl<SimmIseSubmit> baseDaoImpl;

    @Override
    public List<SimmIseSubmit> queryListByToday() {
        List<Object> params = new ArrayList<>();
        // Formatting today as yyyy-MM-dd and parsing it back drops the time part, which gives
        // midnight at the start of today as the lower bound.
        params.add(DateTool.string2Date(DateTool.toDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        params.add(DateTool.getCurrDateEndTime());
        // HQL between includes both bounds, so a submission at exactly either bound is kept.
        return baseDaoImpl.listByHql(" from SimmIseSubmit where submitTime between ? and ? order by submitTime ", params);
    }
}
