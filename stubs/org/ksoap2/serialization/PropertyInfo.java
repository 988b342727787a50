/*
 * Small working replacement for ksoap2 (org.ksoap2), which the registries here do not serve:
 * the name and value of one property of a SoapObject.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    Object value;

    public Object getValue() {
        return value;
    }
}
