package com.melritra.service.exhibition.sale.saleExam.face;

import com.melritra.core.view.PageBean;
import com.melritra.service.exhibition.sale.saleExam.model.SmebExhibitorProductExam;
import com.melritra.service.exhibition.sale.saleExam.model.SmebExhibitorProductExamProcess;
import com.melritra.service.exhibition.sale.saleExam.model.ViewProductSaleExam;

import java.util.List;

/**
 * Queries over product sale approval forms and their per-level process rows.
 */
public interface SaleExamService {
    public PageBean getData(String examStaffUniqueId, Integer handle, PageBean page);

    public Integer getDataTotal(String examStaffUniqueId, Integer handle);

    public List<ViewProductSaleExam> getExamViewList(String examStaffUniqueId, Integer handle);

    public ViewProductSaleExam getViewById(Integer id);

    public ViewProductSaleExam getViewByAgreementNo(String productAgreementNo);

    /**
     * Overload that also filters by the approver's staffUniqueId.
     */
    public ViewProductSaleExam getViewById(Integer id, String staffUniqueId);

    public SmebExhibitorProductExam getExamByUniqueId(String examUniqueId);

    public SmebExhibitorProductExamProcess getProcessById(Integer id);

    /**
     * Overload that also filters by the approver's staffUniqueId.
     */
    public SmebExhibitorProductExamProcess getProcessById(Integer id, String staffUniqueId);

    public Integer getSearchId(String searchKey);

    /**
     * Marks the process rows of approval examUniqueId at the given level as handled, with isPass.
     */
    public void updateSameLevelsProcess(Integer isPass, String examUniqueId, Integer levels);

    public List<String> getLevelsOneManages(String productAgreementNo);
}
