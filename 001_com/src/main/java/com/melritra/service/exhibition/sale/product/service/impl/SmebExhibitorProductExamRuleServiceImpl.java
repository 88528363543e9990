/*
 * Fetches one product exam rule, either by its unique id or by product type combined with an
 * optional booth type and booth id. Both lookups run single-result HQL queries through the shared
 * DAO, with parameters added in the order of the query placeholders.
 */
package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductExamRuleService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductExamRule;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorProductExamRuleServiceImpl implements SmebExhibitorProductExamRuleService {

    @Autowired
    private BaseDaoImpl<SmebExhibitorProductExamRule> baseDaoImpl;


    @Override
    public SmebExhibitorProductExamRule getExamRule(String uniqueId) {
        List<Object> params = new ArrayList<>();
        params.add(uniqueId);
        return (SmebExhibitorProductExamRule) baseDaoImpl.getSingleByHsql(" from SmebExhibitorProductExamRule where uniqueId = ?  ", params);
    }

    @Override
    public SmebExhibitorProductExamRule getExamRule(String productType, String innerType, String boothId) {
        List<Object> params = new ArrayList<>();
        SmebExhibitorProductExamRule sepe = null;
        // Without a booth id the rule is matched on product type alone, and innerType is ignored.
        if (null == boothId) {
            params.add(productType);
            sepe = (SmebExhibitorProductExamRule) baseDaoImpl.getSingleByHsql(" from SmebExhibitorProductExamRule where productType = ?  ", params);
        } else {
            params.add(productType);
            // innerType is bound to the boothType column, so parameters must stay in placeholder
            // order: productType, innerType, boothId.
            params.add(innerType);
            params.add(boothId);
            sepe = (SmebExhibitorProductExamRule) baseDaoImpl.getSingleByHsql(" from SmebExhibitorProductExamRule where productType = ? and boothType=? and  boothId=? ", params);
        }
        return sepe;
    }
}
