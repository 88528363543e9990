/*
 * JPA entity for a stored email template, with title and body, the owning staff member, area and
 * two timestamps. pemail is an Integer. Under the rule in the class comment, any value other than
 * 1, null included, counts as an area-shared template.
 */
package com.melritra.service.common.emails.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 邮件模板：pemail 为 1 是个人模板，只有 staffUniqueId 可见，否则按区域共享
 */
@Entity
public class SmoaEmails implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates this id on insert; a new template holds null until saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String title;// 标题
	private String content;// 内容
	/**
	 * areaId is used for sharing only when the template is not personal.
	 */
	private Integer areaId;// 区域
	private String staffUniqueId;// 所有人
	private Integer pemail;// 1 个人
	/**
	 * Neither timestamp is filled by the entity, so the code that saves a template must set both.
	 */
	private Date createTime;// 创建时间
	private Date lastUpdateTime;// 修改时间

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public Integer getPemail() {
		return pemail;
	}

	public void setPemail(Integer pemail) {
		this.pemail = pemail;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
