/*
 * Stand-in for the portal's SOAP web service, which can't be had here: a JDK HttpServer on
 * 127.0.0.1 that answers registrarNotificacionesSinUsuario, registraDispositivoID and
 * actualizaCoordenadasUsuario with a RESULTADO computed from the request (1 when stored; -1 no
 * user, -3 no coordinates, -4 no device id or key), keeps each call and prints it.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class ServicioWebPortal {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private final HttpServer servidor;
    private final List<Map<String, String>> llamadas = new CopyOnWriteArrayList<>();

    public ServicioWebPortal() throws IOException {
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext("/", this::atiende);
        servidor.start();
    }

    public String url() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + "/serviciosweb/ServicioApp.asmx";
    }

    /** Each call's method ("metodo"), its values and its answer ("RESULTADO"), in order. */
    public List<Map<String, String>> llamadas() {
        return llamadas;
    }

    public void para() {
        servidor.stop(0);
    }

    private void atiende(HttpExchange intercambio) throws IOException {
        Map<String, String> llamada = new LinkedHashMap<>();
        String respuesta;
        int estado = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node cuerpo = factory.newDocumentBuilder().parse(intercambio.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0);
            Element metodo = hijo(cuerpo);
            llamada.put("metodo", metodo.getLocalName());
            for (Node n = metodo.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    llamada.put(n.getLocalName(), n.getTextContent());
                }
            }
            String resultado = resultado(llamada);
            llamada.put("RESULTADO", resultado);
            respuesta = "<" + metodo.getLocalName() + "Response xmlns=\"" + metodo.getNamespaceURI() + "\">"
                    + "<RESULTADO>" + resultado + "</RESULTADO></" + metodo.getLocalName() + "Response>";
        } catch (Exception e) {
            estado = 500;
            respuesta = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + e.getMessage()
                    + "</faultstring></soap:Fault>";
        }
        llamadas.add(llamada);
        System.out.println("ServicioWebPortal: " + llamada + (estado == 200 ? "" : " -> " + respuesta));
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + respuesta + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        intercambio.sendResponseHeaders(estado, bytes.length);
        try (OutputStream out = intercambio.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String resultado(Map<String, String> llamada) {
        switch (llamada.get("metodo")) {
            case "registrarNotificacionesSinUsuario":
                return vacio(llamada, "id", "key") ? "-4" : "1";
            case "registraDispositivoID":
                return vacio(llamada, "usuario", "tipo_usuario") ? "-1"
                        : vacio(llamada, "iddispositivo", "keydispositivo") ? "-4" : "1";
            case "actualizaCoordenadasUsuario":
                return vacio(llamada, "usuario", "tipo_usuario") ? "-1"
                        : vacio(llamada, "latitud", "longitud") ? "-3" : "1";
            default:
                throw new IllegalArgumentException("no such method: " + llamada.get("metodo"));
        }
    }

    private static boolean vacio(Map<String, String> llamada, String... nombres) {
        for (String nombre : nombres) {
            String valor = llamada.get(nombre);
            if (valor == null || valor.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static Element hijo(Node padre) {
        for (Node n = padre.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("empty SOAP body");
    }
}
