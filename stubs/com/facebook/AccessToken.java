// Stand-in for the Facebook SDK AccessToken: a static holder of the current token (none unless set);
// a token is read from the result of Facebook's sign-in screen.
package com.facebook;

import android.content.Intent;

public class AccessToken {
    public static AccessToken current;

    public String userId, token;

    // the token in the sign-in screen's result, or null when it holds none
    public static AccessToken fromIntent(Intent data) {
        if (data == null || data.getStringExtra("token") == null) {
            return null;
        }
        AccessToken accessToken = new AccessToken();
        accessToken.userId = data.getStringExtra("userId");
        accessToken.token = data.getStringExtra("token");
        return accessToken;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
