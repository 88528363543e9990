/*
 * Builds one-entry maps for query conditions and indexes a list by a property read through
 * BeanTool.getter.
 */
package com.melritra.core.tool;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 集合工具
 */
public class CollectionTool {

	/**
	 * 只含一个键值的Map（作为查询条件）
	 */
	public static Map<String, Object> simpleMap(String key, Object value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		return map;
	}

	/**
	 * 列表转Map，键为 fieldName 属性值的字符串形式；同键时后者覆盖前者
	 */
	public static <T> Map<String, T> list2Map(List<T> list, Class<T> clazz, String fieldName) {
		if (null == list) {
			return null;
		}
		Map<String, T> map = new LinkedHashMap<String, T>();
		try {
			// A missing property makes getter null; the resulting NullPointerException is rethrown
			// as IllegalArgumentException naming the class and field.
			Method getter = BeanTool.getter(clazz, fieldName);
			for (T t : list) {
				// String.valueOf turns a null property into the key "null"; a repeated key
				// replaces the value but keeps its first position in the LinkedHashMap.
				map.put(String.valueOf(getter.invoke(t)), t);
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(clazz.getName() + "." + fieldName, e);
		}
		return map;
	}
}
