/*
 * Hibernate entity for one claim-log row, which records either a claim of money against an
 * agreement or a reversal of one, together with the payment row that produced it. The database
 * assigns the id on insert. Two read-only SQL formulas pull in the agreement's company name and
 * the paying company's name at load time, so those names stay stale after agrmentNo or payId
 * changes until the row is reloaded. The date fields also have string forms built by DateTool for
 * display.
 */
package com.melritra.service.finance.financialClaim.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Formula;

@Entity
public class SmoaClaimLog implements Serializable {
    /**
     * With IDENTITY generation, id stays null on a new instance until the insert runs, and
     * Hibernate has to perform that insert as soon as the entity is saved to learn the key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    
    /** 排序序号 */
    private Integer numbers;

    /**
     * The agreementComName formula joins on the agrment_no column, so this field's column and that
     * formula must change together.
     */
    private String agrmentNo;           //协议号
    private String userUniqueId;        //认领人
    private String userName;
    private String claimType;           //认领类型(1:业务员确认 2:财务确认)
    private Date claimDate;             //认领时间
    private Float claimMoney;           //认领金额
    private Integer verify;             //区分是：冲销 或 认领 0：冲销  1：认领
    private Date verifyDate;            //冲销时间
    /**
     * payId is the key the payComName formula looks up in smoa_payment; a null payId matches no
     * row and gives a null payComName.
     */
    private Integer payId;              //产生此条日志的流水ID
    private String reason;              //冲销原因
    
    private Integer invoiceStatus;
    
    private Date invoiceDate;
    
    
    /** 协议名称 */
    @Formula("(select a.com_agreement_name from smeb_exhibitor_product_sale a  where a.agreement_no = agrment_no)")
    private String agreementComName;
    
    /** 支付公司名称 */
    @Formula("(select a.com_name from smoa_payment a where a.id = pay_id)")
    private String payComName;

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    /**
     * Read-only: filled from the subquery on smeb_exhibitor_product_sale at load. More than one
     * sale row with the same agreement number makes the load fail, and a value set through the
     * setter is never saved.
     */
    public String getAgreementComName() {
        return agreementComName;
    }

    public void setAgreementComName(String agreementComName) {
        this.agreementComName = agreementComName;
    }

    public String getPayComName() {
        return payComName;
    }

    public void setPayComName(String payComName) {
        this.payComName = payComName;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAgrmentNo() {
        return agrmentNo;
    }

    public void setAgrmentNo(String agrmentNo) {
        this.agrmentNo = agrmentNo;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public Date getClaimDate() {
        return claimDate;
    }
    
    /**
     * Field-based mapping already ignores getters, so neither this nor getVerifyDateStr creates a
     * column, whether or not it is annotated.
     */
    @Transient
    public String getClaimDateStr() {        
        return DateTool.toDate(claimDate);
    }

    public void setClaimDate(Date claimDate) {
        this.claimDate = claimDate;
    }

    public Float getClaimMoney() {
        return claimMoney;
    }

    public void setClaimMoney(Float claimMoney) {
        this.claimMoney = claimMoney;
    }

    public Integer getVerify() {
        return verify;
    }

    public void setVerify(Integer verify) {
        this.verify = verify;
    }

    public Date getVerifyDate() {
        return verifyDate;
    }
    
    public String getVerifyDateStr() {        
        return DateTool.toDate(verifyDate);
    }

    public void setVerifyDate(Date verifyDate) {
        this.verifyDate = verifyDate;
    }

    public Integer getPayId() {
        return payId;
    }

    public void setPayId(Integer payId) {
        this.payId = payId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
