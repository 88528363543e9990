/*
 * JPA entity mapped to table smeb_exhibitor_baseinfo holding an exhibitor's profile. It covers
 * status, unique id, participation count, booth grade and data source. It also holds Chinese and
 * English names and addresses, location and contact fields, hall number, product and history text,
 * nature, type, agent brand fields, and creation and last-update times. All members are plain
 * fields with getters and setters, and nothing here sets the timestamps or validates values.
 * staffUniqueId is transient and travels only with the in-memory object.
 */
package com.melritra.service.exhibition.management.baseinfo.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * ClassName: SmebExhibitorBaseinfo <br>
 * Description: 参展商基本信息 <br>
 */
@Entity
@Table(name="smeb_exhibitor_baseinfo")
public class SmebExhibitorBaseinfo implements Serializable{

	/**
	 * 主键
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * 状态ID
	 * 
	 */
	private Integer statusId;
	
	/**
	 * UNIQE_ID
	 * 
	 */
	private String exhibitorUniqueId;
	
	/**
	 * 参展次数
	 * 
	 */
	private Integer exhibiTime;
	
	
	/**
	 * 展位等级
	 * 
	 */
	private String exhibigrade;
	
	/**
	 * 数据来源
	 * 
	 */
	private String dataFrom;
	
	
	/**
	 * 厂商全称
	 * 
	 */
	private String comFullName;
	
	/**
	 * 厂商简称
	 * 
	 */
	private String comShortName;
	
	/**
	 * 厂商全称 英文
	 * 
	 */
	private String comFullNameEn;
	
	/**
	 * 厂商简称 英文
	 * 
	 */
	private String comShortNameEn;
	
	/**
	 * 邮编
	 * 
	 */
	private String comZipcode;
	
	/**
	 * 官网地址
	 * 
	 */
	private String comWebSite;
	
	/**
	 * LOGO
	 * 
	 */
	private String comLogo;
	
	/**
	 * 微信
	 * 
	 */
	private String comWeixin;
	
	/**
	 * 国家
	 * 
	 */
	private String country;
	
	/**
	 * 地区
	 * 
	 */
	private String region;
	
	/**
	 * 省
	 * 
	 */
	private String province;
	
	/**
	 * 市
	 * 
	 */
	private String city;
	
	/**
	 * 地区
	 * 
	 */
	private String area;
	
	/**
	 * 地址
	 * 
	 */
	private String comAddress;
	
	/**
	 * 地址(英文)
	 * 
	 */
	private String comAddressEn;
	
	/**
	 * 电话
	 * 
	 */
	private String comPhone;
	
	/**
	 * 传真
	 * 
	 */
	private String comFax;
	
	/**
	 * 邮箱
	 * 
	 */
	private String comEmail;
	
	/**
	 * 创建时间
	 * 
	 */
	private Date createTime;
	
	/**
	 * 会馆号
	 * 
	 */
	private Integer hall;
	
	/**
	 * 产品信息
	 * 
	 */
	private String productInfo;
	
	/**
	 * 最后修改时间
	 * 
	 */
	private Date lastUpdateTime;
	
	/**
	 * 厂商简介
	 * 
	 */
	private String comProfiles;
	
	/**
	 * 厂商历史
	 * 
	 */
	private String comHistory;
	
	/**
	 * simm历史
	 * 
	 */
	private String simmHistory;
	
	/**
	 * 厂商备注
	 * 
	 */
	private String comRemarks;
	
	/**
	 * 厂商性质
	 * 
	 */
	private String comNature;
	
	/**
	 * 代理品牌
	 * 
	 */
	private String agentBrandName;
	
	/**
	 * 所属国家
	 * 
	 */
	private String agentBrandCountry;
	
	/**
	 * 产品
	 * 
	 */
	private String agentBrandProduct;
	
	/**
	 * 类型
	 * 
	 */
	private String comType;
	
