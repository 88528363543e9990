/*
 * One chart row of sold, paid and owed money for a named area, filled from query rows by
 * HandleDataTool; its field names become the JSON keys that the chart's y keys point at, so
 * renaming a field breaks the chart.
 */
package com.melritra.service.exhibition.sale.dataReport.tool;

class MoneyItem {
    private Float moneyReal;//销售金额
    private Float moneyAlready;//已付金额
    private Float moneyNeed;//尚欠金额
    private String areaName;//区域名字(自办、代办)


    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Float getMoneyReal() {
        return moneyReal;
    }

    public void setMoneyReal(Float moneyReal) {
        this.moneyReal = moneyReal;
    }

    public Float getMoneyAlready() {
        return moneyAlready;
    }

    public void setMoneyAlready(Float moneyAlready) {
        this.moneyAlready = moneyAlready;
    }

    public Float getMoneyNeed() {
        return moneyNeed;
    }

    public void setMoneyNeed(Float moneyNeed) {
        this.moneyNeed = moneyNeed;
    }

    public MoneyItem() {}
}
