/*
 * JPA entity that stores one row linking a qnid to a qid, together with an ob value. All three are
 * plain Integers with no relation mapping, so the link holds by value only and nothing here checks
 * that either side exists.
 */
package com.melritra.service.common.questionnaire.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SimmQuestionnaireRelation implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer qnid; 
	private Integer qid;	
	private Integer ob;

	/**
	 * JPA needs a no-argument constructor so it can create instances when it loads rows.
	 */
	public SimmQuestionnaireRelation() {
		
	}
	
	/**
	 * Leaves id null, so the database identity column assigns it when the row is inserted.
	 */
	public SimmQuestionnaireRelation(Integer qnid, Integer qid,Integer ob) {
		this.qnid = qnid;
		this.qid = qid;
		this.ob = ob;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getQnid() {
		return qnid;
	}

	public void setQnid(Integer qnid) {
		this.qnid = qnid;
	}

	public Integer getQid() {
		return qid;
	}

	public void setQid(Integer qid) {
		this.qid = qid;
	}

	public Integer getOb() {
		return ob;
	}

	public void setOb(Integer ob) {
		this.ob = ob;
	}
}
