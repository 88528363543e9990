/*
 * JPA entity for one exhibitor product sale and its agreement. It holds exhibitor and staff ids,
 * agreement number and dates, money amounts, invoice and express state, and pass account data.
 * Because @Id sits on a field, fields map to columns and getters without fields stay unmapped.
 * Staff name, contact email, mobile and company telephone are @Formula values, read by subqueries
 * keyed on the stored staff and contact unique ids. comFullName, proView and adlist are transient
 * carriers for callers, and extra getters format dates through DateTool and render advert contents
 * from the JSON in saleContents.
 */
package com.melritra.service.exhibition.sale.product.model;

import com.melritra.core.tool.DateTool;
import com.melritra.service.exhibition.sale.product.view.Advert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import net.sf.json.JSONArray;

import org.hibernate.annotations.Formula;
import org.springframework.util.StringUtils;

/**
 * 展商产品信息
 */
@Entity
public class SmebExhibitorProductSale implements Serializable {

	/**
	 * ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/** 数量 */
	private Integer numbers;

	/**
	 * 展商unique_id
	 */
	private String exhibiUniqueId;
	/**
	 * 员工unique_id
	 */
	private String staffUniqueId;

	/**
	 * Read-only: on load, Hibernate fills this with a subquery on smoa_staff_baseinfo that matches
	 * this row's staff_unique_id column. It is never written back, and it is null when no staff
	 * row matches.
	 */
	@Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = staff_unique_id)")
	private String staffUniqueName;

	/**
	 * 公司协议名称
	 */
	private String comAgreementName;
	/**
	 * 地址
	 */
	private String comAddress;
	/**
	 * 公司英文名称
	 */
	private String comFullNameEn;
	/**
	 * 公司英文地址
	 */
	private String comAddressEn;
	/**
	 * 展位状态
	 */
	private Integer status;
	/**
	 * 销售类型
	 */
	private String salesType;
	/**
	 * 销售备注
	 */
	private String salesRemark;
	/**
	 * 代理商uniqueId
	 */
	private String agentUniqueId;
	/**
	 * 联系人uniqueId
	 */
	private String contactUniqueId;
	/**
	 * 联系人
	 */
	private String contact;
	/**
	 * 联系人邮箱
	 */
	@Formula("(select ec.contact_email from smeb_exhibitor_contact ec where ec.contact_unique_id = contact_unique_id)")
	private String contactEmail;
	/**
	 * 销售内容
	 */
	private String saleContents;
	/**
	 * 产品分类
	 */
	private String productType;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 产品介绍
	 */
	private String productSimpleInfo;
	/**
	 * 展商证专用
	 */
	@Transient
	private Object proView;
	/**
	 * 展商证地址广告专用
	 */
	@Transient
	private String adlist;

	/**
	 * 合同类型
	 */
	private String agreementType;
	/**
	 * 合同展会名
	 */
	private String agreementExhibitionType;

	/**
	 * 合同编号
	 */
	private String agreementNo;
	/**
	 * 合同签约时间
	 */
	private Date agreementFirstDate;
	/**
	 * 合同付款截止时间
	 */
	private Date agreementLastDate;
	/**
	 * 合同备注
	 */
	private String agreementRemark;
	/**
	 * 合同重签
	 */
	private String agreementRename;
	/**
	 * 合同版本
	 */
	private String agreementVersion;
	/**
	 * 支付方式
	 */
	private String payType;

	/**
	 * 合同金额
	 */
	private Float moneyTotal;

	/**
	 * 折后金额
	 */
	private Float moneyReal;
	/**
	 * 已收款金额
	 */
	private Float moneyAlready;
	/**
	 * 已核款金额（财务）
	 */
	private Float moneyVerify;
	/**
	 * 最后付款时间
	 */
	private Date moneyLastPayDate;
	/**
	 * 欠款原因标识
	 */
	private Integer moneyReasonFlag;
	/**
	 * 欠款原因
	 */
	private String moneyReason;
	/**
	 * 优惠说明
	 */
	private String moneyDiscount;
	/**
	 * 赠送项目
	 */
	private String giveItem;
	/**
	 * 提交材料时间
	 */
	private String fileLastSubmitDate;

	/**
	 * Plain persisted column; this class does nothing with it beyond its accessors.
	 */
	private String searchKey;

	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 是否开通展商证
	 */
	private Integer accountOpen;
	/**
	 * 展商证用户名
	 */
	private String accountUname;
	/**
	 * 展商证密码
	 */
	private String accountPwd;
	/**
	 * 开票金额
	 */
	private Float moneyInvoice;
	/**
	 * 开票状态
	 */
	private Integer invoiceStatus;
	/**
	 * 快递状态
	 */
	private Integer expressStatus;
	/**
	 * 开票ID
	 */
	private Integer invoiceId;

	/**
	 * 开票日期
	 */
	private Date invoiceDate;

	/**
	 * 可申请发票金额
	 */
	private Integer invoice;

	/**
	 * 发票申请
	 */
	private Integer invoiceApply;

	/**
	 * 最后操作时间
	 */
	private Date lastOperatTime;
	/**
	 * 公司名称
	 */
	@Transient
	private String comFullName;
	/**
	 * 联系人手机号
	 */
	@Formula("(select ec.contact_mobile from smeb_exhibitor_contact ec where ec.contact_unique_id = contact_unique_id)")
	private String contactPhone;
	/**
	 * 公司电话
	 */
	@Formula("(select ec.contact_telphone from smeb_exhibitor_contact ec where ec.contact_unique_id = contact_unique_id)")
	private String comTelphone;

	/**
	 * Kept as text, not a Date, so no parsing or formatting happens here.
	 */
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

	public String getComFullName() {
		return comFullName;
	}

	public void setComFullName(String comFullName) {
		this.comFullName = comFullName;
	}

	/**
	 * Filled by a formula subquery on smeb_exhibitor_contact matched by contact_unique_id. The
	 * setter changes only this object, never the database.
	 */
	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	/**
	 * Same formula mechanism as contactPhone, reading the contact's telephone column.
	 */
	public String getComTelphone() {
		return comTelphone;
	}

	public void setComTelphone(String comTelphone) {
		this.comTelphone = comTelphone;
	}

	public Date getLastOperatTime() {
		return lastOperatTime;
	}

	public void setLastOperatTime(Date lastOperatTime) {
		this.lastOperatTime = lastOperatTime;
	}

	public Integer getInvoiceApply() {
		return invoiceApply;
	}

	public void setInvoiceApply(Integer invoiceApply) {
		this.invoiceApply = invoiceApply;
	}

	/**
	 * Formula-backed like contactPhone; null when no contact row matches contactUniqueId.
	 */
	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public Integer getInvoice() {return invoice;}

	public void setInvoice(Integer invoice) { this.invoice = invoice; }

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public Integer getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(Integer invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public Integer getExpressStatus() {
		return expressStatus;
	}

	public void setExpressStatus(Integer expressStatus) {
		this.expressStatus = expressStatus;
	}

	public Integer getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(Integer invoiceId) {
		this.invoiceId = invoiceId;
	}

	public Float getMoneyInvoice() {
		return moneyInvoice;
	}

	public void setMoneyInvoice(Float moneyInvoice) {
		this.moneyInvoice = moneyInvoice;
	}

	public String getComAddress() {
		return comAddress;
	}

	public void setComAddress(String comAddress) {
		this.comAddress = comAddress;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Transient
	public String getAdlist() {
		return adlist;
	}

	public void setAdlist(String adlist) {
		this.adlist = adlist;
	}

	/**
	 * Setting this affects only the loaded object; the formula computes it again from
	 * staffUniqueId on the next load.
	 */
	public String getStaffUniqueName() {
		return staffUniqueName;
	}

	public void setStaffUniqueName(String staffUniqueName) {
		this.staffUniqueName = staffUniqueName;
	}

	public String getComFullNameEn() {
		return comFullNameEn;
	}

	public void setComFullNameEn(String comFullNameEn) {
		this.comFullNameEn = comFullNameEn;
	}

	public String getComAddressEn() {
		return comAddressEn;
	}

	public void setComAddressEn(String comAddressEn) {
		this.comAddressEn = comAddressEn;
	}

	public String getProductSimpleInfo() {
		return productSimpleInfo;
	}

	public void setProductSimpleInfo(String productSimpleInfo) {
		this.productSimpleInfo = productSimpleInfo;
	}

	/**
	 * proView is typed Object and transient, so whatever a caller stores here is neither saved nor
	 * type-checked.
	 */
	@Transient
	public Object getProView() {
		return proView;
	}

	public void setProView(Object proView) {
		this.proView = proView;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getGiveItem() {
		return giveItem;
	}

	public void setGiveItem(String giveItem) {
		this.giveItem = giveItem;
	}

	public String getProductType() {
		return productType;
	}

	/**
	 * getAdvertContents renders contents only when this is exactly the string Advert; the
	 * comparison is case-sensitive.
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getSaleContents() {
		return saleContents;
	}

	/**
	 * Derived and unmapped. It renders saleContents as readable lines only for advert sales. Any
	 * other product type, or an empty or null saleContents or productType, gives an empty string.
	 */
	public String getAdvertContents() {
		String reStr = "";
		if (StringUtils.hasLength(saleContents) && StringUtils.hasLength(productType)&&"Advert".equals(productType)) {
			// saleContents must hold a JSON array; json-lib parses it on each call, and a
			// malformed value makes this getter throw a runtime exception.
			JSONArray jsonarray = JSONArray.fromObject(saleContents);
			// json-lib fills one Advert bean per array element by matching property names, so JSON
			// keys must match Advert's properties.
			List<Advert> tempList = (List<Advert>) JSONArray.toList(jsonarray,
					Advert.class);
			// An empty array also gives the empty string.
			if (null != tempList && tempList.size() > 0) {
				for (Advert view : tempList) {
					// Each advert becomes one line of labelled values (title, spec, total, sum,
					// disPrice, dealPrice, remark) ending in an HTML <br/>, so the result is meant
					// for HTML output. A null property prints as the text null.
					reStr += "名称："
							+ view.getTitle()
							+ "  规格："
							+ view.getSpec()
							+ "  数量："
							+ view.getTotal()
							+ "  成交总价："
							+ view.getSum()
							+ "  最低单价："
							+ view.getDisPrice()
							+ "  成交单价:"+ view.getDealPrice()
							+ "  广告备注："+ view.getRemark() + "<br/>";
				}
			}

		}
		return reStr;
	}

	/**
	 * getAdvertContents parses this value on every call, so for advert sales it should stay a JSON
	 * array.
	 */
	public void setSaleContents(String saleContents) {
		this.saleContents = saleContents;
	}

	public String getAgentUniqueId() {
		return agentUniqueId;
	}

	public void setAgentUniqueId(String agentUniqueId) {
		this.agentUniqueId = agentUniqueId;
	}

	/**
	 * staffUniqueId is the key the staffUniqueName formula matches on. A change shows in
	 * staffUniqueName only after the entity is loaded again.
	 */
	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public String getContact() {
		return contact;
	}

	/**
	 * Sets only the stored name; contactUniqueId and the contact formulas do not depend on it.
	 */
	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getComAgreementName() {
		return comAgreementName;
	}

	public void setComAgreementName(String comAgreementName) {
		this.comAgreementName = comAgreementName;
	}

	/**
	 * contactUniqueId drives the email, mobile and telephone formulas. After it changes, those
	 * fields keep their old values until the entity is read again.
	 */
	public String getContactUniqueId() {
		return contactUniqueId;
	}

	public void setContactUniqueId(String contactUniqueId) {
		this.contactUniqueId = contactUniqueId;
	}

	/**
	 * Null for a new entity; the database assigns it on insert under the IDENTITY strategy.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getExhibiUniqueId() {
		return exhibiUniqueId;
	}

	public void setExhibiUniqueId(String exhibiUniqueId) {
		this.exhibiUniqueId = exhibiUniqueId;
	}

	/**
	 * Boxed Integer, so null when unset: compare with equals, or unbox only after a null check.
	 */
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

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Not mapped, since with field access JPA ignores getters that have no field. It only formats
	 * createTime through DateTool.toDate.
	 */
	public String getCreateTimeStr() {
		return DateTool.toDate(createTime);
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

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	public Date getAgreementFirstDate() {
		return agreementFirstDate;
	}

	public void setAgreementFirstDate(Date agreementFirstDate) {
		this.agreementFirstDate = agreementFirstDate;
	}

	/**
	 * Same derived-getter pattern as getCreateTimeStr, applied to agreementFirstDate.
	 */
	public String getAgreementFirstDateStr() {
		return DateTool.toDate(agreementFirstDate);
	}

	public Date getAgreementLastDate() {
		return agreementLastDate;
	}

	/**
	 * Same derived formatting, applied to agreementLastDate.
	 */
	public String getAgreementLastDateStr() {
		return DateTool.toDate(agreementLastDate);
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

	/**
	 * The money amounts are boxed Float values. They are null when the column is null, and binary
	 * floating point means sums of them may not be exact decimals.
	 */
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

	public Date getMoneyLastPayDate() {
		return moneyLastPayDate;
	}

	public void setMoneyLastPayDate(Date moneyLastPayDate) {
		this.moneyLastPayDate = moneyLastPayDate;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	/**
	 * Boxed Integer flag, null when unset, so callers must check before unboxing.
	 */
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

	public String getAgreementRename() {
		return agreementRename;
	}

	public void setAgreementRename(String agreementRename) {
		this.agreementRename = agreementRename;
	}

	public String getMoneyReason() {
		return moneyReason;
	}

	public void setMoneyReason(String moneyReason) {
		this.moneyReason = moneyReason;
	}

	public String getAgreementVersion() {
		return agreementVersion;
	}

	public void setAgreementVersion(String agreementVersion) {
		this.agreementVersion = agreementVersion;
	}

	public String getAgreementExhibitionType() {
		return agreementExhibitionType;
	}

	public void setAgreementExhibitionType(String agreementExhibitionType) {
		this.agreementExhibitionType = agreementExhibitionType;
	}
	
}
