/*
 * Persistent sign-up of one person to an activity, with a nickname, real name, phone and email. It
 * references the activity by its numeric id and the person by a string identifier. Both references
 * are plain columns, not mapped associations, so loading the activity or the person takes a
 * separate query.
 */
package com.melritra.service.meeting.activities.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 活动报名
 */
@Entity
public class SmoaActivitiesEnroll implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Nothing here prevents the same person enrolling in the same activity twice, because no
	 * unique constraint covers this pair.
	 */
	private Integer aid;// 活动
	private String uniqueId;// 报名人
	private String nickname;// 昵称
	private String realName;// 姓名
	private String telphone;// 电话
	private String email;// 邮箱
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAid() {
		return aid;
	}

	public void setAid(Integer aid) {
		this.aid = aid;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
