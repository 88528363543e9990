/*
 * One chart row of exhibitor counts for a named area: total, deposit paid, fully paid and unpaid.
 * HandleDataTool fills it from query rows with truncated integer values and serialises it with
 * Gson, whose keys must match the chart's y keys.
 */
package com.melritra.service.exhibition.sale.dataReport.tool;

class TotalItem {
    private Integer exhibitorTotal;//展商总数
    private Integer halfMoneyExhibitor;//已定金展商数
    private Integer fullMoneyExhibitor;//已付全款展商数
    private Integer emptyMoneyExhibitor;//未付款展商数
    private String areaName;//区域名字(自办、代办)


    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getExhibitorTotal() {
        return exhibitorTotal;
    }

    public void setExhibitorTotal(Integer exhibitorTotal) {
        this.exhibitorTotal = exhibitorTotal;
    }

    public Integer getHalfMoneyExhibitor() {
        return halfMoneyExhibitor;
    }

    public void setHalfMoneyExhibitor(Integer halfMoneyExhibitor) {
        this.halfMoneyExhibitor = halfMoneyExhibitor;
    }

    public Integer getFullMoneyExhibitor() {
        return fullMoneyExhibitor;
    }

    public void setFullMoneyExhibitor(Integer fullMoneyExhibitor) {
        this.fullMoneyExhibitor = fullMoneyExhibitor;
    }

    public Integer getEmptyMoneyExhibitor() {
        return emptyMoneyExhibitor;
    }

    public void setEmptyMoneyExhibitor(Integer emptyMoneyExhibitor) {
        this.emptyMoneyExhibitor = emptyMoneyExhibitor;
    }

    /**
     * Fields start null, and Gson by default leaves any null field out of the JSON.
     */
    public TotalItem() {}
}
