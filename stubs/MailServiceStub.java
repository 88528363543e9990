/*
 * Stand-in for the mass-mail SOAP service that MailApi calls (it cannot be reached here). It keeps
 * what it is given - sender addresses, subscriptions and their subscribers, campaigns - and
 * answers from it: a campaign goes to the subscribers of its subscription, and its sent list holds
 * them; an address in the reserved .invalid domain is reported as not delivered and bounced. It
 * answers in the namespace of the request's method element, as a SOAP service does.
 *
 *   java stubs/MailServiceStub.java [port]
 *
 * Point the provider at it with -Dmailapi.url=http://127.0.0.1:<port>/Service.asmx?
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MailServiceStub {

	private static final Set<String> senders = ConcurrentHashMap.newKeySet();
	private static final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();
	private static final Map<Integer, List<String>> campaigns = new ConcurrentHashMap<>();
	private static final Map<Integer, String> sentAt = new ConcurrentHashMap<>();
	private static final AtomicInteger nextCampaign = new AtomicInteger(1000);

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/Service.asmx", MailServiceStub::handle);
		server.start();
		System.out.println("MailServiceStub listening on 127.0.0.1:" + port);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String method = String.valueOf(exchange.getRequestURI().getRawQuery());
		String result;
		String namespace = "";
		try {
			Document request = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
			NodeList call = request.getElementsByTagName(method);
			namespace = call.getLength() == 0 ? "" : ((Element) call.item(0)).getAttribute("xmlns");
			result = answer(method.toLowerCase(), request);
		} catch (Exception e) {
			// Any parse or other failure still answers with status 200 and an empty result,
			// whereas a SOAP 1.1 service reports a soap:Fault with HTTP status 500.
			result = "";
		}
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<" + method + "Response xmlns=\"" + namespace + "\"><" + method + "Result>" + result + "</"
				+ method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
		byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String answer(String method, Document request) {
		switch (method) {
		case "send":
			String to = text(request, "To");
			System.out.println("sent one mail to " + to + ": " + text(request, "Subject"));
			return delivered(to) ? "Sent success" : "Failed";
		case "addsenderemail":
			senders.add(text(request, "SenderEmail"));
			return "true";
		case "createsubscription":
			return null == subscriptions.putIfAbsent(text(request, "subscriptionName"), new LinkedHashSet<>())
					? "true" : "false";
		case "addsubscribersbyinfo":
			Set<String> subscribers = subscriptions.get(text(request, "subscription"));
			if (null == subscribers) {
				return "0";
			}
			NodeList emails = request.getElementsByTagName("email");
			for (int i = 0; i < emails.getLength(); i++) {
				subscribers.add(emails.item(i).getTextContent().trim());
			}
			return String.valueOf(emails.getLength());
		case "createcampaign":
			Set<String> list = subscriptions.get(text(request, "string"));
			if (null == list || !senders.contains(text(request, "fromEmail"))) {
				return "-1";
			}
			int id = nextCampaign.incrementAndGet();
			campaigns.put(id, new ArrayList<>(list));
			sentAt.put(id, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()));
			System.out.println("campaign " + id + " sent to " + list);
			return String.valueOf(id);
		case "getcampaignreport":
			List<String> recipients = campaigns.get(Integer.valueOf(text(request, "campaignID")));
			if (null == recipients) {
				return "";
			}
			long bounced = recipients.stream().filter(r -> !delivered(r)).count();
			return "sent=" + recipients.size() + ";bounced=" + bounced;
		case "getcampaignsents":
		case "getcampaignopens":
		case "getcampaignbounces":
			return dataSet(method, Integer.valueOf(text(request, "campaignID")));
		default:
			return "";
		}
	}

	/** the rows of a campaign's sent, opened (none are tracked here) or bounced list */
	private static String dataSet(String method, Integer id) {
		StringBuilder rows = new StringBuilder();
		for (String recipient : campaigns.getOrDefault(id, new ArrayList<>())) {
			String time = sentAt.get(id);
			if (method.equals("getcampaignsents")) {
				rows.append("<Table><subscriber_email>").append(recipient).append("</subscriber_email><isSuccess>")
						.append(delivered(recipient)).append("</isSuccess><sending_status_time>").append(time)
						.append("</sending_status_time></Table>");
			} else if (method.equals("getcampaignbounces") && !delivered(recipient)) {
				rows.append("<Table><subscriber_email>").append(recipient).append("</subscriber_email><chkdate>")
						.append(time).append("</chkdate><type_name>Invalid domain</type_name></Table>");
			}
		}
		return "<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><NewDataSet xmlns=\"\">" + rows
				+ "</NewDataSet></diffgr:diffgram>";
	}

	private static boolean delivered(String address) {
		return null != address && address.contains("@") && !address.toLowerCase().endsWith(".invalid");
	}

	private static String text(Document request, String tag) {
		NodeList nodes = request.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
	}
}
