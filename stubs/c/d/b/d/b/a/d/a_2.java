// Stand-in for Google Sign-In GoogleSignInClient: its sign-in intent opens Google's sign-in screen
// (not rebuilt); signing out completes at once.
package c.d.b.d.b.a.d;

import android.app.Activity;
import android.content.Intent;

import c.d.b.d.n.f0;
import c.d.b.d.n.i;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    public a_2(Activity activity, GoogleSignInOptions options) {
    }

    // getSignInIntent: Google's sign-in screen, which hands the account back in its result
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    // signOut: a task that is already complete
    public i<Void> d() {
        f0<Void> task = new f0<>();
        task.a = true;
        return task;
    }
}
