/*
 * Maps one news row to a JPA entity with plain accessors and a few values computed on read. When
 * the row is loaded, a Hibernate formula fills staffName by looking up the creator's name through
 * userUniqueId. Getter-only methods build text without storing it. Two of them format createTime
 * in different patterns through DateTool. Others return the first four comma-separated parts of
 * keyword, each "" when that part is absent.
 */
package com.melritra.service.propaganda.news.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

@Entity
public class SmoaSimmtimeNews implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id; // id

	private String userUniqueId; // 创建人ID

	private String image; // 新闻头图

	private String title; // 新闻标题

	private String briefly; // 新闻简介

	private String content; // 新闻html内容

	private Date createTime; // 动态发布时间

	private Integer openCount; // 打开次数

	private String cfuUniqueId; // cam首次打开安全码

	private Integer isOnline; // 是否在线 0离线 1在线 2 硬删除

	private String publishTo; // 发布到角色1,2

	private Integer roleType; // 置顶推荐角色类型

	private Integer enewsId; // 关联的eNews id

	private String comeFrom; // 新闻来源

	private String keyword; // 关键字

	private Integer isTop; // 是否在通知公告中置顶

	private String topImg; // 置顶图片

	/**
	 * Read-only name selected from smoa_staff_baseinfo where unique_id equals this row's
	 * user_unique_id, and null when no staff row matches. It runs as a scalar subquery, so
	 * unique_id must match at most one row or the load fails. setStaffName changes only the
	 * in-memory value.
	 */
	@Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = user_unique_id)")
	private String staffName; // 员工姓名

	private String searchKey; // 搜索KEY

	private String languageType; //中英文类型 0:中文，1:英文
	
	private String exhType; //展会类型，IFE，IFEA等

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String getExhType() {
		return exhType;
	}

	public void setExhType(String exhType) {
		this.exhType = exhType;
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		this.languageType = languageType;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserUniqueId() {
		return userUniqueId;
	}

	public void setUserUniqueId(String userUniqueId) {
		this.userUniqueId = userUniqueId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Formats createTime through DateTool.toDate with a slash pattern down to seconds.
	 * getCreateTimeStr2 uses a dash pattern down to minutes.
	 */
	public String getCreateTimeStr() {
		return DateTool.toDate(this.createTime, "yyyy/MM/dd HH:mm:ss");
	}

	public String getCreateTimeStr2() {
		return DateTool.toDate(this.createTime, "yyyy-MM-dd HH:mm");
	}

	public String getBriefly() {
		return briefly;
	}

	public void setBriefly(String briefly) {
		this.briefly = briefly;
	}

	public Integer getOpenCount() {
		return openCount;
	}

	public void setOpenCount(Integer openCount) {
		this.openCount = openCount;
	}

	public String getCfuUniqueId() {
		return cfuUniqueId;
	}

	public void setCfuUniqueId(String cfuUniqueId) {
		this.cfuUniqueId = cfuUniqueId;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public String getPublishTo() {
		return publishTo;
	}

	public void setPublishTo(String publishTo) {
		this.publishTo = publishTo;
	}

	public Integer getRoleType() {
		return roleType;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

	public Integer getEnewsId() {
		return enewsId;
	}

	public void setEnewsId(Integer enewsId) {
		this.enewsId = enewsId;
	}

	public String getComeFrom() {
		return comeFrom;
	}

	public void setComeFrom(String comeFrom) {
		this.comeFrom = comeFrom;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * Same split rules as the meeting keyword getters. Null or empty keyword gives "". The length
	 * check guards input like "," that splits to zero parts. Parts are not trimmed.
	 */
	public String getK1() {
		if ((this.keyword != null) && (!"".equals(this.keyword))) {
			String[] keyArr = this.keyword.split(",");
			if (keyArr.length >= 1) {
				return keyArr[0];
			}
		}
		return "";
	}

	public String getK2() {
		if ((this.keyword != null) && (!"".equals(this.keyword))) {
			String[] keyArr = this.keyword.split(",");
			if (keyArr.length >= 2) {
				return keyArr[1];
			}
		}
		return "";
	}

	public String getK3() {
		if ((this.keyword != null) && (!"".equals(this.keyword))) {
			String[] keyArr = this.keyword.split(",");
			if (keyArr.length >= 3) {
				return keyArr[2];
			}
		}
		return "";
	}

	/**
	 * Fourth part: "a,b,c,d,e" gives "d", and these getters never expose a fifth part.
	 */
	public String getK4() {
		if ((this.keyword != null) && (!"".equals(this.keyword))) {
			String[] keyArr = this.keyword.split(",");
			if (keyArr.length >= 4) {
				return keyArr[3];
			}
		}
		return "";
	}

	public Integer getIsTop() {
		return isTop;
	}

	public void setIsTop(Integer isTop) {
		this.isTop = isTop;
	}

	public String getTopImg() {
		return topImg;
	}

	public void setTopImg(String topImg) {
		this.topImg = topImg;
	}

}
