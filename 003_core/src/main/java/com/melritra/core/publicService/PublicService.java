/*
 * Declares generic save, update, delete and query operations over any Serializable entity type T.
 */
package com.melritra.core.publicService;

import com.melritra.core.view.DataTables;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 通用实体服务：保存、修改、删除与查询任一实体
 */
public interface PublicService<T extends Serializable> {

	T save(T t);

	boolean saveList(List<T> list);

	T update(T t);

	boolean updateList(List<T> list);

	boolean delete(T t);

	/**
	 * The entity class is passed explicitly because the type T is erased at runtime, so an
	 * implementation could not otherwise tell which entity to load.
	 */
	T singleById(Class<T> clazz, Integer id);

	T singleByModel(Class<T> clazz, HashMap<String, Object> conditionMap);

	/**
	 * Uses a raw Class and a raw List, so results are unchecked and callers must cast their
	 * elements.
	 */
	List listByModel(Class clazz, HashMap<String, Object> conditionMap);

	List listByModel(Class clazz, HashMap<String, Object> conditionMap, String sort);

	/**
	 * DataTables 分页查询 dataTables.model 实体，返回 sEcho、iTotalRecords、iTotalDisplayRecords、aaData
	 */
	HashMap list2DataTable(DataTables dataTables);
}
