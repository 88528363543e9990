package com.melritra.service.exhibition.sale.saleExam.view;

/**
 * Result of a sale-exam rule check: an error code, a level and a string of exam ids.
 */
public class RuleResultView {
    private int errcode;
    private int levels;
    private String examids;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getLevels() {
        return levels;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public String getExamids() {
        return examids;
    }

    public void setExamids(String examids) {
        this.examids = examids;
    }
}
