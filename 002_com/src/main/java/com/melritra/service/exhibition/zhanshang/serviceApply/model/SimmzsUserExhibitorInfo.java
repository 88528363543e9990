/*
 * Entity for an exhibitor's account and company profile: login data, two identifiers, agreement
 * data, company names and contacts, booth data and last-login details. SimmzsServiceOrder reads
 * comFullName, agreementType and boothNo from this table by matching its username or unique_no.
 * The only logic here is getComTelphoneArr, which splits the company phone into parts and adds a
 * default country code when none is present.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.apache.commons.lang3.StringUtils;

/**
 * Fields map to columns directly, and the IDENTITY id is assigned by the database on insert.
 */
@Entity
public class SimmzsUserExhibitorInfo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String uniqueId;

    /**
     * SimmzsServiceOrder's formulas match this value against an order's exhibitorUniqueId.
     * Changing it stops existing orders from finding this row unless their username still matches.
     */
    private String uniqueNo;

    private Integer enable;

    private Integer confirm;

    private Date createTime;

    /**
     * The other key the order formulas match on; an order picks up this row if either username or
     * uniqueNo equals its own values.
     */
    private String username;

    private String password;

    private Long agreementNo;

    // 合同类型
    private String agreementType;

    // 合同标识
    private String agreementExhibitType;

    private String comFullName;

    private String comFullNameEn;

    private String comAliasName;

    private String templateName;

    private Integer boothId;

    private String boothNo;

    private String boothType;

    private String boothArea;

    private String exhibit;

    private String email;

    private String contact;

    private String contactPhone;

    private String comTelphone;

    private String comAddress;

    private String comAddressEn;

    private String comWebsite;

    private String comFax;

    private String logoSrc;

    private String lastLoginIp;

    private Date lastLoginTime;

    private Integer audiFlag;

    public Integer getAudiFlag() {
        return audiFlag;
    }

    public void setAudiFlag(Integer audiFlag) {
        this.audiFlag = audiFlag;
    }

    public String getBoothArea() {
        return boothArea;
    }

    public void setBoothArea(String boothArea) {
        this.boothArea = boothArea;
    }

    public String getAgreementExhibitType() {
        return agreementExhibitType;
    }

    public void setAgreementExhibitType(String agreementExhibitType) {
        this.agreementExhibitType = agreementExhibitType;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getComFax() {
        return comFax;
    }

    public void setComFax(String comFax) {
        this.comFax = comFax;
    }

    public Integer getBoothId() {
        return boothId;
    }

    public void setBoothId(Integer boothId) {
        this.boothId = boothId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getComFullName() {
        return comFullName;
    }

    public void setComFullName(String comFullName) {
        this.comFullName = comFullName;
    }

    public String getComAliasName() {
        return comAliasName;
    }

    public void setComAliasName(String comAliasName) {
        this.comAliasName = comAliasName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getBoothType() {
        return boothType;
    }

    public void setBoothType(String boothType) {
        this.boothType = boothType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getComTelphone() {
        return comTelphone;
    }

    // 无国家区号时补上默认的 86
    public String[] getComTelphoneArr() {
        // Stays null when comTelphone is null, empty or whitespace, so callers must handle a null
        // array.
        String[] arr = null;
        if(StringUtils.isNotBlank(comTelphone)) {
        	// String.split drops trailing empty parts, so "12345678-" gives one part and ends up
        	// as [86, 12345678]. A leading dash keeps an empty part: "-123" becomes [86, "", 123].
        	arr = comTelphone.split("-");
        	// One or two parts means no country code, so "021-12345678" becomes [86, 021,
        	// 12345678] and "12345678" becomes [86, 12345678]. Values with three or more parts,
        	// such as "86-021-12345678", are returned exactly as split.
        	if(arr.length == 2 || arr.length == 1) {
            	arr = ("86-" + comTelphone).split("-");
        	}
        }
        return arr;
    }

    public void setComTelphone(String comTelphone) {
        this.comTelphone = comTelphone;
    }

    public String getComAddress() {
        return comAddress;
    }

    public void setComAddress(String comAddress) {
        this.comAddress = comAddress;
    }

    public String getComWebsite() {
        return comWebsite;
    }

    public void setComWebsite(String comWebsite) {
        this.comWebsite = comWebsite;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Long getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(Long agreementNo) {
        this.agreementNo = agreementNo;
    }

    public Integer getConfirm() {
        return confirm;
    }

    public void setConfirm(Integer confirm) {
        this.confirm = confirm;
    }

    public String getComFullNameEn() {
        return comFullNameEn;
    }

    public void setComFullNameEn(String comFullNameEn) {
        this.comFullNameEn = comFullNameEn;
    }

    public String getExhibit() {
        return exhibit;
    }

    public void setExhibit(String exhibit) {
        this.exhibit = exhibit;
    }

    public String getComAddressEn() {
        return comAddressEn;
    }

    public void setComAddressEn(String comAddressEn) {
        this.comAddressEn = comAddressEn;
    }

    public String getLogoSrc() {
        return logoSrc;
    }

    public void setLogoSrc(String logoSrc) {
        this.logoSrc = logoSrc;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }
}
