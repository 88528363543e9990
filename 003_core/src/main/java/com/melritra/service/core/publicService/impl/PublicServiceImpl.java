/*
 * Service layer over the generic DAO. Each method passes its arguments to the injected BaseDaoImpl
 * and returns its result, except that list saves and updates turn any exception into false.
 * list2DataTable converts a DataTables request into an SQLBean, runs it through listBysqlBean and
 * turns the filled bean back into a map.
 */
package com.melritra.service.core.publicService.impl;

import com.melritra.core.publicService.PublicService;
import com.melritra.core.tool.SQLBeanTool;
import com.melritra.core.view.DataTables;
import com.melritra.core.view.SQLBean;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PublicServiceImpl<T extends Serializable> implements PublicService<T> {
    @Autowired
    private BaseDaoImpl<T> baseDao;

    public T save(T t) {
        return baseDao.savePo(t);
    }

    public boolean saveList(List<T> list) {
        // The exception is printed and swallowed, so callers see only false and never the cause.
        try {
            baseDao.saveListPo(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public T update(T t) {
        return baseDao.updatePo(t);
    }

    public boolean updateList(List<T> list) {
        try {
            baseDao.updateListPo(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean delete(T t) {
        return baseDao.deletePo(t);
    }

    /**
     * The Integer id is passed on as the Serializable key, so this fits entities whose identifier
     * is an Integer.
     */
    public T singleById(Class<T> clazz, Integer id) {
        return baseDao.getById(clazz, id);
    }

    public T singleByModel(Class<T> clazz, HashMap<String, Object> conditionMap) {
        return baseDao.singleByModel(clazz, conditionMap);
    }

    public List listByModel(Class clazz, HashMap<String, Object> conditionMap) {
        return baseDao.listByModel(clazz, conditionMap);
    }

    public List listByModel(Class clazz, HashMap<String, Object> conditionMap, String sort) {
        return baseDao.listByModel(clazz, conditionMap, sort);
    }

    public HashMap list2DataTable(DataTables dataTables) {
        // listBysqlBean returns null when the prepared bean has neither hsql nor sql, and that
        // null is passed on to sqlBeanToDataatablesMap.
        SQLBean sqlBean = baseDao.listBysqlBean(SQLBeanTool.handleDataTables(dataTables));
        return (HashMap) SQLBeanTool.sqlBeanToDataatablesMap(sqlBean, dataTables);
    }

}
