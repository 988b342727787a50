/*
 * Stand-in for Facebook's sign-in service (com.facebook.android.AsyncFacebookRunner), which can't
 * be had here: logout ends the session at once and tells the listener onComplete.
 */
package com.facebook.android;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {
    private final Facebook fb;

    public AsyncFacebookRunner(Facebook fb) {
        this.fb = fb;
    }

    /**
     * Runs synchronously, sends no request and always reports "true", unlike the SDK, which logs
     * out on a background thread.
     */
    public void logout(Context context, RequestListener listener) {
        fb.setAccessToken(null);
        fb.setAccessExpires(0);
        listener.onComplete("true", null);
    }

    public interface RequestListener {
        void onComplete(String response, Object state);

        void onIOException(IOException e, Object state);

        void onFileNotFoundException(FileNotFoundException e, Object state);

        void onMalformedURLException(MalformedURLException e, Object state);

        void onFacebookError(FacebookError e, Object state);
    }
}
