/*
 * Lists, counts and deletes resource library entries with HQL through an untyped BaseDaoImpl. Both
 * getList variants and getDataTotal build the same filter, rows with isDel 0 optionally matched by
 * keyword, so a page and its total agree only while the three copies stay identical. One getList
 * writes the page into the given PageBean using its start row and page size, the other returns it
 * for an explicit offset and size.
 */
package com.melritra.service.propaganda.resourceLibrary.service.impl;

import com.melritra.core.view.PageBean;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.propaganda.resourceLibrary.face.SmoaResourceLibraryService;
import com.melritra.service.propaganda.resourceLibrary.model.SmoaResourceLibrary;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmoaResourceLibraryServiceImpl implements SmoaResourceLibraryService {

    @Autowired
    private BaseDaoImpl baseDaoImpl;

    @Override
    public void getList(String keywords, PageBean page) {
        String hsql = " from SmoaResourceLibrary where isDel = 0 ";
        List params = new ArrayList<>();
        // Blank keywords skip the filter; otherwise "flu" becomes "%flu%" and is bound twice, once
        // for title and once for keywords.
        if(StringUtils.isNotBlank(keywords)){
            hsql += " and ( title like ? or keywords like ? ) ";
            params.add("%"+keywords+"%");
            params.add("%"+keywords+"%");
        }
        hsql += " order by createTime desc ";
        page.setPageData(baseDaoImpl.listByHql(hsql, params, page.getStartRow(), page.getPageSize()));
    }

    @Override
    public Integer getDataTotal(String keywords) {
        String hsql = " from SmoaResourceLibrary where isDel = 0 ";
        List params = new ArrayList<>();
        if(StringUtils.isNotBlank(keywords)){
            hsql += " and ( title like ? or keywords like ? ) ";
            params.add("%"+keywords+"%");
            params.add("%"+keywords+"%");
        }
        Long count = (Long)baseDaoImpl.getSingleByHsql(" select count(id) "+hsql, params);
        // A null count is reported as 0 rather than passed on.
        if(null == count){
            return 0;
        }else {
            return count.intValue();
        }
    }

    @Override
    public List<SmoaResourceLibrary> getList(String keywords, int offset, int pageSize) {
        String hsql = " from SmoaResourceLibrary where isDel = 0 ";
        List params = new ArrayList<>();
        if(StringUtils.isNotBlank(keywords)){
            hsql += " and ( title like ? or keywords like ? ) ";
            params.add("%"+keywords+"%");
            params.add("%"+keywords+"%");
        }
        hsql += " order by createTime desc ";
        return baseDaoImpl.listByHql(hsql, params, offset, pageSize);
    }

    @Override
    public boolean delResourceLibrary(Integer id, String staffUniqueId) {
        List params = new ArrayList<>();
        params.add(id);
        params.add(staffUniqueId);
        // Both the id and the staff unique id must match, so a row owned by another staff member
        // is not found and false is returned without deleting anything.
        SmoaResourceLibrary smoaResourceLibrary = (SmoaResourceLibrary)baseDaoImpl.getSingleByHsql(" from SmoaResourceLibrary where id = ? and staffUniqueId = ? ", params);
        if(null != smoaResourceLibrary){
            return baseDaoImpl.deletePo(smoaResourceLibrary);
        }
        return false;
    }
}
