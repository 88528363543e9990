/*
 * Generic contract for saving, updating and deleting a Serializable entity. Save and update take
 * an extra key-value map, and each call returns an entity.
 */
package com.melritra.service.exhibition.management.aop;

import java.io.Serializable;
import java.util.HashMap;

public interface ExhibitionManagementAOP<T extends Serializable> {
	
	/**
	 * save
	 */
	public T saveT(T t,HashMap<String,Object> map);
	
	/**
	 * update
	 */
	public T updateT(T t,HashMap<String,Object> map);
	
	/**
	 * delete
	 */
	public T deleteT(T t);
}
