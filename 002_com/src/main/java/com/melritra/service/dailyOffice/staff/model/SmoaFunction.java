/*
 * JPA entity for one menu item in a three-level menu tree. Each item is linked to its parent by
 * pid, ordered by sort, and optionally limited to one area or one fair.
 */
package com.melritra.service.dailyOffice.staff.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 系统功能菜单：levels 0 为顶部菜单，1 为一级，2 为二级；pid 为上级菜单 id。员工可用的菜单记在 SmoaStaffStatus.function（以逗号分隔的 action）
 */
@Entity
public class SmoaFunction implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String title;// 菜单名称
	/**
	 * SmoaStaffStatus.function lists these action strings, so changing one here cuts the item off
	 * from staff whose list still holds the old value.
	 */
	private String action;// 菜单地址
	private Integer pid;// 上级菜单
	private Integer levels;// 级别
	/**
	 * Boxed Integer, so it may be null; decide where nulls sort before ordering by this field.
	 */
	private Integer sort;// 排序
	/**
	 * null means every area, so check for null before comparing ids; unboxing null throws
	 * NullPointerException.
	 */
	private Integer areaId;// 所属地域，空为全部地域
	private Integer fairId;// 所属展会（SmoaFair.id），空为全部展会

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

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public Integer getLevels() {
		return levels;
	}

	public void setLevels(Integer levels) {
		this.levels = levels;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	public Integer getFairId() {
		return fairId;
	}

	public void setFairId(Integer fairId) {
		this.fairId = fairId;
	}
}
