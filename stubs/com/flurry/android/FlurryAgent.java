/*
 * Stand-in for Flurry's analytics service (com.flurry.android.FlurryAgent), which can't be had
 * here. It sends nothing: it only writes each session's start and end to the log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    /**
     * apiKey is ignored, while Flurry uses it to tie the session to an app.
     */
    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "onStartSession " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession " + context.getClass().getSimpleName());
    }
}
