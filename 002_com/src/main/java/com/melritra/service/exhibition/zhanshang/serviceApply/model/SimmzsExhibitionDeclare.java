/*
 * Persistent fascia-board declaration for a booth, pairing an exhibitor and company name with the
 * text to print on the board. It is a plain JPA entity whose key the database generates.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展位楣板申报
 */
@Entity
public class SimmzsExhibitionDeclare implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String exhibitorUniqueId;// 展商
	/**
	 * The booth number is an Integer here, while the other entities that carry a booth hold it as
	 * a String. Values moving between them therefore need conversion, and a null means no booth
	 * was given.
	 */
	private Integer boothNo;// 展位号
	private String comName;// 公司名称
	private String lintel;// 楣板内容
	private Date createTime;// 创建时间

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

	public Integer getBoothNo() {
		return boothNo;
	}

	public void setBoothNo(Integer boothNo) {
		this.boothNo = boothNo;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getLintel() {
		return lintel;
	}

	public void setLintel(String lintel) {
		this.lintel = lintel;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
