package com.melritra.service.propaganda.resourceLibrary.face;

import com.melritra.core.view.PageBean;
import com.melritra.service.propaganda.resourceLibrary.model.SmoaResourceLibrary;

import java.util.List;

public interface SmoaResourceLibraryService {
    /**
     * Fills the given PageBean with the results instead of returning them.
     */
    void getList(String keyword, PageBean page);

    Integer getDataTotal(String keyword);

    /**
     * offset and pageSize give a raw slice of the list. getDataTotal with the same keyword
     * supplies the matching total.
     */
    List<SmoaResourceLibrary> getList(String keyword, int offset, int pageSize);

    /**
     * The boolean result reports whether the delete happened. Only a record owned by the given
     * staff member is deleted.
     */
    boolean delResourceLibrary(Integer id, String staffUniqueId);
}
