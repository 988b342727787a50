/*
 * Stand-in for Facebook's sign-in service (com.facebook.android.Facebook), which can't be had
 * here: it only holds the session's access token and its expiry.
 */
package com.facebook.android;

public class Facebook {
    private String accessToken;
    private long accessExpires;

    /**
     * appId is ignored, while the SDK throws IllegalArgumentException when it is null.
     */
    public Facebook(String appId) {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public long getAccessExpires() {
        return accessExpires;
    }

    public void setAccessExpires(long time) {
        accessExpires = time;
    }
}