	/**
	 * Transient: it is not mapped to a column, so it is lost when the entity is reloaded from the
	 * database and only passes between callers in memory.
	 */
	@Transient
	private String staffUniqueId;

	/**
	 * comType is a free-form string; no set of allowed values is enforced here.
	 */
	public String getComType() {
		return comType;
	}

	public void setComType(String comType) {
		this.comType = comType;
	}

	/**
	 * The database assigns this by identity on insert; it is null on a new, unsaved object.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * statusId is a plain Integer, not a relation; any meaning of its values is defined outside
	 * this class.
	 */
	public Integer getStatusId() {
		return statusId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	/**
	 * Text identifier kept alongside the numeric id; SmebExhibitorAgentInfo carries a field with
	 * the same name.
	 */
	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
	}

	/**
	 * Integer wrapper, so null means unset rather than zero.
	 */
	public Integer getExhibiTime() {
		return exhibiTime;
	}

	public void setExhibiTime(Integer exhibiTime) {
		this.exhibiTime = exhibiTime;
	}



	public String getExhibigrade() {
		return exhibigrade;
	}

	public void setExhibigrade(String exhibigrade) {
		this.exhibigrade = exhibigrade;
	}

	public String getDataFrom() {
		return dataFrom;
	}

	public void setDataFrom(String dataFrom) {
		this.dataFrom = dataFrom;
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

	/**
	 * The English full name is stored independently of comFullName; no setter copies one into the
	 * other.
	 */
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

	public String getComWebSite() {
		return comWebSite;
	}

	public void setComWebSite(String comWebSite) {
		this.comWebSite = comWebSite;
	}

	public String getComLogo() {
		return comLogo;
	}

	public void setComLogo(String comLogo) {
		this.comLogo = comLogo;
	}

	public String getComWeixin() {
		return comWeixin;
	}

	public void setComWeixin(String comWeixin) {
		this.comWeixin = comWeixin;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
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

	/**
	 * The English address is kept separately from comAddress, and neither is derived from the
	 * other.
	 */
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

	/**
	 * createTime and lastUpdateTime change only through these setters; the entity does not fill
	 * them on persist or update.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * hall is an Integer here, while SmebExhibitorHall.hall is a String, so comparing the two
	 * needs a conversion.
	 */
	public Integer getHall() {
		return hall;
	}

	public void setHall(Integer hall) {
		this.hall = hall;
	}




	public String getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(String productInfo) {
		this.productInfo = productInfo;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getComProfiles() {
		return comProfiles;
	}

	public void setComProfiles(String comProfiles) {
		this.comProfiles = comProfiles;
	}

	public String getComHistory() {
		return comHistory;
	}

	public void setComHistory(String comHistory) {
		this.comHistory = comHistory;
	}

	public String getSimmHistory() {
		return simmHistory;
	}

	public void setSimmHistory(String simmHistory) {
		this.simmHistory = simmHistory;
	}

	public String getComRemarks() {
		return comRemarks;
	}

	public void setComRemarks(String comRemarks) {
		this.comRemarks = comRemarks;
	}

	public String getComNature() {
		return comNature;
	}

	public void setComNature(String comNature) {
		this.comNature = comNature;
	}

	/**
	 * agentBrandName, agentBrandCountry and agentBrandProduct hold single strings on this row.
	 * SmebExhibitorAgentInfo stores the same three fields with an exhibitorUniqueId in its own
	 * rows, and nothing here keeps the two in step.
	 */
	public String getAgentBrandName() {
		return agentBrandName;
	}

	public void setAgentBrandName(String agentBrandName) {
		this.agentBrandName = agentBrandName;
	}

	public String getAgentBrandCountry() {
		return agentBrandCountry;
	}

	public void setAgentBrandCountry(String agentBrandCountry) {
		this.agentBrandCountry = agentBrandCountry;
	}

	public String getAgentBrandProduct() {
		return agentBrandProduct;
	}

	public void setAgentBrandProduct(String agentBrandProduct) {
		this.agentBrandProduct = agentBrandProduct;
	}
	
	
}
