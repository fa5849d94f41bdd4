// Stand-in for Google Sign-In GoogleSignInClient: its sign-in intent opens Google's sign-in screen
// (not rebuilt); signing out completes at once.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import c.d.b.d.n.f0;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
    }

    // Google's sign-in screen, which hands the account back in its result
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    // a task that is already complete
    public Task<Void> signOut() {
        f0<Void> task = new f0<>();
        task.a = true;
        return task;
    }
}
