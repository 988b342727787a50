/*
 * Builds one SOAP request per service operation and sends it through llama. llama wraps the
 * request in a SOAP 1.1 envelope, posts it to this instance's url and hands back the response
 * body. Each public method only names the operation and adds its parameters as string properties
 * in the order given. The SOAPAction is derived from the request's own name, so a new operation
 * needs only another builder method.
 */
package galsano.apps.applanochemeconfunde;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.io.IOException;

/**
 * Client of the portal's SOAP 1.1 web service. Each call answers the service's SoapObject, whose
 * RESULTADO parseaDatosCoordenadas reads; a failure is thrown to the calling task. The service's
 * address is the system property "servicioweb.url", by default on the portal's host.
 */
public class CargaDatosServicioWeb {
    private static final String NAMESPACE = "http://www.portalnocturno.example/";
    private static final String URL_POR_DEFECTO = "http://www.portalnocturno.example/serviciosweb/ServicioApp.asmx";

    /**
     * Read when the object is constructed, so a change to the system property reaches only
     * instances created afterwards; the tests set it before any screen exists.
     */
    private final String url = System.getProperty("servicioweb.url", URL_POR_DEFECTO);

    public SoapObject registrarNotificacionesSinUsuario(String id, String key) throws IOException
    {
        SoapObject peticion = new SoapObject(NAMESPACE, "registrarNotificacionesSinUsuario")
                .addProperty("id", id)
                .addProperty("key", key);
        return llama(peticion);
    }

    public SoapObject registraDispositivoID(String iddispositivo, String keydispositivo, String usuario, String tipo_usuario) throws IOException
    {
        SoapObject peticion = new SoapObject(NAMESPACE, "registraDispositivoID")
                .addProperty("iddispositivo", iddispositivo)
                .addProperty("keydispositivo", keydispositivo)
                .addProperty("usuario", usuario)
                .addProperty("tipo_usuario", tipo_usuario);
        return llama(peticion);
    }

    public SoapObject actualizaCoordenadasUsuario(String latitud, String longitud, String usuario, String tipo_usuario) throws IOException
    {
        SoapObject peticion = new SoapObject(NAMESPACE, "actualizaCoordenadasUsuario")
                .addProperty("latitud", latitud)
                .addProperty("longitud", longitud)
                .addProperty("usuario", usuario)
                .addProperty("tipo_usuario", tipo_usuario);
        return llama(peticion);
    }

    /**
     * Shared by every operation: the request object must already carry NAMESPACE and the operation
     * name, because both are reused to form the SOAPAction.
     */
    private SoapObject llama(SoapObject peticion) throws IOException
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(peticion);
        HttpTransportSE transporte = new HttpTransportSE(url);
        // The SOAPAction is NAMESPACE followed directly by the operation name; a transport failure
        // leaves here as IOException to the caller.
        transporte.call(NAMESPACE + peticion.getName(), envelope);
        // Callers read result properties such as RESULTADO from the returned object.
        return (SoapObject) envelope.bodyIn;
    }
}
