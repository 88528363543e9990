/*
 * Provides common read, merge-save and delete logic for the media exchange entities. It is
 * parameterised by the entity class and a create-time setter, both passed by each subclass to the
 * constructor.
 */
package com.melritra.service.propaganda.publicityPromotion.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

import org.springframework.beans.factory.annotation.Autowired;

/**
* 媒体资源交换记录、任务与类型共用的读取、保存、修改与删除
*/
public abstract class ExchangeResourceServiceSupport<T extends Serializable> {
	@Autowired
	protected BaseDaoImpl<T> baseDaoImpl;

	/**
	 * Used for getById lookups and for casting merge results, and its simple name serves as the
	 * entity name in the delete HQL.
	 */
	private final Class<T> entityClass;
	/**
	 * Called only for new rows in saveObj, with the current time.
	 */
	private final BiConsumer<T, Date> createTimeSetter;

	protected ExchangeResourceServiceSupport(Class<T> entityClass, BiConsumer<T, Date> createTimeSetter) {
		this.entityClass = entityClass;
		this.createTimeSetter = createTimeSetter;
	}

	public T getDetailById(Integer id) {
		return baseDaoImpl.getById(entityClass, id);
	}

	public T updateSail(Object oldObj, Object saveObj, Object[] oParams) {
		if (null == saveObj) {
			return null;
		}
		// oldObj receives the differing fields of saveObj except id; oParams is not read.
		T obj = entityClass.cast(BeanTool.diffUpdateBean(oldObj, saveObj, new String[]{"id"}));
		return baseDaoImpl.updatePo(obj);
	}

	public T saveObj(T saveObj, Object[] oParams, Integer id) {
		if (null == saveObj) {
			return null;
		}
		// A non-null id means update the stored row; otherwise a new row takes the current time.
		if (id != null) {
			T obj = BeanTool.diffUpdateBean(getDetailById(id), saveObj, new String[]{"id"});
			return baseDaoImpl.updatePo(obj);
		}
		// Only the insert path stamps the create time. A merged row keeps its stored value unless
		// saveObj carries a non-null one.
		createTimeSetter.accept(saveObj, new Date());
		return baseDaoImpl.savePo(saveObj);
	}

	public void deleteMedia(Integer id) {
		List params = new ArrayList<>();
		params.add(id);
		// For example, SmoaMediaResourceExchangeType gives "delete from
		// SmoaMediaResourceExchangeType where id =?", so the entity name has to equal the simple
		// class name.
		baseDaoImpl.execHsql("delete from " + entityClass.getSimpleName() + " where id =?", params);
	}
}
