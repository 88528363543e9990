/*
 * Holds one company record as a JPA entity: each private field maps to a column by JPA's default
 * rules, and plain getters and setters read and write them with no checks, so any field may be
 * null. The id field is the primary key and has no generation strategy, so whoever persists a new
 * instance must set it first. equals and hashCode use the same 35 fields in the same order and
 * treat two nulls as equal, so equal objects always hash alike. Six fields (isDelete, trade,
 * countryNum, oldTelphone, areaCode and oldFax) are left out of both methods, so objects that
 * differ only in them count as equal.
 */
package com.melritra.service.audience.companyManagement.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 观众企业表
 */
@Entity
public class ViewAudiCompanyInfo implements Serializable {

    /**
     * Primary key of the entity; with no generated-value annotation, JPA expects the application
     * to assign it before persisting. It is also the first of the 35 values that equals compares,
     * so two instances with the same id are still unequal if any other compared field differs.
     */
    @Id
    private Integer id;//企业表ID

    private String comUniqueId;//企业唯一ID

    private String comTermsId;//展位ID

    /**
     * Held as an Integer, so it may be null. equals first compares the two references and only
     * then calls equals, so two boxed values such as 2000 and 2000 still match when they are
     * different objects.
     */
    private Integer comTimes;//参展届次

    private String cnComName;//企业中文名称

    private String enComName;//企业英文名称

    private String comTelphone;//企业电话

    private String comWebsite;//企业网站

    private String comAddress;//企业地址

    private String city;//所在市（或州）

    private String province;//省（州）

    private String area;//所在区（县）

    private String country;//所在国家（地区）

    private String comAttendLevel;//企业参会级别

    private String comNature;//企业类型

    private String comForm;//企业形式

    /**
     * Stored and compared like the other strings and part of both equals and hashCode, so a
     * difference in case or whitespace here makes two otherwise identical records unequal.
     */
    private String businessNature;

    /**
     * Kept as a String rather than a boolean, so any text, or null, is accepted; the setter does
     * not limit it to a fixed set of values.
     */
    private String isTelphoneCom;//是否同公司电话

    private String isStatusCom;//电话是否停用

    private String comFax;//企业传真

    private String isFaxCom;//是否同公司传真

    private String isAddressCom;//地址是否同公司地址

    private String comEmail;//企业邮箱

    private String isEmailCom;//是否同公司邮箱

    private String zipCode;//邮编

    private String comLevel;//企业星级

    private String comRemarks;//客户备注

    private String comLableFir;//客户标签1

    private String comLableSec;//客户标签2

    private String contactTarget;//潜在合作目标

    private String workTop;//产品分工

    private String region;//所在区域

    private String exhibitorsInfo;//参展商补充资料

    /**
     * A separate string from comTermsId; both take part in equals and hashCode, and each is
     * compared on its own.
     */
    private String comTerms;

    /**
     * Not compared in equals nor mixed into hashCode, so a record and a copy that differs only in
     * this flag count as equal and hash alike. Code that removes duplicates by putting these
     * objects in a set keeps only one of the two.
     */
    private String isDelete;//是否删除

    /**
     * Also outside equals and hashCode, like isDelete, countryNum, oldTelphone, areaCode and
     * oldFax.
     */
    private String trade;//所属行业

    private String countryNum;//国家代码

    /**
     * Sits beside comTelphone, but only comTelphone is part of equality, so changing this value
     * never changes the hash.
     */
    private String oldTelphone;//原企业号码

    private String areaCode;//区号

    /**
     * Like oldTelphone, kept next to comFax but excluded from equals and hashCode.
     */
    private String oldFax;

    /**
     * Last field that equals and hashCode use. Any field added to equals must also be added to
     * hashCode; adding one to hashCode alone would let equal objects produce different hashes.
     */
    private String searchKey;

    public Integer getId() {
        return id;
    }

