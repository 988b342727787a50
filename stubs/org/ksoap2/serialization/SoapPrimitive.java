/*
 * Small working replacement for ksoap2 (org.ksoap2), which the registries here do not serve:
 * an element of a SOAP answer that holds text alone.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
    private final String value;

    /**
     * Package-private and without namespace or name, unlike ksoap2's public three-argument
     * constructor.
     */
    SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
