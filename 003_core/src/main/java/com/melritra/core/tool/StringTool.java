/*
 * Small string helpers: capitalising the first letter, one-entry lists and maps for query
 * arguments, and a reversible Base64 encoding of UTF-8 text.
 */
package com.melritra.core.tool;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具
 */
public class StringTool {

	/**
	 * 首字母大写
	 */
	public static String fristWordUp(String str) {
		if (null == str || str.isEmpty()) {
			return str;
		}
		// Only the first char changes, so "comName" becomes "ComName".
		return str.substring(0, 1).toUpperCase() + str.substring(1);
	}

	/**
	 * 只含一个元素的列表（作为查询参数）
	 */
	public static List<Object> simpleList(Object value) {
		List<Object> list = new ArrayList<Object>();
		list.add(value);
		return list;
	}

	/**
	 * 只含一个键值的Map（作为查询条件）
	 */
	public static Map<String, Object> simpleMap(String key, Object value) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		return map;
	}

	/**
	 * 简单可逆编码（库中保存的敏感字段），空值原样返回
	 */
	public static String simpleEncry(String str) {
		if (null == str || str.isEmpty()) {
			return str;
		}
		// Base64 turns every 3 UTF-8 bytes into 4 characters, so a stored column needs room for
		// the longer text.
		return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * simpleEncry 的逆运算；不是编码结果的值原样返回
	 */
	public static String simpleDecry(String str) {
		if (null == str || str.isEmpty()) {
			return str;
		}
		try {
			// Input that is valid Base64 is decoded whether or not simpleEncry produced it; only
			// input the decoder rejects comes back unchanged.
			return new String(Base64.getDecoder().decode(str), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return str;
		}
	}
}
