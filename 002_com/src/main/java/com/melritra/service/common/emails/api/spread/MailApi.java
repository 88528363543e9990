/*
 * Client for a remote SOAP mail service. Each public call builds a method-specific XML fragment,
 * toolCreateXml wraps it in a SOAP envelope with the account credentials, and toolCallApi posts it
 * to HOST plus the method name. toolResponse or toolResponseSResult then extracts the result.
 * sendMore chains createSubscription (unless a list name is given), addSubscribersByInfo,
 * addSenderEmail and createCampaign in that order, and each step runs only if the previous one
 * succeeded. Caught I/O and parse errors are printed and come back as null, false or -1. No state
 * is shared beyond the constants.
 */
package com.melritra.service.common.emails.api.spread;

import com.melritra.core.tool.DateTool;
import com.melritra.core.tool.ValidateTool;
import com.melritra.service.common.emails.view.CampaignLogView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.dom4j.xpath.DefaultXPath;
import org.xml.sax.SAXException;

/**
 * @Title: MailApi.java
 * @Description: 邮件发送接口
 */
public class MailApi {
    /**
     * The base URL ends in "?", so the method name appended by toolCallApi becomes the query
     * string. A URL given through the mailapi.url system property must end the same way.
     */
    private final static String HOST = System.getProperty("mailapi.url", "http://service1.rspread.com/Service.asmx?");//正式，系统属性 mailapi.url 可指向别处
    private final static String USERNAME = "sender@mail.example";//正式
    private final static String APIKEY = "YOUR_API_KEY";//正式
    /**
     * Prepended to the display name in sendOne and createCampaign, so fromName "Sales" is shown
     * with this prefix in front.
     */
    private final static String FROM_NAME_PREFIX = "Example Expo-";
    
    public static void main(String[] args) {
    }

    //PNetApi接口--提交一封邮件外的所有通用部分--Start
    /**
     * send-发送邮件
     */
    public boolean sendOne(String from, String fromName, String to, String subject, String body) {
    	// Requires a non-empty fromName, subject and body and valid from and to addresses;
    	// otherwise it returns false without any network call.
    	if(!ValidateTool.hasEmpty(new String[]{fromName, subject, body}) && ValidateTool.isEmail(new String[]{from, to})) {
    		String bodyXml = "<From>" + StringEscapeUtils.escapeXml(from) + "</From>";
    		bodyXml += "<FromName>" + StringEscapeUtils.escapeXml(FROM_NAME_PREFIX + fromName) + "</FromName>";
    		bodyXml += "<To>" + StringEscapeUtils.escapeXml(to) + "</To>";
    		bodyXml += "<Subject>" + StringEscapeUtils.escapeXml(subject) + "</Subject>";
    		// The body goes into CDATA so HTML markup passes through unescaped, while the other
    		// fields are entity-escaped.
    		bodyXml += "<Body>" + toolCdata(body) + "</Body>";
    		
    		String method = "Send";
    		// Passing true selects the capitalised credential tags that only the Send method uses.
    		String response = toolCallApi(method, toolCreateXml(method, bodyXml, true));
    		response = toolResponse(response, "//SendResult");
    		
    		// Succeeds only when the SendResult text equals "Sent success", ignoring case. A null
    		// response from a failed call or parse yields false.
    		return StringUtils.isNotBlank(response) && response.equalsIgnoreCase("Sent success");
    	}
    	return false;
    }
    
