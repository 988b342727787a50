/*
 * Stand-in for Google's push registration (com.google.android.gcm.GCMRegistrar), whose servers
 * can't be had here. register gives the app a new registration id at once and keeps it in the
 * app's preferences; getRegistrationId returns it, "" before any register and after unregister.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
    private static final String PREFERENCIAS = "com.google.android.gcm";
    private static final String CLAVE_ID = "regId";

    private GCMRegistrar() {
    }

    /**
     * Empty, as is checkManifest, while GCM throws when the device or the manifest can't support
     * it.
     */
    public static void checkDevice(Context context) {
    }

    public static void checkManifest(Context context) {
    }

    public static String getRegistrationId(Context context) {
        return preferencias(context).getString(CLAVE_ID, "");
    }

    /**
     * senderIds is ignored, and the id is stored at once, while GCM delivers it asynchronously.
     */
    public static void register(Context context, String... senderIds) {
        preferencias(context).edit().putString(CLAVE_ID, "APA91-" + UUID.randomUUID()).commit();
    }

    public static void unregister(Context context) {
        preferencias(context).edit().remove(CLAVE_ID).commit();
    }

    private static SharedPreferences preferencias(Context context) {
        return context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
    }
}
