/*
 * Stand-in for the rule-based XML parser library that the feed rules were written against (served
 * nowhere). Runs a rule list over an XML stream with a namespace-aware SAX parser. An element's path
 * is the names of the elements from the root down, each written /name, or /[namespace-uri]name when
 * it has a namespace; attribute names follow the same form. At the start of an element its TAG rules
 * get true, then its ATTRIBUTE rules get each named attribute (null where it is absent) with its
 * index; at its end its CHARACTER rules get its text, then its TAG rules get false.
 */
package com.b.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class RuleParser {
    private RuleParser() {
    }

    public static <T> void parse(InputStream in, List<? extends b<T>> rules, T target)
            throws IOException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            factory.newSAXParser().parse(new InputSource(in), new Handler<T>(rules, target));
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    static String name(String uri, String localName) {
        return uri == null || uri.isEmpty() ? localName : "[" + uri + "]" + localName;
    }

    private static final class Handler<T> extends DefaultHandler {
        private final List<? extends b<T>> rules;
        private final T target;
        private final ArrayList<String> paths = new ArrayList<String>();
        private final ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();

        Handler(List<? extends b<T>> rules, T target) {
            this.rules = rules;
            this.target = target;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            String parent = paths.isEmpty() ? "" : paths.get(paths.size() - 1);
            String path = parent + "/" + name(uri, localName);
            paths.add(path);
            texts.add(new StringBuilder());
            for (b<T> rule : rules) {
                if (rule.getType() == c.TAG && path.equals(rule.getPath())) {
                    rule.a(true, target);
                }
            }
            for (b<T> rule : rules) {
                if (rule.getType() == c.ATTRIBUTE && path.equals(rule.getPath())) {
                    String[] names = rule.getAttributeNames();
                    for (int i = 0; i < names.length; i++) {
                        rule.a(i, attributeValue(attributes, names[i]), target);
                    }
                }
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            if (!texts.isEmpty()) {
                texts.get(texts.size() - 1).append(ch, start, length);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            String path = paths.remove(paths.size() - 1);
            String text = texts.remove(texts.size() - 1).toString();
            if (!texts.isEmpty()) {
                texts.get(texts.size() - 1).append(text);
            }
            for (b<T> rule : rules) {
                if (rule.getType() == c.CHARACTER && path.equals(rule.getPath())) {
                    rule.a(text, target);
                }
            }
            for (b<T> rule : rules) {
                if (rule.getType() == c.TAG && path.equals(rule.getPath())) {
                    rule.a(false, target);
                }
            }
        }

        private static String attributeValue(Attributes attributes, String wanted) {
            for (int i = 0; i < attributes.getLength(); i++) {
                if (wanted.equals(name(attributes.getURI(i), attributes.getLocalName(i)))) {
                    return attributes.getValue(i);
                }
            }
            return null;
        }
    }
}
