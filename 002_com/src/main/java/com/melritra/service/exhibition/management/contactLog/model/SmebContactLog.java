/*
 * Maps one contact-log row: who contacted which exhibitor, when, how and what was said. It adds
 * read-only helpers that turn the date and type code into display text.
 */
package com.melritra.service.exhibition.management.contactLog.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

@Entity
public class SmebContactLog implements Serializable{

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String exhibitorUniqueId; // 参展商编号
	private String staffUniqueId; // 接待人员
	/**
	 * Kept apart from contactTime, which holds the contact date itself.
	 */
	private Date insertTime; // 插入时间
	/**
	 * Stored as a string and never derived from contactTime in this class, so the two can disagree
	 * unless callers set both.
	 */
	private String contactMonth; // 联系月份
	private Date contactTime; // 联系日期
	private Integer contactType; // 联系方式 1 电话 2 QQ 3 微信 4 Email 5 短信 6 面谈 99 邮件群发
	private String contactContent; // 联系内容
	private String contactImgs; //邮件退回图片
	private String fair; //展会名称
	/**
	 * Hibernate runs this subquery on every load, and the unqualified exhibitor_unique_id resolves
	 * to this row's column. The value is not written back, so setCompanyName changes only the
	 * in-memory object, and a row with no matching base-info record loads null.
	 */
	@Formula("(select a.com_full_name from smeb_exhibitor_baseinfo a where a.exhibitor_unique_id=exhibitor_unique_id)")
	private String companyName;

	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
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
	public String getStaffUniqueId() {
		return staffUniqueId;
	}
	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}
	public String getContactMonth() {
		return contactMonth;
	}
	public void setContactMonth(String contactMonth) {
		this.contactMonth = contactMonth;
	}
	public Date getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(Date insertTime) {
		this.insertTime = insertTime;
	}
	public Date getContactTime() {
		return contactTime;
	}
	/**
	 * Delegates formatting to DateTool.toDate, so the output format is whatever that tool
	 * produces.
	 */
	public String getContactTimeStr(){
		return DateTool.toDate(contactTime);
	}
	public void setContactTime(Date contactTime) {
		this.contactTime = contactTime;
	}
	public Integer getContactType() {
		return contactType;
	}
	public void setContactType(Integer contactType) {
		this.contactType = contactType;
	}
	/**
	 * The switch unboxes contactType, so a null type throws NullPointerException instead of
	 * reaching default. Unlisted codes such as 7 or 98 fall through to the catch-all label.
	 */
	public String getContactTypeStr(){
		switch (contactType) {
		case 1:
			return "电话";
		case 2:
			return "QQ";
		case 3:
			return "微信";
		case 4:
			return "Email";
		case 5:
			return "短信";
		case 6:
			return "面谈";
		case 99:
			return "邮件群发";
		default:
			return "其他";
		}
	}
	public String getContactContent() {
		return contactContent;
	}
	public void setContactContent(String contactContent) {
		this.contactContent = contactContent;
	}
	public String getContactImgs() {
		return contactImgs;
	}
	public void setContactImgs(String contactImgs) {
		this.contactImgs = contactImgs;
	}
	public String getFair() {
		return fair;
	}
	public void setFair(String fair) {
		this.fair = fair;
	}
}
