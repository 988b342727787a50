/*
 * Small working replacement for ksoap2 (org.ksoap2), which the registries here do not serve:
 * writes bodyOut as a SOAP 1.1 request and reads an answer's body into bodyIn, an element with
 * text alone becoming a SoapPrimitive and one with elements a SoapObject.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * Writes every value as plain text with no xsi:type attribute, which ksoap2 adds unless
     * implicitTypes is set.
     */
    public byte[] toXml() {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>")
                .append("<").append(request.name).append(" xmlns=\"").append(request.namespace).append("\">");
        for (PropertyInfo info : request.properties) {
            xml.append("<").append(info.name).append(">").append(escape(String.valueOf(info.value)))
                    .append("</").append(info.name).append(">");
        }
        xml.append("</").append(request.name).append("></soap:Body></soap:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Takes a stream, where ksoap2 takes an XmlPullParser. On a fault it throws IOException, where
     * ksoap2 keeps a SoapFault in bodyIn for getResponse to throw.
     */
    public void parse(InputStream answer) throws IOException {
        Element body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body = (Element) factory.newDocumentBuilder().parse(answer)
                    .getElementsByTagNameNS(ENV, "Body").item(0);
        } catch (Exception e) {
            throw new IOException("SOAP answer unreadable: " + e, e);
        }
        Element content = body == null ? null : firstElement(body);
        if (content == null) {
            throw new IOException("SOAP answer has no body");
        }
        if ("Fault".equals(content.getLocalName())) {
            throw new IOException("SOAP fault: " + content.getTextContent().trim());
        }
        bodyIn = read(content);
    }

    private static Object read(Element element) {
        if (firstElement(element) == null) {
            return new SoapPrimitive(element.getTextContent());
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                object.addProperty(n.getLocalName(), read((Element) n));
            }
        }
        return object;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