    /**
     * create-创建邮件群发任务
     */
    public Map<String, Object> sendMore(String senderEmail,
	    String fromName, List<String> to, String mailSysSubcriptionName,
	    String subject, String body) {
	// Stays null when validation fails or no subscription name is obtained. Otherwise the map
	// holds subscriptionName, and holds campaignId only when every later step succeeds.
	Map<String, Object> reMap = null;
	String subscriptionName = null;
	if(!ValidateTool.hasEmpty(new String[]{fromName, subject, body}) && ValidateTool.isEmail(new String[]{senderEmail})) {
	    // A supplied list name is reused and the addresses in to are not checked here. Otherwise a
	    // new subscription is created only when to is non-empty and every entry is a valid email.
	    if(StringUtils.isNotBlank(mailSysSubcriptionName)) {
		subscriptionName = mailSysSubcriptionName;
	    } else if(to.size() > 0 && ValidateTool.isEmail(to.toArray(new String[0]))){
		subscriptionName = createSubscription(fromName, subject);
	    }
	    if(StringUtils.isNotBlank(subscriptionName)) {
		reMap = new HashMap<String, Object>();
		reMap.put("subscriptionName", subscriptionName);
		// Because of short-circuit order, the sender address is registered only after the
		// subscribers were added, and a failure in either step skips campaign creation.
		if(addSubscribersByInfo(subscriptionName, to) && addSenderEmail(senderEmail)) {
		    Integer campaignId = createCampaign(subscriptionName, senderEmail, fromName, subject, body);
		    // createCampaign returns -1 on failure, so only positive ids are put in the map.
		    if(null != campaignId && campaignId > 0) {
			reMap.put("campaignId", campaignId);
		    }
		}
	    }
	}

	return reMap;
    }


    /**
     * Addsenderemail-发件人邮箱认证
     * @param senderEmail 邮箱地址
     */
    public boolean addSenderEmail(String senderEmail) {
	String response = null;
	// An invalid address skips the call and returns false.
	if(ValidateTool.isEmail(senderEmail)) {
	    String bodyXml = "<SenderEmail>" + toolCdata(senderEmail) + "</SenderEmail>";
	    String method = "AddSenderEmail";
	    response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	    response = toolResponse(response, "//AddSenderEmailResult");
	}
	// Any non-blank AddSenderEmailResult text counts as success; its content is not checked.
	return StringUtils.isNotBlank(response);
    }

    /**
     * Createsubscription-创建订阅
     */
    public String createSubscription(String fromName, String subject) {
	// The name combines fromName, subject, today as yyyyMMdd and the current milliseconds, for
	// example "API_Fair_Invite_<yyyyMMdd>_<millis>". The milliseconds keep two calls on the same
	// day apart.
	String subscriptionName = "API_" + fromName + "_" + subject + "_" + DateTool.toDate("yyyyMMdd") + "_" + new Date().getTime();
	String bodyXml = "<subscriptionName>" + toolCdata(subscriptionName) + "</subscriptionName>";
	bodyXml += "<description>" + toolCdata(subscriptionName) + "</description>";
	String method = "createSubscription";
	String response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	response = toolResponse(response, "//createSubscriptionResult");
	// Returns the generated name only when the service answered "true", so sendMore can pass it
	// on; otherwise it returns null.
	return StringUtils.isNotBlank(response) && response.equalsIgnoreCase("true") ? subscriptionName : null;
    }

    /**
     * Addsubscribersbyinfo-增加订阅用户
     */
    public boolean addSubscribersByInfo(String subscriptionName, List<String> emailList) {
	String response = null;
	// A null or empty list returns false without a call.
	if(null != emailList && emailList.size() > 0) {
	    String bodyXml = "<subscriberArgs>";
	    for(String email : emailList) {
		bodyXml +=  "<Subscriber>";
		bodyXml += "<email>" + toolCdata(email) + "</email>";
		bodyXml +=  "</Subscriber>";
	    }
	    bodyXml += "</subscriberArgs>";
	    bodyXml += "<subscription>" + toolCdata(subscriptionName) + "</subscription>";
	    bodyXml += "<optInType>Off</optInType>";//是否发送订阅成功的确认邮件,这里不发
	    String method = "addSubscribersByInfo";
	    response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	    System.out.println(response);
	    // Any non-blank raw response counts as success here; no result element is parsed out.
	    return StringUtils.isNotBlank(response);
	}

	return false;
    }

