// Stand-in for the Facebook SDK Profile: the user's name, e-mail and picture, read from the result of
// Facebook's sign-in screen.
package com.facebook;

import android.content.Intent;

public class Profile {
    public String name, email, pictureUri;

    public static Profile fromIntent(Intent data) {
        Profile profile = new Profile();
        profile.name = data.getStringExtra("name");
        profile.email = data.getStringExtra("email");
        profile.pictureUri = data.getStringExtra("pictureUri");
        return profile;
    }

    public static void setCurrentProfile(Profile profile) {
    }
}
