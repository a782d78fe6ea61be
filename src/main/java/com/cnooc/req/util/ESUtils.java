package com.cnooc.req.util;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import net.privatra.bsp.organization.view.StruView;
import net.privatra.bsp.permit.pap.view.UserView;

import org.springframework.beans.BeanWrapperImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the MP import file: one <stru> element per organization node and one <user> element per
 * user, under any root element; each attribute sets the view's property of that name.
 */
public class ESUtils {

	/** "struViewList": the StruViews, "userViewList": the UserViews, in file order. */
	public Map importBU(Reader reader) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
				new InputSource(reader));
		Map map = new HashMap();
		map.put("struViewList", read(doc, "stru", StruView.class));
		map.put("userViewList", read(doc, "user", UserView.class));
		return map;
	}

	private List read(Document doc, String tag, Class type) throws Exception {
		List list = new ArrayList();
		NodeList elements = doc.getElementsByTagName(tag);
		for (int i = 0; i < elements.getLength(); i++) {
			NamedNodeMap attributes = ((Element) elements.item(i)).getAttributes();
			BeanWrapperImpl view = new BeanWrapperImpl(type.getDeclaredConstructor().newInstance());
			for (int j = 0; j < attributes.getLength(); j++)
				view.setPropertyValue(attributes.item(j).getNodeName(), attributes.item(j)
						.getNodeValue());
			list.add(view.getWrappedInstance());
		}
		return list;
	}
}
