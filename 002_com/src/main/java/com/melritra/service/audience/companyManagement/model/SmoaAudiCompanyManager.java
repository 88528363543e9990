/*
 * JPA entity for one company record, mapped field by field with no explicit table or column names,
 * so the persistence provider's default naming applies. Apart from the generated integer key,
 * every attribute is a String, including the isDelete and is...Com markers, so their values are
 * kept as text and callers decide what they mean. Plain getters and setters expose each field with
 * no checks or conversions, and a field left unset stays null.
 */
package com.melritra.service.audience.companyManagement.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmoaAudiCompanyManager implements Serializable {
	/**
	 * Null until the entity is persisted, when the database assigns it through an identity column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * String unique id, separate from the numeric key; the relation entity and the company
	 * service's getComByUid both reach a company through this value.
	 */
	private String comUniqueId;
	/**
	 * Kept apart from enComName; nothing in this class checks either name for uniqueness.
	 */
	private String cnComName;
	private String comTelphone;
	private String comFax;
	private String comWebsite;
	private String comAddress;
	private String city;
	private String province;
	private String area;
	private String country;
	private String enComName;
	private String comNature;
	private String comForm;
	private String businessNature;
	private String comLevel;
	private String comRemarks;
	private String comLableFir;
	private String comLableSec;
	private String contactTarget;
	private String workTop;
	private String zipCode;
	/**
	 * Each is...Com field is a plain String stored exactly as given, and nothing here ties it to
	 * the matching telephone, fax, address or email field.
	 */
	private String isStatusCom;
	private String isTelphoneCom;
	private String isFaxCom;
	private String isAddressCom;
	private String comEmail;
	private String isEmailCom;
	private String exhibitorsInfo;
	private String searchKey;
	/**
	 * As far as this class goes, this is free text; nothing here parses or splits it.
	 */
	private String comTerms;
    private String region;
    private String comAttendLevel;
    private String trade;
    /**
     * Stored as text like the other markers, and the entity never reads it itself, so any
     * filtering of deleted rows happens outside this class.
     */
    private String isDelete;
    /**
     * Kept beside comFax; no setter copies one into the other, so callers must fill both
     * explicitly.
     */
    private String oldFax;
    private String countryNum;

	public String getOldFax() {
		return oldFax;
	}

	public void setOldFax(String oldFax) {
		this.oldFax = oldFax;
	}

	public String getCountryNum() {
		return countryNum;
	}

	public void setCountryNum(String countryNum) {
		this.countryNum = countryNum;
	}

	public String getOldTelphone() {
		return oldTelphone;
	}

	public void setOldTelphone(String oldTelphone) {
		this.oldTelphone = oldTelphone;
	}

	/**
	 * Declared after its accessors; field order affects neither the JPA mapping nor the accessors,
	 * which reach the field by name.
	 */
	private String oldTelphone;
    private String areaCode;
	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getTrade() {
		return trade;
	}

	public void setTrade(String trade) {
		this.trade = trade;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getComUniqueId() {
		return comUniqueId;
	}

	/**
	 * Relations keep this id as plain text, so changing it after saving leaves them pointing at
	 * the old value.
	 */
	public void setComUniqueId(String comUniqueId) {
		this.comUniqueId = comUniqueId;
	}

	public String getCnComName() {
		return cnComName;
	}

	public void setCnComName(String cnComName) {
		this.cnComName = cnComName;
	}

	public String getComTelphone() {
		return comTelphone;
	}

	public void setComTelphone(String comTelphone) {
		this.comTelphone = comTelphone;
	}

	public String getComFax() {
		return comFax;
	}

	public void setComFax(String comFax) {
		this.comFax = comFax;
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

	public String getEnComName() {
		return enComName;
	}

	public void setEnComName(String enComName) {
		this.enComName = enComName;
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

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getIsStatusCom() {
		return isStatusCom;
	}

	public void setIsStatusCom(String isStatusCom) {
		this.isStatusCom = isStatusCom;
	}

	public String getIsTelphoneCom() {
		return isTelphoneCom;
	}

	public void setIsTelphoneCom(String isTelphoneCom) {
		this.isTelphoneCom = isTelphoneCom;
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

	public String getExhibitorsInfo() {
		return exhibitorsInfo;
	}

	public void setExhibitorsInfo(String exhibitorsInfo) {
		this.exhibitorsInfo = exhibitorsInfo;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String getComTerms() {
		return comTerms;
	}

	public void setComTerms(String comTerms) {
		this.comTerms = comTerms;
	}

	public String getComAttendLevel() {
		return comAttendLevel;
	}

	public void setComAttendLevel(String comAttendLevel) {
		this.comAttendLevel = comAttendLevel;
	}

}
