/*
 * Describes one ordered service item: category and service names, spec, set and user prices,
 * quantity and total. Items are kept as JSON inside SimmzsServiceOrder.saleContent and rebuilt
 * from it by that class's getters, which fill objects through this bean's setters. Fields marked
 * @Transient, such as booth data, creation text, batch and row number, exist only in memory and
 * are not mapped to columns.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * simmzs_service_order_temp  订单明细对象表
 */
@Entity
public class SimmzsServiceOrderTemp implements Serializable {
    // Fields

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * 展商标识
     */
    private String exhibitorUniqueId;

    /**
     * 服务类别名称serviceKindName
     */
    private String serviceKindName;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 服务规格
     */
    private String serviceSpec;

    /**
     * 服务设定价格
     */
    private Float servicePriceSet;

    /**
     * 服务数量
     */
    private String total;

    /**
     * 服务定金（暂时没有）
     */
    private Float deposit;

    /**
     * 服务用户价格
     */
    private Float servicePriceUser;

    /**
     * 服务总价
     */
    private Float moneyTotal;

    /**
     * Not persisted. It is a String here, while SimmzsUserExhibitorInfo keeps boothId as an
     * Integer.
     */
    @Transient
    private String boothId;

    /**
     * 备注
     */
    private String remark;
    
    /**
     * 展位号
     */
    @Transient
    private String boothNo;
    
    /**
     * Creation time text set by callers; nothing here derives it from a Date.
     */
    @Transient
    private String createTimeStr;

    /**
     * excel导入批次
     */
    @Transient
    private Integer batch;

    /**
     * excel序号
     */
    @Transient
    private Integer itemNum;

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
    
    public Integer getBatch() {
        return batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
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

    public String getServiceKindName() {
        return serviceKindName;
    }

    public void setServiceKindName(String serviceKindName) {
        this.serviceKindName = serviceKindName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceSpec() {
        return serviceSpec;
    }

    public void setServiceSpec(String serviceSpec) {
        this.serviceSpec = serviceSpec;
    }

    public Float getServicePriceSet() {
        return servicePriceSet;
    }

    public void setServicePriceSet(Float servicePriceSet) {
        this.servicePriceSet = servicePriceSet;
    }

    /**
     * Quantity is kept as a String, so arithmetic with servicePriceUser or moneyTotal needs
     * parsing first; getSaleContentStr prints it as it is.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * servicePriceUser is the value shown in the order summary's 单价 column; servicePriceSet is not
     * read there.
     */
    public Float getServicePriceUser() {
        return servicePriceUser;
    }

    public void setServicePriceUser(Float servicePriceUser) {
        this.servicePriceUser = servicePriceUser;
    }

    /**
     * Per-item total, printed as 总价 in the order summary; it is stored as given and not computed
     * here from price and quantity.
     */
    public Float getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(Float moneyTotal) {
        this.moneyTotal = moneyTotal;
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

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

}