    /**
     * Createcampaign-创建群发任务
     * @param from 发件地址
     * @param fromName 发件人名称
     * @return 任务ID
     */
    public Integer createCampaign(String subscriptionName, String from, String fromName, String subject, String body) {
	// Built the same way as the subscription name, so the campaign and its list get similar but
	// separately timestamped names.
	String campaignName = "API_" + fromName + "_" + subject + "_" + DateTool.toDate("yyyyMMdd") + "_" + new Date().getTime();
	String bodyXml = "<campaignArgs>";
	bodyXml += "<campaignName>"+ StringEscapeUtils.escapeXml(campaignName) +"</campaignName>";
	bodyXml += "<fromEmail>"+ StringEscapeUtils.escapeXml(from) +"</fromEmail>";
	bodyXml += "<from>"+ StringEscapeUtils.escapeXml(FROM_NAME_PREFIX + fromName) +"</from>";
	bodyXml += "<subject>"+ toolCdata(subject) +"</subject>";
	bodyXml += "<content>" + toolCdata(body) + "</content>";
	// Sets the schedule to the current time through DateTool.parseTimeToPNet.
	bodyXml += "<schedule>" + DateTool.parseTimeToPNet(new Date()) + "</schedule>";
	bodyXml += "</campaignArgs>";
	// Attaches the campaign to the subscription list by its name.
	bodyXml += "<category><string>"+ StringEscapeUtils.escapeXml(subscriptionName) +"</string></category>";
	bodyXml += "<interval>-1</interval>";

	String method = "createCampaign";
	String response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	response = toolResponse(response, "//createCampaignResult");
	Integer campaignId = -1;
	// isNumeric rejects a sign, so "-5" stays -1. It accepts digit strings too large for an int,
	// such as "99999999999"; parseInt then throws and the catch keeps -1.
	if (StringUtils.isNotBlank(response) && StringUtils.isNumeric(response)) {
	    try {
		campaignId = Integer.parseInt(response);
	    } catch (Exception e) {
		campaignId = -1;
	    }
	}
	return campaignId;
    }

    /**
     * getCampaignReport-查询发送详情
     * @param campaignId 任务ID
     */

    public String getCampaignReport(String campaignId) {
	// Returns the raw SOAP response without parsing; a blank id gives null with no call.
	if(StringUtils.isNotBlank(campaignId)) {
	    String bodyXml = "<campaignID>" + StringEscapeUtils.escapeXml(campaignId) + "</campaignID>";
	    String method = "getCampaignReport";
	    return toolCallApi(method, toolCreateXml(method, bodyXml, false));
	}
	return null;
    }

    /**
     * getCampaignSents-获取发送列表
     */

    public List<CampaignLogView> getCampaignSents(String campaignId, String sTime, String eTime) {
	// A blank id returns null without a call; rows are mapped using the "send" columns.
	if(StringUtils.isNotBlank(campaignId)) {
	    String bodyXml = "<campaignID>" + StringEscapeUtils.escapeXml(campaignId) + "</campaignID>";
	    bodyXml += "<startDate>" + StringEscapeUtils.escapeXml(sTime) + "</startDate>";
	    bodyXml += "<endDate>" + StringEscapeUtils.escapeXml(eTime) + "</endDate>";
	    String method = "GetCampaignSents";
	    String response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	    return toolResponseSResult(response, "send");
	}
	return null;
    }

    /**
     * getCampaignOpens-获取打开列表
     */
    public List<CampaignLogView> getCampaignOpens(String campaignId, String sTime, String eTime) {
	// A blank id returns null; rows are mapped using the "open" columns.
	if(StringUtils.isNotBlank(campaignId)) {
	    String bodyXml = "<campaignID>" + StringEscapeUtils.escapeXml(campaignId) + "</campaignID>";
	    bodyXml += "<startDate>" + StringEscapeUtils.escapeXml(sTime) + "</startDate>";
	    bodyXml += "<endDate>" + StringEscapeUtils.escapeXml(eTime) + "</endDate>";
	    String method = "GetCampaignOpens";
	    String response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	    return toolResponseSResult(response, "open");
	}
	return null;
    }

