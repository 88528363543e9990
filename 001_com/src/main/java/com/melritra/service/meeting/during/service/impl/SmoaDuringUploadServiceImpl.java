/*
 * Saves any object through a raw, untyped BaseDaoImpl after casting it to Serializable, so an
 * argument that is not Serializable throws ClassCastException before reaching the DAO.
 */
package com.melritra.service.meeting.during.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.during.face.SmoaDuringUploadService;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmoaDuringUploadServiceImpl implements SmoaDuringUploadService {

    @Autowired
    private BaseDaoImpl baseDaoImpl;

    @Override
    public Object savePo(Object obj) {
        return baseDaoImpl.savePo((Serializable) obj);
    }
}
