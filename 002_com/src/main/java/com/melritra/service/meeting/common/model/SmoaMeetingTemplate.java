/*
 * Persists one page template row through plain getters and setters, with no defaults, validation
 * or derived values, so every field except the generated id stays null until a caller sets it.
 */
package com.melritra.service.meeting.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 会议与活动页面的模板：kind 为模板类别
 */
@Entity
public class SmoaMeetingTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY leaves key generation to the database insert, so id is null on a new instance until
	 * it has been persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String title;// 名称
	/**
	 * kind is an unchecked free-form String; nothing here limits it to a fixed set of categories.
	 */
	private String kind;// 类别
	private String theme;// 主题
	private String themeColor;// 主题色
	private String content;// 内容
	/**
	 * Not filled in by this class; a caller that wants the time recorded must set it before
	 * saving.
	 */
	private Date createTime;// 创建时间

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

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public String getThemeColor() {
		return themeColor;
	}

	public void setThemeColor(String themeColor) {
		this.themeColor = themeColor;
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
}