    /**
     * getCampaignBounces-获取跳出列表
     */

    public List<CampaignLogView> getCampaignBounces(String campaignId, String sTime, String eTime) {
	// A blank id returns null; rows are mapped using the "bounce" columns.
	if(StringUtils.isNotBlank(campaignId)) {
	    String bodyXml = "<campaignID>" + StringEscapeUtils.escapeXml(campaignId) + "</campaignID>";
	    bodyXml += "<startDate>" + StringEscapeUtils.escapeXml(sTime) + "</startDate>";
	    bodyXml += "<endDate>" + StringEscapeUtils.escapeXml(eTime) + "</endDate>";
	    String method = "GetCampaignBounces";
	    String response = toolCallApi(method, toolCreateXml(method, bodyXml, false));
	    System.out.println(response);
	    return toolResponseSResult(response, "bounce");
	}
	return null;
    }

    //PNetApi接口--提交一封邮件外的所有通用部分--End
    //---------------------------------------------

    //工具函数--Start
    //CDATA 段, 内容中的 "]]>" 拆分到相邻的段中
    private String toolCdata(String text) {
	// Splits any "]]>" in the text across two sections, so the text cannot end the section early.
	// For example, "a]]>b" becomes "<![CDATA[a]]]]><![CDATA[>b]]>".
	return "<![CDATA[" + StringUtils.replace(text, "]]>", "]]]]><![CDATA[>") + "]]>";
    }

