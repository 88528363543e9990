/*
 * Thin wrapper over the DAO for SmoaExhibitorProjectManager assignment rows; the owner service
 * uses it to load an assignment by id.
 */
package com.melritra.service.exhibition.management.owner.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmoaExhibitorProjectManagerServiceImpl {
    @Autowired
    private BaseDaoImpl<SmoaExhibitorProjectManager> baseDaoImpl;

    /**
     * Reports success as a non-null result from savePo; the saved object itself is not passed
     * back.
     */
    public boolean save(SmoaExhibitorProjectManager smoaExhibitorProjectManager){
        return null != baseDaoImpl.savePo(smoaExhibitorProjectManager);
    }

    public boolean update(SmoaExhibitorProjectManager smoaExhibitorProjectManager){
        // Reports true whenever updatePo returns something non-null, and false otherwise.
        return null != baseDaoImpl.updatePo(smoaExhibitorProjectManager);
    }

    public SmoaExhibitorProjectManager getById(Integer id){
        // Looks up by primary key; the owner service passes the view's viewId here.
        return baseDaoImpl.getById(SmoaExhibitorProjectManager.class, id);
    }

}
