/*
 * Maps a task planned under a media resource exchange detail record to a table through
 * JPA/Hibernate. Plain columns hold the task's title, content, status, dates, media id and
 * resource URL. Three values are not stored here: Hibernate computes the detail title, the detail
 * content and the exchange type from SQL subqueries keyed on the detail_id column each time the
 * entity is loaded. getStatusStr turns the numeric status into a display label.
 */
package com.melritra.service.propaganda.publicityPromotion.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/***
 * @description: 媒体资源交互内容任务实体类
 */
@Entity
public class SmoaMediaResourceExchangeTask implements Serializable {

    /**
     * The database's identity column fills this on insert, so it stays null on a new instance
     * until it is persisted. detailId links the task to its exchange detail row, and the formula
     * fields below read through that link.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    // 媒体资源详情ID
    private Integer detailId;
    //标题
    private String title;
    //内容
    private String content;
    //状态  0：未完成 1：进行中 2：已完成
    private Integer status;
    // 备注
    private String remark;
    //创建人
    private String createUser;
    //创建时间
    private Date createTime;
    //媒体ID
    private Integer mediaId;
    //预计完成时间
    private Date expectDoneTime;
    //实际完成时间
    private Date actualDoneTime;
    //资源链接
    private String resoucreUrl;

    /***
     * @description: 媒体资源交换类型
     */
    @Formula("(select a.exchange_type from smoa_media_resource_exchange_type a where (select b.type_id from smoa_media_resource_exchange_detail b where b.id=detail_id) = a.id)")
    private Integer exchangeType;

    /***
     * @description: 媒体资源title
     */
    @Formula("(select a.title from smoa_media_resource_exchange_detail a where a.id = detail_id)")
    private String detailTitle;
    /***
     * @description:媒体资源详情内容
     */
    @Formula("(select a.content from smoa_media_resource_exchange_detail a where a.id = detail_id)")
    private String detailcontent;


    /**
     * This value comes from the detail_id subquery, not from this table, and it is null when
     * detailId matches no detail row.
     */
    public String getDetailTitle() {
        return detailTitle;
    }

    /**
     * Hibernate does not write formula properties, so a value set here lives only in memory and is
     * replaced on the next load.
     */
    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailcontent() {
        return detailcontent;
    }

    public void setDetailcontent(String detailcontent) {
        this.detailcontent = detailcontent;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDetailId() {
        return detailId;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    /**
     * The formula resolves this in two steps: detail_id selects the detail row's type_id, and that
     * id selects exchange_type from the type table. A missing detail row or type row yields null.
     */
    public Integer getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public Date getExpectDoneTime() {
        return expectDoneTime;
    }

    public void setExpectDoneTime(Date expectDoneTime) {
        this.expectDoneTime = expectDoneTime;
    }

    public Date getActualDoneTime() {
        return actualDoneTime;
    }

    public void setActualDoneTime(Date actualDoneTime) {
        this.actualDoneTime = actualDoneTime;
    }

    public String getResoucreUrl() {
        return resoucreUrl;
    }

    public void setResoucreUrl(String resoucreUrl) {
        this.resoucreUrl = resoucreUrl;
    }

    /**
     * Maps status to its label: 0 is not done, 1 is in progress and 2 is done. Null or any other
     * value, such as 3, returns an empty string. The null check comes first because switching on a
     * null Integer would throw.
     */
    public String getStatusStr() {
        if (status != null) {
            switch (status) {
                case 0:
                    return "未完成";
                case 1:
                    return "进行中";
                case 2:
                    return "已完成";
            }
        }
        return "";
    }
}