    //生成请求串
    private String toolCreateXml(String method, String bodyXml, boolean isUp) {
	StringBuffer sBuffer = new StringBuffer();
	// Send expects capitalised credential tags, while the other methods use lower-case ones.
	String loginEmail = isUp ? "LoginEmail" : "loginEmail";
	String password = isUp ? "Password" : "password";

	sBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	sBuffer.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">");
	sBuffer.append("<soap:Body>");
	// The method name also serves as the SOAP operation element in the service namespace.
	sBuffer.append("<"+ method +" xmlns=\"http://service.reasonablespread.com/\">");
	sBuffer.append("<"+ loginEmail +">").append(USERNAME).append("</"+ loginEmail +">");
	sBuffer.append("<"+ password +">").append(APIKEY).append("</"+ password +">");
	// bodyXml is inserted verbatim, so callers must escape or CDATA-wrap their values first.
	sBuffer.append(bodyXml);
	sBuffer.append("</"+ method +">");
	sBuffer.append("</soap:Body>");
	sBuffer.append("</soap:Envelope>");
	return sBuffer.toString();
    }

    //发送请求
    private String toolCallApi(String method, String sendXml) {
	String charset = "UTF-8";
	String result = null;
	try {
	    // For example, method "Send" gives HOST followed directly by "Send".
	    URL wsUrl = new URL(HOST + method);
	    HttpURLConnection conn = (HttpURLConnection) wsUrl.openConnection();
	    conn.setDoInput(true);
	    conn.setDoOutput(true); 
	    conn.setRequestMethod("POST"); 
	    conn.setRequestProperty("Content-Type", "text/xml;charset=" + charset); 

	    OutputStream os = conn.getOutputStream(); 
	    // Writes the request as UTF-8 to match the charset declared in Content-Type.
	    os.write(sendXml.getBytes(charset));

	    // A non-success HTTP status makes getInputStream throw IOException, which is caught below,
	    // so the method returns null.
	    InputStream is = conn.getInputStream(); 
	    byte[] b = new byte[1024]; 
	    int len = 0; 
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    while ((len = is.read(b)) != -1) { 
		bytes.write(b, 0, len);
	    }
	    // Decoding only after all bytes are collected keeps multi-byte UTF-8 characters intact
	    // when they straddle a 1024-byte chunk.
	    result = new String(bytes.toByteArray(), charset);

	    is.close();
	    os.close();
	    conn.disconnect();
	} catch (IOException e) {
	    e.printStackTrace();
	}
	return result;
    }

    //解析器, 不处理 DOCTYPE 声明
    private SAXReader createReader() {
	SAXReader reader = new SAXReader();
	try {
	    // With this feature, a response that contains a DOCTYPE fails with DocumentException, and
	    // the callers return null. If the parser does not support the feature, the error is
	    // printed and the reader is used without it.
	    reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	} catch (SAXException e) {
	    e.printStackTrace();
	}
	return reader;
    }

    //参数说明：
    //1.结果参数
    //2.拆取路径--结果参数值获取
    public String toolResponse(String result, String xPath) {
	try {
	    // A blank or null result, such as after a failed call, returns null.
	    if(!StringUtils.isNotBlank(result)) {
		return null;
	    }
	    SAXReader reader = createReader();
	    Document document = reader.read(new ByteArrayInputStream(result.getBytes("UTF-8")));
	    // A blank xPath returns the whole parsed response as XML text.
	    if(null == document || !StringUtils.isNotBlank(xPath)) {
		return document.asXML();
	    }

	    // Extracts the SOAP body and re-parses it as its own document, so the lookup below runs on
	    // the body only.
	    result = document.selectSingleNode("//soap:Body").asXML();

	    if(!StringUtils.isNotBlank(result)) {
		return null;
	    }
	    document = reader.read(new ByteArrayInputStream(result.getBytes("UTF-8")));
	    //返回 xPath 所选节点的文本值; 结果元素在请求的命名空间里, 按本地名查找
	    Node node = document.selectSingleNode("//*[local-name()='" + xPath.replace("//", "") + "']");
	    // For example, "//SendResult" is looked up by local name "SendResult". The method returns
	    // null when no such element exists.
	    return null == node ? null : node.getStringValue();
	} catch (DocumentException e) {
	    e.printStackTrace();
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	return null;
    }

    /**
     * Maps the rows of a DataSet diffgram response into CampaignLogView objects, and pName picks
     * which columns are read. Returns null for blank input or a parse error, and an empty list
     * when the response has no diffgram.
     */
    public List<CampaignLogView> toolResponseSResult(String result, String pName) {
	List<CampaignLogView> reList = null;
	try {
	    if(StringUtils.isNotBlank(result)) {
		SAXReader reader = createReader();
		Document document = reader.read(new ByteArrayInputStream(result.getBytes("UTF-8")));
		DefaultXPath xpath = new DefaultXPath("//diffgr:diffgram");
		// The diffgr prefix has to be bound explicitly for DefaultXPath to resolve it.
		xpath.setNamespaceURIs(Collections.singletonMap("diffgr", "urn:schemas-microsoft-com:xml-diffgram-v1"));
		Node node =  xpath.selectSingleNode(document);
		// 没有 diffgram（如出错的应答）时没有数据行
		List<Element> eleList = null == node ? new ArrayList<Element>() : node.selectNodes("//NewDataSet/Table");
		reList = new ArrayList<CampaignLogView>();
		// Each NewDataSet/Table element is one recipient row; subscriber_email is read for every
		// kind.
		for(Element ele : eleList) {
		    CampaignLogView clView = new CampaignLogView();
		    clView.setSubscriberEmail(ele.element("subscriber_email").getStringValue());
		    // Only "send", "open" and "bounce" add columns; any other pName leaves just the email
		    // set.
		    if(pName.equals("send")){
			clView.setSuccess(ele.element("isSuccess").getStringValue());
			clView.setSendingStatusTime(ele.element("sending_status_time").getStringValue());
		    } else if(pName.equals("open")){
			clView.setEmailOpeningTime(ele.element("email_opening_time").getStringValue());
		    } else if(pName.equals("bounce")){
			clView.setChkdate(ele.element("chkdate").getStringValue());
			clView.setTypeName(ele.element("type_name").getStringValue());
		    }
		    reList.add(clView);
		}
	    }
	} catch (DocumentException e) {
	    e.printStackTrace();
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	return reList;
    }

    //工具函数--END

}
