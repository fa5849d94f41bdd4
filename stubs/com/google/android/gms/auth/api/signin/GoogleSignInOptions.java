// Stand-in for Google Sign-In GoogleSignInOptions (fields under their build names).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    // scopes: email, openid, games lite, games
    public static String m = "email";
    public static String n = "openid";
    public static String o_2 = "https://www.googleapis.com/auth/games_lite";
    public static String p = "https://www.googleapis.com/auth/games";
    // DEFAULT_SIGN_IN
    public static GoogleSignInOptions q = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList("profile", n)), null,
            false, false, false, null, null, new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>(), null);

    /**
     * Scopes are plain strings here; the SDK keeps Scope objects.
     */
    public ArrayList c_4;
    public Account d;
    public boolean f;
    public boolean g;
    public String h;
    public String i;
    public ArrayList<GoogleSignInOptionsExtensionParcelable> j;
    public String k;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        // The version and idTokenRequested arguments are dropped here; the SDK keeps both.
        this.c_4 = scopes;
        this.d = account;
        this.f = serverAuthCodeRequested;
        this.g = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
        this.j = new ArrayList<>(extensions.values());
        this.k = logSessionId;
    }

    // the extensions by their position
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> A0(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
            // The SDK keys each extension by its type instead of its position.
            map.put(map.size(), extension);
        }
        return map;
    }
}
