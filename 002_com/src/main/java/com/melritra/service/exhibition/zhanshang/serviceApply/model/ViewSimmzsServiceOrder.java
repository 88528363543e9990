/*
 * Hibernate entity holding one service order row: the exhibitor and salesperson, agreement
 * numbers, several money amounts, confirmation flags and the latest invoice state. Because @Id
 * sits on a field, JPA uses field access, so each non-static field is a persisted column unless
 * excluded, and computed getters such as getSaleContentList and getCreateTimeStr map to nothing.
 * saleContent is stored as JSON text and turned into objects only on demand. staffUniqueName is
 * not stored; a database subquery fills it when the row is loaded.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import net.sf.json.JSONArray;

import org.hibernate.annotations.Formula;

@Entity
public class ViewSimmzsServiceOrder implements Serializable {

    @Id
    private Integer id;  //服务申请主键ID
    private Integer numbers;

    private String exhibitorUniqueId;  //参展商唯一标识

    private String username;  //参展商名称

    private Integer status;  //是否已经生成协议号(0代表未生成，1代表生成)

    private String fromby;  //业务员

    private String agreementNo;  //订单编号

    private String agreementRename; //原始协议编号

    private Date createTime;  //创建

    private String saleContent;     //销售内容

    private Float moneyReal;        //金额

    private Float moneyTotal;       //合计

    private Float moneyVerify;      //确认金额

    private Float deposit;          //余款

    private Float moneyAlready;     //已支付（注：该字段是产生此次申请以前的累计支付）

    private String searchKey;   //查询Key(仅供查询用)

    private String remark;       //备注

    private Integer isSure;   //是否确认

    private Integer batch;    //是否已经预收款确认，1-确认，其余-未确认

    private String companyName;

    private String contactPhone;

    private String name;  //受益公司

    /** 产品名称 */
    private String productName;

    /**业务员unique_id*/
    private String staffUniqueId;

    private String comAgreementName;


    /**
     * This scalar subquery runs in SQL whenever the row is loaded, matching the staff table's
     * unique_id against this row's staff_unique_id column. No match gives null, and more than one
     * matching staff row makes the load fail. The value is read-only: it is never written back,
     * and it is not refreshed after staffUniqueId changes until the entity is reloaded.
     */
    @Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = staff_unique_id )")
    private String staffUniqueName;

    private String agreementType;

    private Integer agreementVersion;


    private Float moneyInvoice;                 //发票金额

    private Integer invoiceStatus;                // 最近提交的发票状态

    private Integer expressStatus;                // 发票物流信息状态

    private Integer invoiceId;                // 发票Id

    private Date invoiceDate;                // 开票日期

    private Integer invoice;                        // 是否允许开票

    private Integer invoiceApply;                  //申请开票： 0可以申请，1申请已提交，2申请已审核但未打印，3申请已提交且发票已打印，4申请已快递 ，5申请已签收，6（后台）财务不开票 7（前台）废弃申请









    /**
     * Returns the sale content as objects and is never a mapped property, both because of this
     * annotation and because mapping follows the fields.
     */
    @Transient
    public List<SimmzsServiceOrderTemp> getSaleContentList(){
        // saleContent must hold JSON array text; text json-lib cannot parse makes this call throw
        // rather than return an empty list.
        JSONArray jsonarray = JSONArray.fromObject(saleContent);
        // toList copies each element's keys onto the matching bean properties of a new
        // SimmzsServiceOrderTemp, so an array of two objects yields a two-item list. The list is
        // rebuilt on every call, so changes to its items do not alter saleContent or what gets
        // saved.
        return JSONArray.toList(jsonarray, SimmzsServiceOrderTemp.class);
    }

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    public String getStaffUniqueName() {
        return staffUniqueName;
    }

    /**
     * Setting this only changes the in-memory copy. Hibernate does not write formula fields, and
     * the next load replaces the value with the subquery result.
     */
    public void setStaffUniqueName(String staffUniqueName) {
        this.staffUniqueName = staffUniqueName;
    }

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getFromby() {
        return fromby;
    }

    public void setFromby(String fromby) {
        this.fromby = fromby;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAgreementRename() {
        return agreementRename;
    }

    public void setAgreementRename(String agreementRename) {
        this.agreementRename = agreementRename;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Formats createTime through DateTool on each call; under field access this getter creates no
     * column. How a null createTime comes out depends on DateTool.
     */
    public String getCreateTimeStr() {
        return DateTool.toDate(createTime);
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getSaleContent() {
        return saleContent;
    }

    public void setSaleContent(String saleContent) {
        this.saleContent = saleContent;
    }

    public Float getMoneyReal() {
        return moneyReal;
    }

    public void setMoneyReal(Float moneyReal) {
        this.moneyReal = moneyReal;
    }

    public Float getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(Float moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public Float getMoneyVerify() {
        return moneyVerify;
    }

    public void setMoneyVerify(Float moneyVerify) {
        this.moneyVerify = moneyVerify;
    }

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public Float getMoneyAlready() {
        return moneyAlready;
    }

    public void setMoneyAlready(Float moneyAlready) {
        this.moneyAlready = moneyAlready;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIsSure() {
        return isSure;
    }

    public void setIsSure(Integer isSure) {
        this.isSure = isSure;
    }

    public Integer getBatch() {
        return batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStaffUniqueId() {
        return staffUniqueId;
    }

    /**
     * staffUniqueId is the value the staffUniqueName formula matches, so a new value here changes
     * the displayed name only after the entity is reloaded.
     */
    public void setStaffUniqueId(String staffUniqueId) {
        this.staffUniqueId = staffUniqueId;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getComAgreementName() {
        return comAgreementName;
    }

    public void setComAgreementName(String comAgreementName) {
        this.comAgreementName = comAgreementName;
    }

    public Float getMoneyInvoice() {
        return moneyInvoice;
    }

    public void setMoneyInvoice(Float moneyInvoice) {
        this.moneyInvoice = moneyInvoice;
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

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Integer getInvoice() {
        return invoice;
    }

    public void setInvoice(Integer invoice) {
        this.invoice = invoice;
    }

    public Integer getInvoiceApply() {
        return invoiceApply;
    }

    /**
     * The value is stored as given; the 0 to 7 range described on the field is not checked here.
     */
    public void setInvoiceApply(Integer invoiceApply) {
        this.invoiceApply = invoiceApply;
    }

    public Integer getAgreementVersion() {
        return agreementVersion;
    }

    public void setAgreementVersion(Integer agreementVersion) {
        this.agreementVersion = agreementVersion;
    }
}
