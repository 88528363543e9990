/*
 * Static string checks: hasEmpty looks for a null or blank entry, and the array form of isEmail
 * applies the single form to each entry.
 */
package com.melritra.core.tool;

import java.util.regex.Pattern;

/**
 * 校验工具
 */
public class ValidateTool {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/**
	 * 有空值（null 或空白）时为 true
	 */
	public static boolean hasEmpty(String[] values) {
		// A null array counts as empty, while a zero-length array skips the loop and gives false.
		if (null == values) {
			return true;
		}
		for (String value : values) {
			if (null == value || value.trim().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public static boolean isEmail(String email) {
		return null != email && EMAIL.matcher(email.trim()).matches();
	}

	/**
	 * 全部是邮箱地址时为 true
	 */
	public static boolean isEmail(String[] emails) {
		if (null == emails || emails.length == 0) {
			return false;
		}
		for (String email : emails) {
			if (!isEmail(email)) {
				return false;
			}
		}
		return true;
	}
}
