/*
 * One chart row of sold and given booth area for a named area, filled by HandleDataTool from query
 * rows; Gson serialises its field names, which the chart's y keys must match.
 */
package com.melritra.service.exhibition.sale.dataReport.tool;

class AreaItem {
    private Float boothArea;//销售面积
    private Float boothGiveArea;//赠送面积
    private String areaName;//区域名字

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Float getBoothArea() {
        return boothArea;
    }

    public void setBoothArea(Float boothArea) {
        this.boothArea = boothArea;
    }

    public Float getBoothGiveArea() {
        return boothGiveArea;
    }

    public void setBoothGiveArea(Float boothGiveArea) {
        this.boothGiveArea = boothGiveArea;
    }

    public AreaItem() {}
}
