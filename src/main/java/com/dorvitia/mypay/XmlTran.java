package com.dorvitia.mypay;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import android.content.Context;

/**
 * Reads assets/xmltran.xml once: its plain settings by tag name, and for each pay point n (1-based)
 * the tran id that replaces it when change is "1" and the confirm dialog text ("0" for none).
 */
public class XmlTran {
	private static XmlTran instance;
	Map<String, String> values = new HashMap<String, String>();
	Map<Integer, Integer> tranIds = new HashMap<Integer, Integer>();
	Map<Integer, String> addDialogs = new HashMap<Integer, String>();

	public static XmlTran getInstance() {
		if (instance == null)
			instance = new XmlTran();
		return instance;
	}

	public void init(Context context) {
		if (!values.isEmpty())
			return;
		try {
			InputStream in = context.getAssets().open("xmltran.xml");
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement().getChildNodes();
			in.close();
			for (int i = 0; i < nodes.getLength(); i++) {
				if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE)
					continue;
				Element e = (Element) nodes.item(i);
				if (e.getTagName().equals("pay")) {
					int id = Integer.parseInt(e.getAttribute("id"));
					tranIds.put(id, Integer.parseInt(e.getAttribute("tran")));
					addDialogs.put(id, e.getAttribute("dialog"));
				} else {
					values.put(e.getTagName(), e.getTextContent().trim());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getString(String key) {
		return values.get(key);
	}

	public boolean isChange() {
		return "1".equals(values.get("change"));
	}

	public int getTranId(int n) {
		return tranIds.get(n);
	}

	public String getAddDialog(int n) {
		return addDialogs.get(n);
	}
}
