/*
 * Queries agent rows with status 1, either all of them or the one matching a unique id, and reads
 * one exhibitor's full company name. Every query goes through the shared DAO typed for agents,
 * including the name lookup that selects from the exhibitor base-info entity.
 */
package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductAgentService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductAgent;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorProductAgentServiceImpl implements SmebExhibitorProductAgentService {

    @Autowired
    private BaseDaoImpl<SmebExhibitorProductAgent> baseDaoImpl;

    @Override
    public List<SmebExhibitorProductAgent> queryAgentInfo() {
        List<Object> params = new ArrayList<>();
        params.add(1);
        // Returns only agents whose status is 1.
        return baseDaoImpl.listByHql(" from SmebExhibitorProductAgent where status=? ", params);
    }

    @Override
    public String queryExhibitorBaseInfo(String uniqueId) {
        // Selects just the comFullName column from another entity, so the result is cast to String
        // instead of an agent.
        return (String) baseDaoImpl.getSingleByHsql(" select comFullName from SmebExhibitorBaseinfo where exhibitorUniqueId=?  ", new Object[]{uniqueId});
    }

    @Override
    public SmebExhibitorProductAgent queryAgentInfo(String uniqueId) {
        // Matches both status 1 and the given unique id; an agent with another status is not
        // returned.
        return (SmebExhibitorProductAgent) baseDaoImpl.getSingleByHsql(" from SmebExhibitorProductAgent where status=? and uniqueId=? ", new Object[]{1, uniqueId});
    }


}
