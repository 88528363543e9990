/*
 * JPA entity holding one row of exhibition sales totals: booth area sold and given, money split
 * into sold, paid and owed, exhibitor counts by payment state, and the same money and area figures
 * split between own-run and agent-run domestic sales. Every aggregate starts at zero (0f, 0 or the
 * text "0"), so a record built with only some setters called still reports zeros instead of nulls.
 * Three transient fields carry same-period comparison figures for display and are never written to
 * the table. The class holds no logic, so its totals, splits and percentages are only as
 * consistent as the code that sets them.
 */
package com.melritra.service.exhibition.sale.dataReport.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * @ClassName SmebSaleData
 * @Description 各个展会销售数据汇总
 **/
@Entity
public class SmebSaleData implements Serializable {
    /**
     * Filled by the database identity column on insert, so it stays null on a new instance until
     * that instance is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;//id
    private Integer sortKey;
    private String staffUniqueId;//员工id
    private String staffName;//员工名字
    /**
     * Both handleTime and dataType are free text; this class parses and checks neither, so their
     * format is whatever callers store.
     */
    private String handleTime;//修改时间
    private String dataType;//统计时间
    private Integer areaId;//区域
    /**
     * Wrapper types with zero initialisers: JPA builds instances through the implicit no-arg
     * constructor, so the zeros are in place before column values are loaded, while a setter can
     * still store null over them.
     */
    private Float boothArea=0f;//销售面积
    private Float boothGiveArea=0f;//赠送面积
    private Float moneyReal=0f;//销售金额
    private Float moneyAlready=0f;//已付金额
    private Float moneyNeed=0f;//尚欠金额
    /**
     * Nothing here ties the counts together, for example halfMoneyExhibitor + fullMoneyExhibitor +
     * emptyMoneyExhibitor is never checked against exhibitorTotal.
     */
    private Integer exhibitorTotal=0;//展商总数
    private Integer halfMoneyExhibitor=0;//已定金展商数
    private Integer fullMoneyExhibitor=0;//已付款展商数
    private Integer emptyMoneyExhibitor=0;//未付款展商数

    /**
     * Kept as text rather than computed from emptyMoneyExhibitor and exhibitorTotal, so whoever
     * changes those counts must also refresh this value.
     */
    private String emptyPrecent="0";//为付款展商数百分比
    /**
     * exp1 to exp5 are stored as text defaulting to "0", so any numeric use needs parsing by the
     * caller.
     */
    private String exp1="0";//展位不可预定数（剩余）
    private String exp2="0";//弃展展商总数

    private String exp3="0"; //国内派单展商总数
    private String exp4="0";//国际派单展商总数
    private String exp5="0"; //派单总数


    /**
     * The own and agent splits are independent columns: boothArea is not recomputed as
     * boothAreaOwn + boothAreaAgent, nor moneyReal as moneyRealOwn + moneyRealAgent.
     */
    private Float boothAreaOwn=0f;//自办国内总面积
    private Float boothAreaAgent=0f;//代办国内总面积

    private Float moneyRealOwn=0f;//自办国内销售金额
    private Float moneyAlreadyOwn=0f;//自办国内 已付金额
    private Float moneyNeedOwn=0f;//自办国内 尚欠金额

    private Float moneyRealAgent=0f;//代办国内销售金额
    private Float moneyAlreadyAgent=0f;//代办国内 已付金额
    private Float moneyNeedAgent=0f;//代办国内 尚欠金额


    @Transient
    private Float lastBoothArea=0f;//同期面积
    @Transient
    private Float lastMoneyReal=0f;//同期销售
    @Transient
    private Float lastMoneyAlready=0f;//同期已付


    /**
     * Accessors for the transient comparison fields; values set through them are never saved with
     * the entity.
     */
    public Float getLastBoothArea() {
        return lastBoothArea;
    }

    public void setLastBoothArea(Float lastBoothArea) {
        this.lastBoothArea = lastBoothArea;
    }

    public Float getLastMoneyReal() {
        return lastMoneyReal;
    }

    public void setLastMoneyReal(Float lastMoneyReal) {
        this.lastMoneyReal = lastMoneyReal;
    }

    public Float getLastMoneyAlready() {
        return lastMoneyAlready;
    }

    public void setLastMoneyAlready(Float lastMoneyAlready) {
        this.lastMoneyAlready = lastMoneyAlready;
    }

    public Float getBoothAreaOwn() {
        return boothAreaOwn;
    }

    public void setBoothAreaOwn(Float boothAreaOwn) {
        this.boothAreaOwn = boothAreaOwn;
    }

    public Float getBoothAreaAgent() {
        return boothAreaAgent;
    }

    public void setBoothAreaAgent(Float boothAreaAgent) {
        this.boothAreaAgent = boothAreaAgent;
    }

    public Float getMoneyRealOwn() {
        return moneyRealOwn;
    }

    public void setMoneyRealOwn(Float moneyRealOwn) {
        this.moneyRealOwn = moneyRealOwn;
    }

    public Float getMoneyAlreadyOwn() {
        return moneyAlreadyOwn;
    }

    public void setMoneyAlreadyOwn(Float moneyAlreadyOwn) {
        this.moneyAlreadyOwn = moneyAlreadyOwn;
    }

    public Float getMoneyNeedOwn() {
        return moneyNeedOwn;
    }

    public void setMoneyNeedOwn(Float moneyNeedOwn) {
        this.moneyNeedOwn = moneyNeedOwn;
    }

    public Float getMoneyRealAgent() {
        return moneyRealAgent;
    }

    public void setMoneyRealAgent(Float moneyRealAgent) {
        this.moneyRealAgent = moneyRealAgent;
    }

    public Float getMoneyAlreadyAgent() {
        return moneyAlreadyAgent;
    }

    public void setMoneyAlreadyAgent(Float moneyAlreadyAgent) {
        this.moneyAlreadyAgent = moneyAlreadyAgent;
    }

    public Float getMoneyNeedAgent() {
        return moneyNeedAgent;
    }

    public void setMoneyNeedAgent(Float moneyNeedAgent) {
        this.moneyNeedAgent = moneyNeedAgent;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStaffUniqueId() {
        return staffUniqueId;
    }

    public void setStaffUniqueId(String staffUniqueId) {
        this.staffUniqueId = staffUniqueId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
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

    public String getEmptyPrecent() {
        return emptyPrecent;
    }

    public void setEmptyPrecent(String emptyPrecent) {
        this.emptyPrecent = emptyPrecent;
    }

    public String getExp1() {
        return exp1;
    }

    public void setExp1(String exp1) {
        this.exp1 = exp1;
    }

    public String getExp2() {
        return exp2;
    }

    public void setExp2(String exp2) {
        this.exp2 = exp2;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getSortKey() {
        return sortKey;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public String getExp3() {
        return exp3;
    }

    public void setExp3(String exp3) {
        this.exp3 = exp3;
    }

    public String getExp4() {
        return exp4;
    }

    public void setExp4(String exp4) {
        this.exp4 = exp4;
    }

    public String getExp5() {
        return exp5;
    }

    public void setExp5(String exp5) {
        this.exp5 = exp5;
    }
}
