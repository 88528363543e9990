/*
 * Maps an official-website video entry to a table through JPA/Hibernate: title, thumbnail and
 * large image paths, upload and playback paths, language, client type, online flag, view count and
 * keywords. The database generates the numeric id, while uniqueId is a separate string kept beside
 * it. staffName is not a stored column; Hibernate fills it on load from a subquery on
 * smoa_staff_baseinfo joined on user_unique_id. Several getters derive display strings: two
 * formats of createTime and a label for clientType.
 */
package com.melritra.service.propaganda.webVideo.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/***
 * @description: 官网视频资源
 */
@Entity
public class SmoaWebVideo implements Serializable {

    /***
     * @description: 自动增长 ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /***
     * @description: 视频标题
     */
    private String title;

    /**
     * A string identifier kept apart from the numeric id. Nothing in this class derives it from
     * id.
     */
    private String uniqueId;
    /***
     * @description: 缩略图路径
     */
    private String smallPath;

    /***
     * @description: 所属参展类型
     */
    private Integer typeId;


    /***
     * @description: 创建时间
     */
    private Date createTime;


    /***
     * @description: 创建人
     */
    private String userUniqueId;

    /***
     * @description: 查看次数
     */
    private Integer openCount;

    /***
     * @description: 介绍来源
     */
    private String comeFrom;

    /***
     * @description: 是否在线
     */
    private Integer isOnline;


    /***
     * @description: 关键字
     */
    private String keyword;

    /***
     * @description: 大图路径
     */
    private String bigPath;

    /***
     * @description: 详情
     */
    private String description;

    /***
     * @description: 视频上传路径
     */
    private String videoPath;

    /***
     * @description: 视频播放路径
     */
    private String videoMpPath;

    /***
     * @description: 语言版本
     */
    private String languageType;

    /***
     * @description: 所属客户类型
     */
    private Integer clientType;

    /***
     * SEO搜索关键词
     */
    private String searchKey;


    /**
     * The database identity column assigns this on insert, so it is null until the entity is
     * persisted.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallPath() {
        return smallPath;
    }

    public void setSmallPath(String smallPath) {
        this.smallPath = smallPath;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Hibernate computes this read-only value on load: the name in smoa_staff_baseinfo whose
     * unique_id equals this row's user_unique_id. It is null when no staff row matches, and a
     * value set through the setter is never written back.
     */
    @Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = user_unique_id)")
    private String staffName;


    /**
     * Formats createTime through DateTool with slashes and seconds. getCreateTimeStr2 uses dashes
     * and stops at minutes, and both read the same field.
     */
    public String getCreateTimeStr() {
        return DateTool.toDate(createTime, "yyyy/MM/dd HH:mm:ss");
    }

    public String getCreateTimeStr2() {
        return DateTool.toDate(createTime, "yyyy-MM-dd HH:mm");
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Holds the value the staffName formula joins on, so a change here changes staffName only
     * after the entity is next loaded.
     */
    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    /**
     * Label for clientType: 1 gives the mobile label and 2 the PC label. Null or any other value,
     * such as 0, gives an empty string, and the null check keeps the switch from unboxing null.
     */
    public String getClientTypeStr() {
        if (clientType != null) {
            switch (clientType) {
                case 1:
                    return "手机端";
                case 2:
                    return "PC端";
            }
        }
        return "";
    }

    public Integer getOpenCount() {
        return openCount;
    }

    public void setOpenCount(Integer openCount) {
        this.openCount = openCount;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    /**
     * Online flag as a raw Integer; this class places no bound on its values.
     */
    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getBigPath() {
        return bigPath;
    }

    public void setBigPath(String bigPath) {
        this.bigPath = bigPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoMpPath() {
        return videoMpPath;
    }

    public void setVideoMpPath(String videoMpPath) {
        this.videoMpPath = videoMpPath;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public Integer getClientType() {

        return clientType;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }
}
