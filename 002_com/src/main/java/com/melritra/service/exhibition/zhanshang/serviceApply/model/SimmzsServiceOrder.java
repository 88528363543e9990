/*
 * Entity for a purchased service order: it records the buyer, status, money totals, invoice and
 * delivery flags, and the ordered items as JSON text in saleContent. Company name, agreement type
 * and booth number are not stored on the order. Hibernate formulas read them from
 * simmzs_user_exhibitor_info each time the order is loaded. getSaleContentStr and
 * getSaleContentList parse saleContent with json-lib into SimmzsServiceOrderTemp items, the first
 * for HTML display and the second as objects.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import net.sf.json.JSONArray;

import org.hibernate.annotations.Formula;

/**
 * 展商申请服务成功后的购买详情
 * simmzs_service_order
 */
@Entity
public class SimmzsServiceOrder implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;


    private Integer numbers;
    /**
     * 展商标识
     */
    private String exhibitorUniqueId;

    /**
     * Read-only value computed by a subselect at load time. It is the company name of the
     * exhibitor row whose username equals this order's username, or whose unique_no equals this
     * order's exhibitor_unique_id. Hibernate qualifies the bare column names with this entity's
     * alias, and a value set on this field is never written to the database.
     */
    @Formula("(select a.com_full_name from simmzs_user_exhibitor_info a where (a.username = username or a.unique_no = exhibitor_unique_id))")
    private String comFullName;
    /**
     * 服务状态--待计算、正常、申请退款、提前退费、不提前退费、退款
     */
    private Integer status;

    /**
     * Uses the same match as comFullName and returns the exhibitor's agreement_type. If username
     * or exhibitorUniqueId changes in memory, this value only follows after the order is reloaded.
     */
    @Formula("(select a.agreement_type from simmzs_user_exhibitor_info a where (a.username = username or a.unique_no = exhibitor_unique_id))")
    private String agreementType;

    /**
     * 合同号
     */
    private String agreementNo;

    /**
     * 合同重命名(service_order_id)
     */
    private String agreementRename;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 订单明细{模板各个字段名} 对应simmzs_service_order_temp
     */
    private String saleContent;

    //按次收费总金额累加
    private Float moneyReal;

    /**
     * 按年服务退款总金额
     */
    private Float moneyVerify;

    /**
     * Booth number from the same exhibitor match; a value set through setBoothNo lives only in
     * memory and is not saved.
     */
    @Formula("(select a.booth_no from simmzs_user_exhibitor_info a where (a.username = username or a.unique_no = exhibitor_unique_id))")
    private String boothNo;

    /**
     * 包干收费总金额
     */
    private Float moneyTotal;

    /**
     * excel导入批次
     */
    private Integer batch;

    /**
     * 保证金(暂时没有)
     */
    private Float deposit;

    /**
     * 实纳款金额
     */
    private Float moneyAlready;

    /**
     * 包干收费/按次收款标识{0:"包干方式",1:"按次方式"}//废弃
     */
    private Integer isSure;

    /**
     * 备注（退款申请等原有)
     */
    private String remark;

    /**
     * 检索关键词
     */
    private String searchKey;

    /**
     * One of the two keys the formulas use to find the exhibitor row, alongside exhibitorUniqueId;
     * a row matching either key is used.
     */
    private String username;

    private Integer agreementVersion;

    private Float moneyInvoice;

    private Integer invoiceStatus;

    private Integer expressStatus;

    private Integer invoiceId;

    private Date invoiceDate;

    private Integer invoice;

    private Integer invoiceApply;

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getComFullName() {
        return comFullName;
    }

    public void setComFullName(String comFullName) {
        this.comFullName = comFullName;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public Integer getAgreementVersion() {
        return agreementVersion;
    }

    public void setAgreementVersion(Integer agreementVersion) {
        this.agreementVersion = agreementVersion;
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

    public void setInvoiceApply(Integer invoiceApply) {
        this.invoiceApply = invoiceApply;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getBatch() {
        return batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Formats createTime through DateTool.toDate for display; the stored Date is left as it is.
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

    /**
     * Parses saleContent as a JSON array of SimmzsServiceOrderTemp and renders each item as one
     * line of name, spec, user price, quantity and total. Each line ends in <br/>, so the result
     * is meant to be inserted into HTML. It is derived on each call and not mapped as a column.
     */
    @Transient
    public String getSaleContentStr() {
        JSONArray jsonarray = JSONArray.fromObject(saleContent);
        List<SimmzsServiceOrderTemp> tempList = JSONArray.toList(jsonarray, SimmzsServiceOrderTemp.class);
        // Starts empty, so an empty JSON array yields an empty string.
        String reStr = "";
        SimmzsServiceOrderTemp temp;
        for (Iterator<SimmzsServiceOrderTemp> iterator = tempList.iterator(); iterator.hasNext();) {
        	temp = iterator.next();
            // For an item named Chair, with spec A, user price 10.0, quantity 2 and total 20.0,
            // this appends "名称：Chair 规格：A 单价(元)：10.0 数量：2 总价(元)： 20.0<br/>". A null field is
            // printed as the text null by string concatenation.
            reStr += "名称：" + temp.getServiceName() + " 规格：" + temp.getServiceSpec() + " 单价(元)："
                    + temp.getServicePriceUser() + " 数量：" + temp.getTotal() + " 总价(元)： " + temp.getMoneyTotal()
                    + "<br/>";
        }
        return reStr;
    }

    /**
     * Returns the same parsed items as objects. Each call parses saleContent anew, so changes to
     * the returned list are not reflected in saleContent until the caller serializes the list and
     * passes it to setSaleContent.
     */
    @Transient
    public List<SimmzsServiceOrderTemp> getSaleContentList() {
        JSONArray jsonarray = JSONArray.fromObject(saleContent);
        return JSONArray.toList(jsonarray, SimmzsServiceOrderTemp.class);
    }

    /**
     * Should hold JSON array text, because both parsing getters above feed this value to
     * JSONArray.fromObject.
     */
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

    public Float getDeposit() {
        return deposit;
    }

    public void setDeposit(Float deposit) {
        this.deposit = deposit;
    }

    public String getAgreementRename() {
        return agreementRename;
    }

    public void setAgreementRename(String agreementRename) {
        this.agreementRename = agreementRename;
    }

    public Float getMoneyVerify() {
        return moneyVerify;
    }

    public void setMoneyVerify(Float moneyVerify) {
        this.moneyVerify = moneyVerify;
    }

    public Integer getIsSure() {
        return isSure;
    }

    public void setIsSure(Integer isSure) {
        this.isSure = isSure;
    }
}
