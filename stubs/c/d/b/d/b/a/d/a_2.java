// Stand-in for Google Sign-In GoogleSignInClient: signing out completes at once.
package c.d.b.d.b.a.d;

import android.app.Activity;

import c.d.b.d.n.f0;
import c.d.b.d.n.i;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    public a_2(Activity activity, GoogleSignInOptions options) {
    }

    // signOut: a task that is already complete
    public i<Void> d() {
        f0<Void> task = new f0<>();
        task.a = true;
        return task;
    }
}
