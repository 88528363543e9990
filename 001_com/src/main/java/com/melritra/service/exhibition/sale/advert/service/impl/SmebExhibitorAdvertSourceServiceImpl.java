/*
 * Reads, creates, updates and deletes advert source rows through the shared generic DAO, keeping a
 * derived search key and a surplus count on each row. Callers look a row up by id with getDetail,
 * and the other methods reuse that lookup before acting. saveOrUpdate decides between an insert
 * and an update by whether a row with the given id already exists, and releaseSurplus adds a count
 * back onto a stored row.
 */
package com.melritra.service.exhibition.sale.advert.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.advert.face.SmebExhibitorAdvertSourceService;
import com.melritra.service.exhibition.sale.advert.model.SmebExhibitorAdvertSource;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorAdvertSourceServiceImpl implements SmebExhibitorAdvertSourceService {

    @Autowired
    private BaseDaoImpl<SmebExhibitorAdvertSource> baseDaoImpl;

    @Override
    public SmebExhibitorAdvertSource getDetail(Integer id) {
        return baseDaoImpl.getById(SmebExhibitorAdvertSource.class, id);
    }

    @Override
    public int saveOrUpdate(SmebExhibitorAdvertSource advertSource) {
        // Stays null unless the incoming id is positive and matches a stored row, so a missing,
        // zero or unknown id falls through to the insert branch.
        SmebExhibitorAdvertSource dbAdvertSource = null;
        if (null != advertSource && null != advertSource.getId() && advertSource.getId() > 0) {
            dbAdvertSource = this.getDetail(advertSource.getId());
        }
        if (null != dbAdvertSource) {
            // Merges the incoming values onto the loaded row with BeanTool.autoFillData, passing
            // "id", and updates that managed row rather than the caller's object.
            dbAdvertSource = (SmebExhibitorAdvertSource) BeanTool.autoFillData(dbAdvertSource, advertSource, "id");
            // The key is built from the incoming object's area and title, so area "North" and
            // title "Hall A" give "North|Hall A".
            dbAdvertSource.setSearchKey(advertSource.getArea() + "|" + advertSource.getTitle());
            baseDaoImpl.updatePo(dbAdvertSource);
            // Returns 2 for an update and 1 for an insert so callers can tell which path ran.
            return 2;
        } else {
            advertSource.setSearchKey(advertSource.getArea() + "|" + advertSource.getTitle());

            baseDaoImpl.savePo(advertSource);
            return 1;
        }
    }

    @Override
    public Integer getSurplus(int id) {
        SmebExhibitorAdvertSource ad = this.getDetail(id);
        if (null != ad) {
            return ad.getSurplus();
        }
        // An unknown id reads as no surplus left rather than as an error.
        return 0;
    }

    @Override
    public String getAdAnnex(int id) {
        SmebExhibitorAdvertSource ad = this.getDetail(id);
        if (null != ad) {
            return ad.getAnnexSrc();
        }
        return null;
    }

    @Override
    public void releaseSurplus(int id, int total) {
        SmebExhibitorAdvertSource ad = this.getDetail(id);
        if (null != ad) {
            // Adds the released amount back, so a surplus of 3 with total 2 becomes 5; an unknown
            // id changes nothing.
            ad.setSurplus(ad.getSurplus() + total);
            baseDaoImpl.updatePo(ad);
        }
    }

    @Override
    public void delete(Integer id) {
        List<Object> params = new ArrayList<>();
        params.add(id);
        // Deletes with a bulk HQL statement, binding the id as a parameter.
        baseDaoImpl.execHsql("delete from SmebExhibitorAdvertSource where id =?", params);
    }
}
