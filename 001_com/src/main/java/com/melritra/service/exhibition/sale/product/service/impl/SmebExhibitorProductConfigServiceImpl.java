/*
 * Reads single configuration values, each stored as a string and keyed by a type and key pair.
 */
package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductConfigService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorProductConfigServiceImpl implements SmebExhibitorProductConfigService {

    @Autowired
    private BaseDaoImpl<SmebExhibitorProductConfig> baseDaoImpl;

    @Override
    public String getConfigValues(String type, String key) {
        // Selects only the cvalue column for the row matching both ctype and ckey, and casts it to
        // String.
        return (String) baseDaoImpl.getSingleByHsql("select cvalue from SmebExhibitorProductConfig where ctype = ? and ckey = ? ", new Object[]{type, key});
    }
}
