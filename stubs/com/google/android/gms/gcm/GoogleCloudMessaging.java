/*
 * Stand-in for Google Play services' GoogleCloudMessaging: the type alone, which the app holds in
 * a field and never calls.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
}
