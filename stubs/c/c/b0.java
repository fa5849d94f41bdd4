// Stand-in for the Facebook SDK Profile: the user's name, e-mail and picture, read from the result of
// Facebook's sign-in screen.
package c.c;

import android.content.Intent;

public class b0 {
    public String name, email, pictureUri;

    public static b0 fromIntent(Intent data) {
        b0 profile = new b0();
        profile.name = data.getStringExtra("name");
        profile.email = data.getStringExtra("email");
        profile.pictureUri = data.getStringExtra("pictureUri");
        return profile;
    }

    // setCurrentProfile
    public static void c(b0 profile) {
    }
}
