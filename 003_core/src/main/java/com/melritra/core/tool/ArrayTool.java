package com.melritra.core.tool;

/**
 * 数组工具
 */
public class ArrayTool {

	/**
	 * 数组中是否有与 value 相同的元素
	 *
	 * @param ignoreCase 为 true 时不区分大小写
	 */
	public static boolean in_array(String[] array, String value, boolean ignoreCase) {
		// A null array or null value gives false, so a null value never matches a null element.
		if (null == array || null == value) {
			return false;
		}
		for (String item : array) {
			// With ignoreCase a null element never matches, since equalsIgnoreCase(null) is false.
			if (ignoreCase ? value.equalsIgnoreCase(item) : value.equals(item)) {
				return true;
			}
		}
		return false;
	}
}
