// Stand-in for Google Sign-In GoogleSignInAccount: the account that Google's sign-in screen hands
// back in its result (GoogleSignIn.getSignedInAccountFromIntent), read from the result's extras.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInAccount {
    public String displayName, email, photoUrl;

    // the account in the sign-in screen's result, or null when it holds none
    public static GoogleSignInAccount fromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return null;
        }
        GoogleSignInAccount account = new GoogleSignInAccount();
        account.displayName = data.getStringExtra("displayName");
        account.email = data.getStringExtra("email");
        account.photoUrl = data.getStringExtra("photoUrl");
        return account;
    }
}
