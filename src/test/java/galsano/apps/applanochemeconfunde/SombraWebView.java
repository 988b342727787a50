/*
 * Replaces Robolectric's WebView.postUrl so tests can read the address and the UTF-8 body of the
 * last POST. Each call overwrites the previous values, so tests set urlPost back to null to detect
 * a new post.
 */
package galsano.apps.applanochemeconfunde;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView keeps no postUrl: this shadow keeps the last one's address and body. */
@Implements(WebView.class)
public class SombraWebView extends ShadowWebView {
    public String urlPost;
    public String datosPost;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        urlPost = url;
        datosPost = new String(postData, java.nio.charset.StandardCharsets.UTF_8);
    }
}
