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
    public PageBean getData(String searchKey, Integer type, PageBean pm);

    public Integer getDataTotal(String searchKey, Integer type);

    public List<ViewProductSaleExam> getExamViewList(String staffId, Integer examStatus);

    public ViewProductSaleExam getViewById(Integer id);

    public ViewProductSaleExam getViewByAgreementNo(String productAgreementNo);

    /**
     * Overload that also filters by an exam status string.
     */
    public ViewProductSaleExam getViewById(Integer id, String examStatus);

    public SmebExhibitorProductExam getExamByUniqueId(String examUniqueId);

    public SmebExhibitorProductExamProcess getProcessById(Integer id);

    /**
     * Overload taking an additional sign argument.
     */
    public SmebExhibitorProductExamProcess getProcessById(Integer id, String sign);

    public Integer getSearchId(String searchKey);

    /**
     * Applies to process rows at the given level for the approval linked to the id and staff.
     */
    public void updateSameLevelsProcess(Integer id, String staffId, Integer levels);

    public List<String> getLevelsOneManages(String productAgreementNo);
}
