/*
 * Builds message/send request bodies as JSON strings with Gson: message fills touser, msgtype and
 * agentid, and each public method adds the object named by msgtype.
 */
package com.melritra.core.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * 企业微信应用消息（message/send 的请求体）
 */
public class SendMessageView {

	/**
	 * 文本消息
	 */
	public static String getText(String touser, String agentid, String content) {
		// getText("u1", "1000002", "hi") gives
		// {"touser":"u1","msgtype":"text","agentid":"1000002","text":{"content":"hi"}}, with keys
		// in insertion order.
		JsonObject text = new JsonObject();
		text.addProperty("content", content);
		JsonObject message = message(touser, agentid, "text");
		message.add("text", text);
		return message.toString();
	}

	/**
	 * 图文卡片消息：标题、描述与点击打开的链接
	 */
	public static String getNews(String touser, String agentid, String title, String description, String url) {
		JsonObject article = new JsonObject();
		article.addProperty("title", title);
		article.addProperty("description", description);
		article.addProperty("url", url);
		// The articles array always holds exactly this one article.
		JsonArray articles = new JsonArray();
		articles.add(article);
		JsonObject news = new JsonObject();
		news.add("articles", articles);
		JsonObject message = message(touser, agentid, "news");
		message.add("news", news);
		return message.toString();
	}

	private static JsonObject message(String touser, String agentid, String msgtype) {
		JsonObject message = new JsonObject();
		message.addProperty("touser", touser);
		message.addProperty("msgtype", msgtype);
		// agentid is added as a string, so it appears in the JSON as a string, not a number.
		message.addProperty("agentid", agentid);
		return message;
	}
}
