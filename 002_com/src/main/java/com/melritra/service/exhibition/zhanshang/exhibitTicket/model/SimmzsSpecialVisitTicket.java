/*
 * Persistent JPA entity holding one exhibitor's visit-pass allocation: who it is for, how many
 * passes, where its attachment sits locally and on the web, and the barcode range issued. It
 * carries no logic of its own. SimmzsSpecialVisitTicketService hands these records out as a list
 * or one by id. The all-fields constructor builds a new record, and the database then assigns its
 * id on save.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTicket.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 描述：展商名额实体类
 */
@Entity
public class SimmzsSpecialVisitTicket implements Serializable {

    /**
     * Primary key filled by the database identity column on insert, so it stays null on objects
     * built with either constructor until they are saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private Integer status;//发送状态 -1：未发送 0：正在发送 1：已发送
    private String exhibitorUniqueId;//展商编号
    private String comFullName;//展商名称
    private String boothNo;//展位号
    private Integer total;//参观证数量
    private String annexSrc;//服务本地存储地址
    private String annexWebSrc;//服务图片存储的地址
    private Date createTime;//创建时间
    /**
     * Together with noEnd it bounds the barcode range; both are boxed Long values, so either may
     * be null.
     */
    private Long noStart; //条形码开始
    private Long noEnd; //条形码结束
    /**
     * Stored as text rather than a number, so callers must parse it before any arithmetic against
     * total.
     */
    private String noScanTotal; //已领取条形码数量
    /**
     * One string carrying several search terms; this class neither builds nor splits it.
     */
    private String searchKey;  //查询字段','分割


    /**
     * No-argument constructor that JPA needs to create the entity when it loads a row; every field
     * starts null.
     */
    public SimmzsSpecialVisitTicket() {

    }

    /**
     * Sets every column except id, which the identity generator supplies when the entity is first
     * saved.
     */
    public SimmzsSpecialVisitTicket(Integer status, String exhibitorUniqueId, String comFullName, String boothNo, Integer total, String annexSrc, String annexWebSrc, Date createTime, Long noStart, Long noEnd, String noScanTotal, String searchKey) {
        this.status = status;
        this.exhibitorUniqueId = exhibitorUniqueId;
        this.comFullName = comFullName;
        this.boothNo = boothNo;
        this.total = total;
        this.annexSrc = annexSrc;
        this.annexWebSrc = annexWebSrc;
        this.createTime = createTime;
        this.noStart = noStart;
        this.noEnd = noEnd;
        this.noScanTotal = noScanTotal;
        this.searchKey = searchKey;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getExhibitorUniqueId() {
        return exhibitorUniqueId;
    }

    public void setExhibitorUniqueId(String exhibitorUniqueId) {
        this.exhibitorUniqueId = exhibitorUniqueId;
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

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getAnnexSrc() {
        return annexSrc;
    }

    public void setAnnexSrc(String annexSrc) {
        this.annexSrc = annexSrc;
    }

    public String getAnnexWebSrc() {
        return annexWebSrc;
    }

    public void setAnnexWebSrc(String annexWebSrc) {
        this.annexWebSrc = annexWebSrc;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getNoStart() {
        return noStart;
    }

    public void setNoStart(Long noStart) {
        this.noStart = noStart;
    }

    public Long getNoEnd() {
        return noEnd;
    }

    public void setNoEnd(Long noEnd) {
        this.noEnd = noEnd;
    }

    public String getNoScanTotal() {
        return noScanTotal;
    }

    public void setNoScanTotal(String noScanTotal) {
        this.noScanTotal = noScanTotal;
    }

    /**
     * Returns the comma-joined string exactly as stored, without splitting it.
     */
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

}
