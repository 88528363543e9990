package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductClassifyService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductClassify;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorProductClassifyServiceImpl implements SmebExhibitorProductClassifyService {
    @Override
    public List<SmebExhibitorProductClassify> getList() {
        // Always returns null, never a list, so callers must handle null.
        return null;
    }
}
