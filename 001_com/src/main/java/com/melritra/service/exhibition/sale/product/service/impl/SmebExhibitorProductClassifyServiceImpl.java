/*
 * Lists every product classification row, with no filter, sorted by id.
 */
package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductClassifyService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductClassify;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorProductClassifyServiceImpl implements SmebExhibitorProductClassifyService {
    @Autowired
    private BaseDaoImpl<SmebExhibitorProductClassify> baseDaoImpl;

    @Override
    public List<SmebExhibitorProductClassify> getList() {
        // Ordering by id gives callers a stable sequence from call to call.
        return baseDaoImpl.listByHql(" from SmebExhibitorProductClassify order by id ");
    }
}
