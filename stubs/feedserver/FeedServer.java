/*
 * Stand-in for the channel's feed server and the web pages it reads, which are not to be had here.
 * JDK only: java stubs/feedserver/FeedServer.java [port] [webdir] (defaults 9000 and
 * stubs/feedserver/web). The app reaches it as an HTTP proxy, so requests arrive with absolute
 * URLs. It answers the POST actions readHeadder, readMustWatch, programList and programListDetail
 * by reading the RSS 2.0 pages that the request names from webdir/HOST/PATH and building the reply
 * that the app parses; any other GET gets the file webdir/HOST/PATH, else 404.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FeedServer {

	static final String SEP = "]techdet";

	final Path webdir;

	FeedServer(Path webdir) {
		this.webdir = webdir;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
		Path webdir = Paths.get(args.length > 1 ? args[1] : "stubs/feedserver/web");
		FeedServer feeds = new FeedServer(webdir);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", feeds::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		System.out.println("FeedServer on 127.0.0.1:" + port + " serving " + webdir.toAbsolutePath());
	}

	void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String action = param(parse(uri.getRawQuery()), "action");
			if ("POST".equals(exchange.getRequestMethod()) && action != null) {
				List<String[]> form = parse(new String(exchange.getRequestBody().readAllBytes(),
						StandardCharsets.UTF_8));
				String reply = reply(action, form);
				if (reply == null) {
					send(exchange, 404, "text/plain", ("Unknown action " + action).getBytes(StandardCharsets.UTF_8));
				} else {
					send(exchange, 200, "text/plain; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
				}
				return;
			}
			String host = uri.getHost() != null ? uri.getHost()
					: exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
			Path file = webdir.resolve(host + uri.getPath());
			if (Files.isRegularFile(file)) {
				send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
			} else {
				send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The reply to one action, or null for an unknown action. */
	String reply(String action, List<String[]> form) {
		switch (action) {
		case "readHeadder":
			return readHeadder(params(form, "headerUrl[]"), params(form, "headerName[]"), param(form, "type"));
		case "readMustWatch": {
			List<String> out = new ArrayList<>();
			for (Item item : items(param(form, "url"))) {
				out.add(item.title + SEP + item.pubDate + SEP + item.description + SEP + item.link);
			}
			return out.isEmpty() ? "NoNews" : String.join(SEP, out);
		}
		case "programList": {
			StringBuilder out = new StringBuilder();
			for (Item item : items(param(form, "url"))) {
				out.append(item.title).append(']').append(item.enclosure).append(']').append(item.link).append(']');
			}
			return out.length() == 0 ? "NoNews" : out.toString();
		}
		case "programListDetail": {
			StringBuilder out = new StringBuilder();
			for (Item item : items(param(form, "url"))) {
				out.append(item.title).append(']').append(item.pubDate).append(']').append(item.link).append(']');
			}
			return out.length() == 0 ? "NoNews" : out.toString();
		}
		default:
			return null;
		}
	}

	/**
	 * Part one: the selected type's name and its items as heading, image, date and details. Part
	 * two: every other category with items, in the order posted, as name, heading and image of its
	 * first item.
	 */
	String readHeadder(List<String> urls, List<String> names, String type) {
		int selected = names.lastIndexOf(type);
		if (selected < 0 || selected >= urls.size()) {
			return "NoNews";
		}
		List<Item> own = items(urls.get(selected));
		if (own.isEmpty()) {
			return "NoNews";
		}
		StringBuilder out = new StringBuilder(type);
		for (Item item : own) {
			out.append(SEP).append(item.title).append(SEP).append(item.enclosure)
					.append(SEP).append(item.pubDate).append(SEP).append(item.description);
		}
		List<String> others = new ArrayList<>();
		for (int i = 0; i < names.size() && i < urls.size(); i++) {
			if (i == selected) {
				continue;
			}
			List<Item> theirs = items(urls.get(i));
			if (!theirs.isEmpty()) {
				others.add(names.get(i) + SEP + theirs.get(0).title + SEP + theirs.get(0).enclosure);
			}
		}
		return out.append("]NewsHeaderDetail").append(String.join(SEP, others)).toString();
	}

	static class Item {
		String title = "", link = "", pubDate = "", description = "", enclosure = "";
	}

	/** The RSS items of the page at url, read from webdir/HOST/PATH; none if it can't be read. */
	List<Item> items(String url) {
		List<Item> items = new ArrayList<>();
		try {
			URI uri = new URI(url.trim());
			Path file = webdir.resolve(uri.getHost() + uri.getPath());
			if (!Files.isRegularFile(file)) {
				return items;
			}
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(Files.readAllBytes(file)))
					.getElementsByTagName("item");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				Item item = new Item();
				item.title = text(element, "title");
				item.link = text(element, "link");
				item.pubDate = text(element, "pubDate");
				item.description = text(element, "description");
				NodeList enclosure = element.getElementsByTagName("enclosure");
				if (enclosure.getLength() > 0) {
					item.enclosure = ((Element) enclosure.item(0)).getAttribute("url").trim();
				}
				items.add(item);
			}
		} catch (Exception e) {
			System.err.println("FeedServer: cannot read " + url + ": " + e);
		}
		return items;
	}

	static String text(Element element, String tag) {
		NodeList nodes = element.getElementsByTagName(tag);
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
	}

	/** Name and value pairs of a form or query string, in order. */
	static List<String[]> parse(String encoded) {
		List<String[]> pairs = new ArrayList<>();
		if (encoded == null || encoded.isEmpty()) {
			return pairs;
		}
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			pairs.add(new String[] { URLDecoder.decode(name, StandardCharsets.UTF_8),
					URLDecoder.decode(value, StandardCharsets.UTF_8) });
		}
		return pairs;
	}

	static List<String> params(List<String[]> pairs, String name) {
		List<String> values = new ArrayList<>();
		for (String[] pair : pairs) {
			if (pair[0].equals(name)) {
				values.add(pair[1]);
			}
		}
		return values;
	}

	static String param(List<String[]> pairs, String name) {
		List<String> values = params(pairs, name);
		return values.isEmpty() ? null : values.get(0);
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
