// Stand-in for Google Sign-In GoogleSignInOptions (fields under their build names).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import c.d.b.d.b.a.d.c.a_2;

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
            false, false, false, null, null, new HashMap<Integer, a_2>(), null);

    public ArrayList c_4;
    public Account d;
    public boolean f;
    public boolean g;
    public String h;
    public String i;
    public ArrayList<a_2> j;
    public String k;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, a_2> extensions, String logSessionId) {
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
    public static Map<Integer, a_2> A0(List<a_2> extensions) {
        Map<Integer, a_2> map = new HashMap<>();
        for (a_2 extension : extensions) {
            map.put(map.size(), extension);
        }
        return map;
    }
}
