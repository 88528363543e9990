/*
 * Maps one database row into a single JPA entity: an exhibitor company's details, the terms and
 * dates of its agreement, payment figures, a contact person and sale or product fields. Because
 * @Id sits on a field, Hibernate reads and writes the non-transient fields directly rather than
 * through the getters and setters. One value, the staff name, comes from a SQL subquery on each
 * load. The booth fields and proView are left for callers to fill after loading. Two getters turn
 * the agreement dates into text.
 */
package com.melritra.service.exhibition.sale.product.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Formula;

/**
 * 客户合同关联信息表
 * entity-ViewSmebExhibitorSale
 */
@Entity
public class ViewSmebExhibitorSale implements Serializable {

    /**
     * 主键
     */
    @Id
    private Integer id;

    /**
     * Plain persisted Integer with no logic attached in this class; like every other boxed column
     * here, it reads as null rather than zero when the column is NULL.
     */
    private Integer numbers;

    /**
     * 唯一编号
     */
    private String exhibitorUniqueId;

    /**
     * This is also the key the staff-name subquery below matches on, so this field must map to a
     * column named staff_unique_id for that formula to find it.
     */
    private String staffUniqueId;


    /**
     * Hibernate inlines this subquery into every select of the entity and never writes the result
     * back, so the value reflects the staff table at load time. No matching staff row leaves it
     * null, while more than one matching row makes common SQL databases reject the scalar
     * subquery.
     */
    @Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = staff_unique_id)")
    private String staffUniqueName;

    /**
     * Persisted id for the contact person whose details fill the contact fields further down;
     * nothing in this class ties the id to those fields.
     */
    private String contactUniqueId;
    /**
     * 展商名称-协议
     */
    private String comAgreementName;

    private String comFullName;
    /**
     * 展商简称
     */
    private String comShortName;

    /**
     * 展商英文全称
     */
    private String comFullNameEn;

    /**
     * 展商英文简称
     */
    private String comShortNameEn;

    /**
     * 邮编
     */
    private String comZipcode;
    /**
     * 公司网址
     */
    private String webSite;

    /**
     * 国家
     */
    private String country;

    /**
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 区县
     */
    private String area;

    /**
     * 展商地址
     */
    private String comAddress;

    /**
     * 展商地址-英文版
     */
    private String comAddressEn;

    /**
     * 展商电话
     */
    private String comPhone;

    /**
     * 展商传真
     */
    private String comFax;

    /**
     * 展商邮箱
     */
    private String comEmail;

    private Integer status;

    private String salesType;

    private String salesRemark;

    private String agentUniqueId;

    private String saleContents;

    private String productType;

    private String productName;

    @Transient
    private Object proView;

    private String agreementType;

    private String agreementExhibitionType;

    private Long agreementNo;

    /**
     * Held as a Date for persistence; getAgreementFirstDateStr below gives its text form.
     */
    private Date agreementFirstDate;

    private Date agreementLastDate;

    private String agreementRemark;

    private String agreementVersion;

    private String agreementRename;

    private String payType;



    /**
     * Boxed Float, so a NULL column arrives as null and any arithmetic that unboxes it throws
     * NullPointerException; the same holds for the other money figures below.
     */
    private Float moneyTotal;



    private Float moneyReal;

    private Float moneyAlready;

    private Float moneyVerify;

    /**
     * Kept as a String, unlike the Date fields, so whatever text the column holds is returned
     * unchanged, with no parsing or formatting here.
     */
    private String fileLastSubmitDate;

    private String moneyDiscount;

    private String giveItem;

    private Date moneyLastPayDate;

    /**
     * Integer flag stored beside moneyReason; this class sets no rule linking the two, so a caller
     * may find either one null without the other.
     */
    private Integer moneyReasonFlag;

    private String moneyReason;

    private Integer accountOpen;

    private String accountUname;

    private String accountPwd;

    private String contact;

    private String contactSex;

    private String contactAddress;

    private String contactTelphone;

    private String contactMobile;

    private String contactEmail;

    private String contactFax;

    private String contactQq;

    private String contactDepartment;

    private String contactPosition;

    private String contactRemarks;

    private Date createTime;

    /**
     * Persisted like the other columns; nothing in this class builds or updates it from the other
     * fields, so it changes only when a caller sets it.
     */
    private String searchKey;

    @Transient
    private String boothId;


    /**
     * JPA needs a no-argument constructor to create instances when it loads rows; without it,
     * Hibernate could not build this entity.
     */
    public ViewSmebExhibitorSale() {
    }

    /**
     * Sets only the key and leaves every other field null, which suits passing an instance around
     * as a bare reference to an existing row.
     */
    public ViewSmebExhibitorSale(Integer id) {
        this.id = id;
    }

    @Transient
    private String boothNo;

    @Transient
    private String boothArea;

    @Transient
    private String boothGiveArea;

    @Transient
    private String boothType;

    public String getFileLastSubmitDate() {
        return fileLastSubmitDate;
    }

    public void setFileLastSubmitDate(String fileLastSubmitDate) {
        this.fileLastSubmitDate = fileLastSubmitDate;
    }

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Changing the identifier of an instance already attached to a Hibernate session makes
     * Hibernate raise an error when it flushes, so set this only on new or detached instances.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getExhibitorUniqueId() {
        return exhibitorUniqueId;
    }

    public void setExhibitorUniqueId(String exhibitorUniqueId) {
        this.exhibitorUniqueId = exhibitorUniqueId;
    }


    public String getComAgreementName() {
        return comAgreementName;
    }

    public void setComAgreementName(String comAgreementName) {
        this.comAgreementName = comAgreementName;
    }

    public String getComShortName() {
        return comShortName;
    }

    public void setComShortName(String comShortName) {
        this.comShortName = comShortName;
    }

    public String getComFullNameEn() {
        return comFullNameEn;
    }

    public void setComFullNameEn(String comFullNameEn) {
        this.comFullNameEn = comFullNameEn;
    }

    public String getComShortNameEn() {
        return comShortNameEn;
    }

    public void setComShortNameEn(String comShortNameEn) {
        this.comShortNameEn = comShortNameEn;
    }

    public String getComZipcode() {
        return comZipcode;
    }

    public void setComZipcode(String comZipcode) {
        this.comZipcode = comZipcode;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getComAddress() {
        return comAddress;
    }

    public void setComAddress(String comAddress) {
        this.comAddress = comAddress;
    }

    public String getComAddressEn() {
        return comAddressEn;
    }

    public void setComAddressEn(String comAddressEn) {
        this.comAddressEn = comAddressEn;
    }

    public String getComPhone() {
        return comPhone;
    }

    public void setComPhone(String comPhone) {
        this.comPhone = comPhone;
    }

    public String getComFax() {
        return comFax;
    }

    public void setComFax(String comFax) {
        this.comFax = comFax;
    }

    public String getComEmail() {
        return comEmail;
    }

    public void setComEmail(String comEmail) {
        this.comEmail = comEmail;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getSalesRemark() {
        return salesRemark;
    }

    public void setSalesRemark(String salesRemark) {
        this.salesRemark = salesRemark;
    }

    public Integer getMoneyReasonFlag() {
        return moneyReasonFlag;
    }

    public void setMoneyReasonFlag(Integer moneyReasonFlag) {
        this.moneyReasonFlag = moneyReasonFlag;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getAgreementExhibitionType() {
        return agreementExhibitionType;
    }

    public void setAgreementExhibitionType(String agreementExhibitionType) {
        this.agreementExhibitionType = agreementExhibitionType;
    }

    public Long getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(Long agreementNo) {
        this.agreementNo = agreementNo;
    }

    public Date getAgreementFirstDate() {
        return agreementFirstDate;
    }

    /**
     * This getter is not a mapped property, since mapping follows the fields, so it adds no
     * column. It passes the stored Date and the pattern yyyy-MM-dd to DateTool.toDate, giving a
     * four-digit year, a two-digit month and a two-digit day joined by hyphens. What it returns
     * for a null date depends on DateTool.
     */
    public String getAgreementFirstDateStr() {
        return DateTool.toDate(agreementFirstDate, "yyyy-MM-dd");
    }

    public void setAgreementFirstDate(Date agreementFirstDate) {
        this.agreementFirstDate = agreementFirstDate;
    }

    public Date getAgreementLastDate() {
        return agreementLastDate;
    }

    /**
     * Same conversion as getAgreementFirstDateStr, applied to agreementLastDate. Both dates come
     * out in one fixed-width pattern, so their strings sort in date order.
     */
    public String getAgreementLastDateStr() {
        return DateTool.toDate(agreementLastDate, "yyyy-MM-dd");
    }

    public void setAgreementLastDate(Date agreementLastDate) {
        this.agreementLastDate = agreementLastDate;
    }

    public String getAgreementRemark() {
        return agreementRemark;
    }

    public void setAgreementRemark(String agreementRemark) {
        this.agreementRemark = agreementRemark;
    }

    public String getAgreementVersion() {
        return agreementVersion;
    }

    public void setAgreementVersion(String agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public String getAgreementRename() {
        return agreementRename;
    }

    public void setAgreementRename(String agreementRename) {
        this.agreementRename = agreementRename;
    }




    public Float getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(Float moneyTotal) {
        this.moneyTotal = moneyTotal;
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

    public Float getMoneyVerify() {
        return moneyVerify;
    }

    public void setMoneyVerify(Float moneyVerify) {
        this.moneyVerify = moneyVerify;
    }

    public String getMoneyDiscount() {
        return moneyDiscount;
    }

    public void setMoneyDiscount(String moneyDiscount) {
        this.moneyDiscount = moneyDiscount;
    }

    /**
     * Returned as the raw Date; unlike the agreement dates, there is no string form here, so
     * callers format it themselves.
     */
    public Date getMoneyLastPayDate() {
        return moneyLastPayDate;
    }

    public void setMoneyLastPayDate(Date moneyLastPayDate) {
        this.moneyLastPayDate = moneyLastPayDate;
    }

    public Integer getAccountOpen() {
        return accountOpen;
    }

    public void setAccountOpen(Integer accountOpen) {
        this.accountOpen = accountOpen;
    }

    public String getAccountUname() {
        return accountUname;
    }

    public void setAccountUname(String accountUname) {
        this.accountUname = accountUname;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public String getContactUniqueId() {
        return contactUniqueId;
    }

    public void setContactUniqueId(String contactUniqueId) {
        this.contactUniqueId = contactUniqueId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactSex() {
        return contactSex;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactTelphone() {
        return contactTelphone;
    }

    public void setContactTelphone(String contactTelphone) {
        this.contactTelphone = contactTelphone;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactFax() {
        return contactFax;
    }

    public void setContactFax(String contactFax) {
        this.contactFax = contactFax;
    }

    public String getContactQq() {
        return contactQq;
    }

    public void setContactQq(String contactQq) {
        this.contactQq = contactQq;
    }

    public String getContactDepartment() {
        return contactDepartment;
    }

    public void setContactDepartment(String contactDepartment) {
        this.contactDepartment = contactDepartment;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public String getContactRemarks() {
        return contactRemarks;
    }

    public void setContactRemarks(String contactRemarks) {
        this.contactRemarks = contactRemarks;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getStaffUniqueId() {
        return staffUniqueId;
    }

    public void setStaffUniqueId(String staffUniqueId) {
        this.staffUniqueId = staffUniqueId;
    }

    public String getComFullName() {
        return comFullName;
    }

    public void setComFullName(String comFullName) {
        this.comFullName = comFullName;
    }

    public String getMoneyReason() {
        return moneyReason;
    }

    public void setMoneyReason(String moneyReason) {
        this.moneyReason = moneyReason;
    }

    public String getAgentUniqueId() {
        return agentUniqueId;
    }

    public void setAgentUniqueId(String agentUniqueId) {
        this.agentUniqueId = agentUniqueId;
    }

    public String getSaleContents() {
        return saleContents;
    }

    public void setSaleContents(String saleContents) {
        this.saleContents = saleContents;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Declared as Object, so callers must cast to whatever type was stored; a wrong cast fails
     * with ClassCastException at runtime.
     */
    public Object getProView() {
        return proView;
    }

    public void setProView(Object proView) {
        this.proView = proView;
    }

    public String getGiveItem() {
        return giveItem;
    }

    public void setGiveItem(String giveItem) {
        this.giveItem = giveItem;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns only what a caller set on this instance; an instance newly built from the row has
     * this null.
     */
    public String getBoothId() {
        return boothId;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getBoothArea() {
        return boothArea;
    }

    public void setBoothArea(String boothArea) {
        this.boothArea = boothArea;
    }

    public String getBoothGiveArea() {
        return boothGiveArea;
    }

    public void setBoothGiveArea(String boothGiveArea) {
        this.boothGiveArea = boothGiveArea;
    }

    public String getBoothType() {
        return boothType;
    }

    public void setBoothType(String boothType) {
        this.boothType = boothType;
    }

    public String getStaffUniqueName() {
        return staffUniqueName;
    }

    /**
     * Changes only the in-memory value; formula properties are left out of Hibernate's insert and
     * update statements, so this never alters the staff table or this row.
     */
    public void setStaffUniqueName(String staffUniqueName) {
        this.staffUniqueName = staffUniqueName;
    }
}