    /**
     * Replaces the key with no check. Because id feeds both equals and hashCode, changing it on an
     * instance already held in a hash-based collection leaves that instance under its old hash.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getComUniqueId() {
        return comUniqueId;
    }

    public void setComUniqueId(String comUniqueId) {
        this.comUniqueId = comUniqueId;
    }

    public String getComTermsId() {
        return comTermsId;
    }

    public void setComTermsId(String comTermsId) {
        this.comTermsId = comTermsId;
    }

    public Integer getComTimes() {
        return comTimes;
    }

    public void setComTimes(Integer comTimes) {
        this.comTimes = comTimes;
    }

    public String getCnComName() {
        return cnComName;
    }

    public void setCnComName(String cnComName) {
        this.cnComName = cnComName;
    }

    public String getEnComName() {
        return enComName;
    }

    public void setEnComName(String enComName) {
        this.enComName = enComName;
    }

    public String getComTelphone() {
        return comTelphone;
    }

    public void setComTelphone(String comTelphone) {
        this.comTelphone = comTelphone;
    }

    public String getComWebsite() {
        return comWebsite;
    }

    public void setComWebsite(String comWebsite) {
        this.comWebsite = comWebsite;
    }

    public String getComAddress() {
        return comAddress;
    }

    public void setComAddress(String comAddress) {
        this.comAddress = comAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getComAttendLevel() {
        return comAttendLevel;
    }

    public void setComAttendLevel(String comAttendLevel) {
        this.comAttendLevel = comAttendLevel;
    }

    public String getComNature() {
        return comNature;
    }

    public void setComNature(String comNature) {
        this.comNature = comNature;
    }

    public String getComForm() {
        return comForm;
    }

    public void setComForm(String comForm) {
        this.comForm = comForm;
    }

    public String getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(String businessNature) {
        this.businessNature = businessNature;
    }

    public String getIsTelphoneCom() {
        return isTelphoneCom;
    }

    public void setIsTelphoneCom(String isTelphoneCom) {
        this.isTelphoneCom = isTelphoneCom;
    }

    public String getIsStatusCom() {
        return isStatusCom;
    }

    public void setIsStatusCom(String isStatusCom) {
        this.isStatusCom = isStatusCom;
    }

    public String getComFax() {
        return comFax;
    }

    public void setComFax(String comFax) {
        this.comFax = comFax;
    }

    public String getIsFaxCom() {
        return isFaxCom;
    }

    public void setIsFaxCom(String isFaxCom) {
        this.isFaxCom = isFaxCom;
    }

    public String getIsAddressCom() {
        return isAddressCom;
    }

    public void setIsAddressCom(String isAddressCom) {
        this.isAddressCom = isAddressCom;
    }

    public String getComEmail() {
        return comEmail;
    }

    public void setComEmail(String comEmail) {
        this.comEmail = comEmail;
    }

    public String getIsEmailCom() {
        return isEmailCom;
    }

    public void setIsEmailCom(String isEmailCom) {
        this.isEmailCom = isEmailCom;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getComLevel() {
        return comLevel;
    }

    public void setComLevel(String comLevel) {
        this.comLevel = comLevel;
    }

    public String getComRemarks() {
        return comRemarks;
    }

    public void setComRemarks(String comRemarks) {
        this.comRemarks = comRemarks;
    }

    public String getComLableFir() {
        return comLableFir;
    }

    public void setComLableFir(String comLableFir) {
        this.comLableFir = comLableFir;
    }

    public String getComLableSec() {
        return comLableSec;
    }

    public void setComLableSec(String comLableSec) {
        this.comLableSec = comLableSec;
    }

    public String getContactTarget() {
        return contactTarget;
    }

    public void setContactTarget(String contactTarget) {
        this.contactTarget = contactTarget;
    }

    public String getWorkTop() {
        return workTop;
    }

    public void setWorkTop(String workTop) {
        this.workTop = workTop;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getExhibitorsInfo() {
        return exhibitorsInfo;
    }

    public void setExhibitorsInfo(String exhibitorsInfo) {
        this.exhibitorsInfo = exhibitorsInfo;
    }

    public String getComTerms() {
        return comTerms;
    }

    public void setComTerms(String comTerms) {
        this.comTerms = comTerms;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Returns true only when every one of the 35 compared fields matches under a null-safe test:
     * both null, or both non-null and equal by their own equals. Two records with id 5 and every
     * other compared field null are equal. Id 5 against id 6 fails at the first term, and the
     * short-circuit && skips all the remaining terms.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, which keeps the method reflexive without walking
        // the fields.
        if ((this == other))
            return true;
        // Nothing equals null; this check runs before any getter is called on the argument.
        if ((other == null))
            return false;
        // instanceof also accepts subclasses, so a subclass instance with matching fields compares
        // equal when this object is on the left side.
        if (!(other instanceof ViewAudiCompanyInfo))
            return false;
        // The instanceof test above guarantees that this cast succeeds.
        ViewAudiCompanyInfo castOther = (ViewAudiCompanyInfo) other;

        // Each term reads (a == b) || (a != null && b != null && a.equals(b)). The == part covers
        // the both-null and same-object cases, and the null checks stop a NullPointerException
        // when only one side is null. For Strings, == alone would miss equal text held in
        // different objects, which is why equals follows it.
        return ((this.getId() == castOther.getId()) || (this.getId() != null
                && castOther.getId() != null && this.getId().equals(
                castOther.getId())))
                && ((this.getComUniqueId() == castOther.getComUniqueId()) || (this
                .getComUniqueId() != null
                && castOther.getComUniqueId() != null && this
                .getComUniqueId().equals(castOther.getComUniqueId())))
                && ((this.getComTermsId() == castOther.getComTermsId()) || (this
                .getComTermsId() != null
                && castOther.getComTermsId() != null && this.getComTermsId()
                .equals(castOther.getComTermsId())))
                && ((this.getComTimes() == castOther.getComTimes()) || (this
                .getComTimes() != null && castOther.getComTimes() != null && this
                .getComTimes().equals(castOther.getComTimes())))
                && ((this.getCnComName() == castOther.getCnComName()) || (this
                .getCnComName() != null
                && castOther.getCnComName() != null && this.getCnComName()
                .equals(castOther.getCnComName())))
                && ((this.getEnComName() == castOther.getEnComName()) || (this
                .getEnComName() != null
                && castOther.getEnComName() != null && this.getEnComName()
                .equals(castOther.getEnComName())))
                && ((this.getComTelphone() == castOther.getComTelphone()) || (this
                .getComTelphone() != null
                && castOther.getComTelphone() != null && this
                .getComTelphone().equals(castOther.getComTelphone())))
                && ((this.getComWebsite() == castOther.getComWebsite()) || (this
                .getComWebsite() != null
                && castOther.getComWebsite() != null && this.getComWebsite()
                .equals(castOther.getComWebsite())))
                && ((this.getComAddress() == castOther.getComAddress()) || (this
                .getComAddress() != null
                && castOther.getComAddress() != null && this.getComAddress()
                .equals(castOther.getComAddress())))
                && ((this.getCity() == castOther.getCity()) || (this
                .getCity() != null && castOther.getCity() != null && this
                .getCity().equals(castOther.getCity())))
                && ((this.getProvince() == castOther.getProvince()) || (this
                .getProvince() != null
                && castOther.getProvince() != null && this.getProvince()
                .equals(castOther.getProvince())))
                && ((this.getArea() == castOther.getArea()) || (this.getArea() != null
                && castOther.getArea() != null && this.getArea().equals(
                castOther.getArea())))
                && ((this.getCountry() == castOther.getCountry()) || (this
                .getCountry() != null && castOther.getCountry() != null && this
                .getCountry().equals(castOther.getCountry())))
                && ((this.getComAttendLevel() == castOther.getComAttendLevel()) || (this
                .getComAttendLevel() != null
                && castOther.getComAttendLevel() != null && this
                .getComAttendLevel().equals(castOther.getComAttendLevel())))
                && ((this.getComNature() == castOther.getComNature()) || (this
                .getComNature() != null
                && castOther.getComNature() != null && this.getComNature()
                .equals(castOther.getComNature())))
                && ((this.getComForm() == castOther.getComForm()) || (this
                .getComForm() != null && castOther.getComForm() != null && this
                .getComForm().equals(castOther.getComForm())))
                && ((this.getBusinessNature() == castOther.getBusinessNature()) || (this
                .getBusinessNature() != null
                && castOther.getBusinessNature() != null && this
                .getBusinessNature()
                .equals(castOther.getBusinessNature())))
                && ((this.getIsTelphoneCom() == castOther.getIsTelphoneCom()) || (this
                .getIsTelphoneCom() != null
                && castOther.getIsTelphoneCom() != null && this
                .getIsTelphoneCom().equals(castOther.getIsTelphoneCom())))
                && ((this.getIsStatusCom() == castOther.getIsStatusCom()) || (this
                .getIsStatusCom() != null
                && castOther.getIsStatusCom() != null && this.getIsStatusCom()
                .equals(castOther.getIsStatusCom())))
                && ((this.getComFax() == castOther.getComFax()) || (this
                .getComFax() != null && castOther.getComFax() != null && this
                .getComFax().equals(castOther.getComFax())))
                && ((this.getIsFaxCom() == castOther.getIsFaxCom()) || (this
                .getIsFaxCom() != null && castOther.getIsFaxCom() != null && this
                .getIsFaxCom().equals(castOther.getIsFaxCom())))
                && ((this.getIsAddressCom() == castOther.getIsAddressCom()) || (this
                .getIsAddressCom() != null
                && castOther.getIsAddressCom() != null && this
                .getIsAddressCom().equals(castOther.getIsAddressCom())))
                && ((this.getComEmail() == castOther.getComEmail()) || (this
                .getComEmail() != null && castOther.getComEmail() != null && this
                .getComEmail().equals(castOther.getComEmail())))
                && ((this.getIsEmailCom() == castOther.getIsEmailCom()) || (this
                .getIsEmailCom() != null
                && castOther.getIsEmailCom() != null && this.getIsEmailCom()
                .equals(castOther.getIsEmailCom())))
                && ((this.getZipCode() == castOther.getZipCode()) || (this
                .getZipCode() != null && castOther.getZipCode() != null && this
                .getZipCode().equals(castOther.getZipCode())))
                && ((this.getComLevel() == castOther.getComLevel()) || (this
                .getComLevel() != null && castOther.getComLevel() != null && this
                .getComLevel().equals(castOther.getComLevel())))
                && ((this.getComRemarks() == castOther.getComRemarks()) || (this
                .getComRemarks() != null
                && castOther.getComRemarks() != null && this.getComRemarks()
                .equals(castOther.getComRemarks())))
                && ((this.getComLableFir() == castOther.getComLableFir()) || (this
                .getComLableFir() != null
                && castOther.getComLableFir() != null && this
                .getComLableFir().equals(castOther.getComLableFir())))
                && ((this.getComLableSec() == castOther.getComLableSec()) || (this
                .getComLableSec() != null
                && castOther.getComLableSec() != null && this
                .getComLableSec().equals(castOther.getComLableSec())))
                && ((this.getContactTarget() == castOther.getContactTarget()) || (this
                .getContactTarget() != null
                && castOther.getContactTarget() != null && this
                .getContactTarget().equals(castOther.getContactTarget())))
                && ((this.getWorkTop() == castOther.getWorkTop()) || (this
                .getWorkTop() != null && castOther.getWorkTop() != null && this
                .getWorkTop().equals(castOther.getWorkTop())))
                && ((this.getRegion() == castOther.getRegion()) || (this
                .getRegion() != null && castOther.getRegion() != null && this
                .getRegion().equals(castOther.getRegion())))
                && ((this.getExhibitorsInfo() == castOther.getExhibitorsInfo()) || (this
                .getExhibitorsInfo() != null
                && castOther.getExhibitorsInfo() != null && this
                .getExhibitorsInfo().equals(castOther.getExhibitorsInfo())))
                && ((this.getComTerms() == castOther.getComTerms()) || (this
                .getComTerms() != null && castOther.getComTerms() != null && this
                .getComTerms().equals(castOther.getComTerms())))
                && ((this.getSearchKey() == castOther.getSearchKey()) || (this
                .getSearchKey() != null && castOther.getSearchKey() != null && this
                .getSearchKey().equals(castOther.getSearchKey())));
    }

    /**
     * Combines the same 35 fields that equals compares, in the same order, so any two equal
     * objects get the same result; a null field contributes 0. The arithmetic is plain int, so
     * large values wrap around on overflow, which Java defines and which does not affect
     * consistency.
     */
    @Override
    public int hashCode() {
        // Seed 17; with a seed of 0, an object whose leading fields are null would contribute
        // nothing until the first non-null field.
        int result = 17;

        // With id 5 and everything else null, the result is 37 * 17 + 5 = 634. Each following null
        // field then only multiplies by 37, so a null comUniqueId gives 634 * 37 = 23458.
        result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
        // String hashCode depends only on the characters, so equal text held in different objects
        // gives the same contribution, matching the equals test.
        result = 37
                * result
                + (getComUniqueId() == null ? 0 : this.getComUniqueId()
                .hashCode());
        result = 37
                * result
                + (getComTermsId() == null ? 0 : this.getComTermsId()
                .hashCode());
        result = 37
                * result
                + (getComTimes() == null ? 0 : this.getComTimes().hashCode());
        result = 37
                * result
                + (getCnComName() == null ? 0 : this.getCnComName().hashCode());
        result = 37
                * result
                + (getEnComName() == null ? 0 : this.getEnComName().hashCode());
        result = 37
                * result
                + (getComTelphone() == null ? 0 : this.getComTelphone()
                .hashCode());
        result = 37
                * result
                + (getComWebsite() == null ? 0 : this.getComWebsite()
                .hashCode());
        result = 37
                * result
                + (getComAddress() == null ? 0 : this.getComAddress()
                .hashCode());
        result = 37 * result + (getCity() == null ? 0 : this.getCity().hashCode());
        result = 37 * result
                + (getProvince() == null ? 0 : this.getProvince().hashCode());
        result = 37 * result + (getArea() == null ? 0 : this.getArea().hashCode());
        result = 37 * result
                + (getCountry() == null ? 0 : this.getCountry().hashCode());
        result = 37
                * result
                + (getComAttendLevel() == null ? 0 : this.getComAttendLevel()
                .hashCode());
        result = 37
                * result
                + (getComNature() == null ? 0 : this.getComNature().hashCode());
        result = 37
                * result
                + (getComForm() == null ? 0 : this.getComForm().hashCode());
        result = 37
                * result
                + (getBusinessNature() == null ? 0 : this.getBusinessNature()
                .hashCode());
        result = 37
                * result
                + (getIsTelphoneCom() == null ? 0 : this.getIsTelphoneCom()
                .hashCode());
        result = 37
                * result
                + (getIsStatusCom() == null ? 0 : this.getIsStatusCom()
                .hashCode());
        result = 37 * result
                + (getComFax() == null ? 0 : this.getComFax().hashCode());
        result = 37 * result
                + (getIsFaxCom() == null ? 0 : this.getIsFaxCom().hashCode());
        result = 37
                * result
                + (getIsAddressCom() == null ? 0 : this.getIsAddressCom()
                .hashCode());
        result = 37 * result
                + (getComEmail() == null ? 0 : this.getComEmail().hashCode());
        result = 37
                * result
                + (getIsEmailCom() == null ? 0 : this.getIsEmailCom()
                .hashCode());
        result = 37 * result
                + (getZipCode() == null ? 0 : this.getZipCode().hashCode());
        result = 37 * result
                + (getComLevel() == null ? 0 : this.getComLevel().hashCode());
        result = 37
                * result
                + (getComRemarks() == null ? 0 : this.getComRemarks()
                .hashCode());
        result = 37
                * result
                + (getComLableFir() == null ? 0 : this.getComLableFir()
                .hashCode());
        result = 37
                * result
                + (getComLableSec() == null ? 0 : this.getComLableSec()
                .hashCode());
        result = 37
                * result
                + (getContactTarget() == null ? 0 : this.getContactTarget()
                .hashCode());
        result = 37 * result
                + (getWorkTop() == null ? 0 : this.getWorkTop().hashCode());
        result = 37 * result
                + (getRegion() == null ? 0 : this.getRegion().hashCode());
        result = 37
                * result
                + (getExhibitorsInfo() == null ? 0 : this.getExhibitorsInfo()
                .hashCode());
        result = 37 * result
                + (getComTerms() == null ? 0 : this.getComTerms().hashCode());
        // Last field mixed in; isDelete, trade, countryNum, oldTelphone, areaCode and oldFax are
        // not included, matching their absence from equals.
        result = 37 * result
                + (getSearchKey() == null ? 0 : this.getSearchKey().hashCode());
        // The value changes whenever a compared field changes, so an object used as a HashMap key
        // or HashSet element must not have those fields modified while it is stored.
        return result;
    }

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * Changing this flag leaves the results of equals and hashCode unchanged, so the object can
     * still be found in any hash-based collection that holds it.
     */
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getCountryNum() {
        return countryNum;
    }

    /**
     * Stored independently of country; nothing in this class keeps the two values consistent.
     */
    public void setCountryNum(String countryNum) {
        this.countryNum = countryNum;
    }

    public String getOldTelphone() {
        return oldTelphone;
    }

    public void setOldTelphone(String oldTelphone) {
        this.oldTelphone = oldTelphone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Stored on its own; no code here combines it with comTelphone or checks it against
     * countryNum.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOldFax() {
        return oldFax;
    }

    /**
     * Accepts any string or null, like every setter in this class, and has no effect on equals or
     * hashCode.
     */
    public void setOldFax(String oldFax) {
        this.oldFax = oldFax;
    }
}
