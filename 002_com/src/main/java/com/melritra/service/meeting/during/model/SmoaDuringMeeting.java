/*
 * Maps one meeting row to a JPA entity with plain accessors and some values computed on read.
 * Hibernate fills three fields from formula subqueries at load time: the enroll count and question
 * count from child tables, and the title of the smoa_meeting_template row matching template_id.
 * Getter-only methods build display text without storing it. Some format holdTime or endTime
 * through DateTool, and others return the first three comma-separated parts of keyword. No method
 * writes one field from another, so these strings follow the current holdTime, endTime and
 * keyword.
 */
package com.melritra.service.meeting.during.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

@Entity
public class SmoaDuringMeeting implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id; // id

	private String title; // 标题

	private String beginDay; // 开始日期

	private String during; // 持续时长

	private String address; // 地址

	private String detailAddress; // 详细地址

	private String flow; // 流程

	private Date holdTime; // 会议时间

	private Date endTime; // 结束时间

	private String logo; // LOGO

	private String company; // 公司

	private Date createTime; // 创建时间

	private Integer openCount; // 打开次数

	private Integer status; // 0:未开展 1 进行中 2 已结束 11 已删除

	private Integer type; // 是否是展会 1是会议 2是展会

	private String keyword; // 关键字

	private String introduction; // 简介

	private String year; // 年份

	private String searchKey; // 搜索KEY

	/**
	 * Read-only count computed in the SELECT: the number of smoa_during_meeting_enroll rows whose
	 * aid equals this meeting's id column. Formula properties are not written on insert or update,
	 * so setEnrollCount changes only the in-memory value.
	 */
	@Formula("(select count(a.id) from smoa_during_meeting_enroll a where a.aid = id)")
	private Long enrollCount; // 注册数

	/**
	 * Same rule as enrollCount, counting smoa_during_meeting_question rows by aid. Each loaded
	 * meeting runs both subqueries.
	 */
	@Formula("(select count(a.id) from smoa_during_meeting_question a where a.aid = id)")
	private Long questionCount; // 问题数

	private Integer isRec; // 是否展商推荐

	private String information; // 信息

	private String content; // 活动内容

	private String videoText; // 视频代码

	private Integer isFull; // 是否已满员

	private String themeColor; // 主题色

	private Integer templateId; // 当前使用的模板

	private Integer isRoll; // 是否开启大屏点赞滚动列表

	private String theme; // 主题

	/**
	 * Read-only title of the smoa_meeting_template row whose id equals this row's template_id
	 * column. It is null when templateId is null or matches no template. The SQL names template_id
	 * directly, so a rename of that column must be made here too.
	 */
	@Formula("(select a.title from smoa_meeting_template a where a.id = template_id)")
	private String templateName; // 模板名称

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String getThemeColor() {
		return themeColor;
	}

	public void setThemeColor(String themeColor) {
		this.themeColor = themeColor;
	}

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

	public String getBeginDay() {
		return beginDay;
	}

	public void setBeginDay(String beginDay) {
		this.beginDay = beginDay;
	}

	public String getDuring() {
		return during;
	}

	public void setDuring(String during) {
		this.during = during;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getFlow() {
		return flow;
	}

	public void setFlow(String flow) {
		this.flow = flow;
	}

	public Date getHoldTime() {
		return holdTime;
	}

	public void setHoldTime(Date holdTime) {
		this.holdTime = holdTime;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Formats holdTime through DateTool.toDate with the pattern given. The other getHoldTimeStr
	 * variants differ only in pattern, and none of them is stored.
	 */
	public String getHoldTimeStr() {
		return DateTool.toDate(this.holdTime, "yyyy年MM月dd日 HH:mm");
	}

	public String getHoldTimeStr2() {
		return DateTool.toDate(this.holdTime, "yyyy年MM月dd日");
	}

	public String getHoldTimeStr3() {
		return DateTool.toDate(this.holdTime, "HH:mm");
	}

	public String getHoldTimeStr5() {
		return DateTool.toDate(this.holdTime, "HH:mm");
	}

	public String getHoldTimeStr4() {
		return DateTool.toDate(this.holdTime, "yyyy-MM-dd HH:mm");
	}

	/**
	 * endTime counterparts of the holdTime strings, using the same DateTool call.
	 */
	public String getEndTimeStr() {
		return DateTool.toDate(this.endTime, "yyyy年MM月dd日 HH:mm");
	}

	public String getEndTimeStr2() {
		return DateTool.toDate(this.endTime, "HH:mm");
	}

	public String getEndTimeStr3() {
		return DateTool.toDate(this.endTime, "yyyy-MM-dd HH:mm");
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getOpenCount() {
		return openCount;
	}

	public void setOpenCount(Integer openCount) {
		this.openCount = openCount;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public Long getEnrollCount() {
		return enrollCount;
	}

	public void setEnrollCount(Long enrollCount) {
		this.enrollCount = enrollCount;
	}

	public Long getQuestionCount() {
		return questionCount;
	}

	public void setQuestionCount(Long questionCount) {
		this.questionCount = questionCount;
	}

	/**
	 * Returns the first comma-separated part of keyword, or "" when keyword is null or empty. The
	 * length check is needed because String.split drops trailing empty parts: keyword "," splits
	 * to zero parts, so reading index 0 would throw. Parts are not trimmed, so "a, b" still gives
	 * "a" here.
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

	/**
	 * Second part, by the same rules. "a,b" gives "b". "a,,c" gives "" because an empty middle
	 * part is kept. "a," also gives "" because the trailing empty part is dropped and only one
	 * part remains.
	 */
	public String getK2() {
		if ((this.keyword != null) && (!"".equals(this.keyword))) {
			String[] keyArr = this.keyword.split(",");
			if (keyArr.length >= 2) {
				return keyArr[1];
			}
		}
		return "";
	}

	/**
	 * Third part: "a,b,c,d" gives "c", and these getters never return anything past the third
	 * part.
	 */
	public String getK3() {
		if ((this.keyword != null) && (!"".equals(this.keyword))) {
			String[] keyArr = this.keyword.split(",");
			if (keyArr.length >= 3) {
				return keyArr[2];
			}
		}
		return "";
	}

	public Integer getIsRec() {
		return isRec;
	}

	public void setIsRec(Integer isRec) {
		this.isRec = isRec;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getVideoText() {
		return videoText;
	}

	public void setVideoText(String videoText) {
		this.videoText = videoText;
	}

	public Integer getIsFull() {
		return isFull;
	}

	public void setIsFull(Integer isFull) {
		this.isFull = isFull;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Integer getIsRoll() {
		return isRoll;
	}

	public void setIsRoll(Integer isRoll) {
		this.isRoll = isRoll;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

}
