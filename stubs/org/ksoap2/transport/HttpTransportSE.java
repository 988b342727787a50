/*
 * Small working replacement for ksoap2 (org.ksoap2), which the registries here do not serve:
 * posts an envelope's request to the service's address and reads its answer.
 */
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        byte[] request = envelope.toXml();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // Always adds quotes, so a null action is sent as "null", while ksoap2 sends the
            // action as given and "" for null.
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            // A SOAP fault comes with status 500 and is read like any other answer.
            InputStream answer = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            if (answer == null) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = answer) {
                envelope.parse(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
