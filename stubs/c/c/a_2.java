// Stand-in for the Facebook SDK AccessToken: a static holder of the current token (none unless set);
// a token is read from the result of Facebook's sign-in screen.
package c.c;

import android.content.Intent;

public class a_2 {
    public static a_2 current;

    public String userId, token;

    // the token in the sign-in screen's result, or null when it holds none
    public static a_2 fromIntent(Intent data) {
        if (data == null || data.getStringExtra("token") == null) {
            return null;
        }
        a_2 accessToken = new a_2();
        accessToken.userId = data.getStringExtra("userId");
        accessToken.token = data.getStringExtra("token");
        return accessToken;
    }

    // getCurrentAccessToken
    public static a_2 b() {
        return current;
    }

    // setCurrentAccessToken
    public static void f(a_2 token) {
        current = token;
    }
}
