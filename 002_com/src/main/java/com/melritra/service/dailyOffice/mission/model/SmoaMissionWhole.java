/*
 * JPA entity for a whole mission: title, content, the sponsor, the main heads and sub-task heads,
 * a status code and the creation time. Head ids and head names are each packed into a single
 * string, split by semicolons, so several people fit in one column. Other entities point to a
 * mission by uniqueId rather than the numeric id.
 */
package com.melritra.service.dailyOffice.mission.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 整体任务：负责人标识与姓名以 ; 分隔；status 1 待生效，2 进行中
 */
@Entity
public class SmoaMissionWhole implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so it is null until the mission is
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * The key that sub-tasks, staff links and comments use to refer to this mission.
	 */
	private String uniqueId;// 任务标识
	private String title;// 标题
	private String content;// 内容
	private String sponsor;// 发起人
	/**
	 * For two heads with ids a and b this holds "a;b", and splitting on ";" gives two entries;
	 * mainHeadName holds the names in the same packed form.
	 */
	private String mainHead;// 主负责人
	private String mainHeadName;// 主负责人姓名
	/**
	 * Packed like mainHead, for example "c;d" for two sub-task heads, with subHeadName split by
	 * ";" in the same way.
	 */
	private String subHead;// 子任务负责人
	private String subHeadName;// 子任务负责人姓名
	/**
	 * Boxed Integer, so it is null on a new object until set; compare it with equals or intValue.
	 */
	private Integer status;// 状态
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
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

	public String getSponsor() {
		return sponsor;
	}

	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}

	public String getMainHead() {
		return mainHead;
	}

	public void setMainHead(String mainHead) {
		this.mainHead = mainHead;
	}

	public String getMainHeadName() {
		return mainHeadName;
	}

	public void setMainHeadName(String mainHeadName) {
		this.mainHeadName = mainHeadName;
	}

	public String getSubHead() {
		return subHead;
	}

	public void setSubHead(String subHead) {
		this.subHead = subHead;
	}

	public String getSubHeadName() {
		return subHeadName;
	}

	public void setSubHeadName(String subHeadName) {
		this.subHeadName = subHeadName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
