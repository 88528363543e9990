/*
 * Produces random 32-character hexadecimal identifiers and lowercase MD5 hex digests of strings.
 */
package com.melritra.core.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * MD5 与唯一标识工具
 */
public class Md5Tool {

	/**
	 * 32位唯一标识（去掉横线的UUID）
	 */
	public static String getUUID() {
		// The 36-character UUID text minus its four hyphens leaves 32 hex characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 随机UUID的MD5值（32位小写）
	 */
	public static String getMd5UUID() {
		return getMd5Msg(UUID.randomUUID().toString());
	}

	/**
	 * 字符串的MD5值（32位小写），null 返回 null
	 */
	public static String getMd5Msg(String msg) {
		if (null == msg) {
			return null;
		}
		try {
			// Hashing the UTF-8 bytes gives the same digest whatever the platform's default
			// charset.
			byte[] digest = MessageDigest.getInstance("MD5").digest(msg.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x prints each signed byte as two hex digits, for example -1 as ff, so the
				// 16-byte digest becomes 32 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
