/*
 * Sends one prepared message body through the API at wxapi.url in two requests. call first does a
 * GET to gettoken with the corp id and secret, then POSTs the body to message/send with the
 * access_token from that reply. error reads errcode from each parsed JSON reply, and send stops at
 * the first failure. I/O and runtime exceptions are caught and come back as text rather than being
 * thrown.
 */
package com.melritra.core.tool.wxapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 企业微信发送应用消息：取 access_token 后调用 message/send。
 * 接口地址取系统属性 wxapi.url（默认企业微信），企业 id 与应用 secret 取 wxapi.corpid、wxapi.corpsecret
 */
public class SendMsg {

	public static final String DEFAULT_URL = "https://qyapi.weixin.qq.com";

	/**
	 * 发送 message（SendMessageView 生成的请求体）
	 *
	 * @return 成功为 null，否则为错误信息
	 */
	public static String send(String message) {
		try {
			// Unset properties become empty strings, so the token request is still made and the
			// service's own error reply is returned.
			JsonObject token = call("/cgi-bin/gettoken?corpid=" + encode(System.getProperty("wxapi.corpid", ""))
					+ "&corpsecret=" + encode(System.getProperty("wxapi.corpsecret", "")), null);
			String error = error(token);
			if (null != error) {
				return error;
			}
			return error(call("/cgi-bin/message/send?access_token="
					+ encode(token.get("access_token").getAsString()), message));
		} catch (IOException | RuntimeException e) {
			return e.toString();
		}
	}

	/**
	 * errcode 非 0 时为 "errcode:errmsg"
	 */
	private static String error(JsonObject reply) {
		// A reply without errcode counts as -1, which is a failure;
		// {"errcode":40014,"errmsg":"invalid access_token"} gives "40014:invalid access_token".
		int errcode = reply.has("errcode") ? reply.get("errcode").getAsInt() : -1;
		if (errcode == 0) {
			return null;
		}
		return errcode + ":" + (reply.has("errmsg") ? reply.get("errmsg").getAsString() : reply.toString());
	}

	private static JsonObject call(String path, String body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("wxapi.url", DEFAULT_URL) + path)
				.openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		// With no body the connection keeps its default GET method.
		if (null != body) {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		// For an HTTP status of 400 or above, getInputStream throws, so send returns that
		// exception's text.
		try (InputStream in = conn.getInputStream()) {
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		} finally {
			conn.disconnect();
		}
	}

	private static String encode(String value) throws IOException {
		return URLEncoder.encode(value, "UTF-8");
	}
}
