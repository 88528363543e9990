/*
 * JPA entity recording an exhibitor's contract signing and document filing. It holds the company
 * and booth, the agreement number, the signing step with its time and operator, and the filing
 * step with its status, time and person. Besides plain getters and setters, getSignTimeStr and
 * getFileTimeStr give string views that pass the stored Date through DateTool.toDate for display.
 * SmoaFieldSignService's getSignInfo methods return it, looked up either by exhibitor number or by
 * id.
 */
package com.melritra.service.exhibition.zhanshang.fieldService.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 描述：签约实体类
 */
@Entity
public class SmoaFieldSign implements Serializable {
    /**
     * Primary key assigned by the database identity column when the row is inserted, so a freshly
     * built object has a null id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    /**
     * The exhibitor number that getSignInfo(String) uses to find this record.
     */
    private String exhibitorUniqueId;//展商唯一编号
    private String agreementNo;//协议编号
    private String comFullName;//公司名称
    private String comShortName;//公司简称
    private String boothNo;//展位号
    private String boothId;//展位ID
    /**
     * The booth fee is kept as a String, so any sum or comparison needs parsing first.
     */
    private String boothMoney;//展位费用
    private String signStatus;//签字盖章
    private Date signTime;//操作时间
    private String signOperat;//操作人
    /**
     * Held as a String, so comparisons must be against "1", "2" or "3", not integers.
     */
    private String fileStatus;//资料归档 1 未归档 2 部分归档 3 完全归档
    private Date fileTime;//归档时间
    private String fileUser;//归档人
    private String fileUserPhone;//归档人手机号
    private String fileOperat;//操作人
    private String exp1;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getExhibitorUniqueId() {
        return exhibitorUniqueId;
    }

    public void setExhibitorUniqueId(String exhibitorUniqueId) {
        this.exhibitorUniqueId = exhibitorUniqueId;
    }

    public String getComFullName() {
        return comFullName;
    }

    public void setComFullName(String comFullName) {
        this.comFullName = comFullName;
    }

    public String getComShortName() {
        return comShortName;
    }

    public void setComShortName(String comShortName) {
        this.comShortName = comShortName;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getBoothId() {
        return boothId;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public Date getSignTime() {
        return signTime;
    }

    /**
     * A derived view with no backing field: it always reflects the current signTime as formatted
     * by DateTool.toDate, and a null signTime is passed straight through to that call.
     */
    public String getSignTimeStr() {
        return DateTool.toDate(signTime);
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public String getSignOperat() {
        return signOperat;
    }

    public void setSignOperat(String signOperat) {
        this.signOperat = signOperat;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public Date getFileTime() {
        return fileTime;
    }

    /**
     * Same formatting as getSignTimeStr, applied to fileTime.
     */
    public String getFileTimeStr() {
        return DateTool.toDate(fileTime);
    }

    public void setFileTime(Date fileTime) {
        this.fileTime = fileTime;
    }

    public String getFileUser() {
        return fileUser;
    }

    public void setFileUser(String fileUser) {
        this.fileUser = fileUser;
    }

    public String getFileUserPhone() {
        return fileUserPhone;
    }

    public void setFileUserPhone(String fileUserPhone) {
        this.fileUserPhone = fileUserPhone;
    }

    public String getFileOperat() {
        return fileOperat;
    }

    public void setFileOperat(String fileOperat) {
        this.fileOperat = fileOperat;
    }

    public String getExp1() {
        return exp1;
    }

    public void setExp1(String exp1) {
        this.exp1 = exp1;
    }

    public String getBoothMoney() {
        return boothMoney;
    }

    public void setBoothMoney(String boothMoney) {
        this.boothMoney = boothMoney;
    }

    /**
     * SmoaFieldMoneyService.giveMoney and SmoaFieldSignService.getTicketNumber take this agreement
     * number as their contract key.
     */
    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

}
