package com.melritra.service.exhibition.sale.product.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorAgreementNoPoolService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorAgreementNoPool;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorAgreementNoPoolServiceImpl implements SmebExhibitorAgreementNoPoolService {

    @Autowired
    private BaseDaoImpl<SmebExhibitorAgreementNoPool> baseDaoImpl;


    @Override
    public String initAgreementNo(String productType) {
        // Takes the lowest-id number still marked 1 for this product type and marks it 0 only if it
        // is still 1, so each call hands out a different number. Returns null when the pool is empty.
        SmebExhibitorAgreementNoPool obj = (SmebExhibitorAgreementNoPool) baseDaoImpl.getSingleByHsql("from SmebExhibitorAgreementNoPool where status = ? and productType=? order by id asc", new Object[]{1,productType});
        while (null != obj) {
            if (1 == baseDaoImpl.execHsql("update SmebExhibitorAgreementNoPool set status = ? where id = ? and status = ?", new Object[]{0, obj.getId(), 1})) {
                return obj.getNo();
            }
            obj = (SmebExhibitorAgreementNoPool) baseDaoImpl.getSingleByHsql("from SmebExhibitorAgreementNoPool where status = ? and productType=? order by id asc", new Object[]{1,productType});
        }
        return null;
    }
}
