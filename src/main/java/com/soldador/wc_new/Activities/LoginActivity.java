/*
 * Launches Google or Facebook sign-in as an activity that returns a result, and the request codes
 * 1 and 2 are how onActivityResult tells the two answers apart. A returned account becomes a
 * UserProfile with id 0 and goes to login, which asks the server for the real customer. Only a
 * RESULT_OK answer carrying a non-null account or token reaches the server, and only a successful
 * server answer stores values, sets the Facebook token, posts on the bus and closes the screen.
 */
package com.soldador.wc_new.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import app.salon.model.UserProfile;
import app.salon.model.UserWrapper;
import app.util.ErrorLogger;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * Sign-in screen: Google or Facebook. The server's customer for the account that the provider hands
 * back is stored in "Users" and posted on the bus; a cancelled sign-in or a failed answer stores
 * nothing.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to read a Google account from the returned Intent.
     */
    public static final int GOOGLE_SIGN_IN = 1;
    /**
     * Passed to LoginManager.logIn and matched in onActivityResult to read the Facebook token and
     * profile.
     */
    public static final int FACEBOOK_SIGN_IN = 2;

    public TextView googleButton, facebookButton;
    public GoogleSignInClient googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        googleButton = findViewById(R.id.login_google);
        facebookButton = findViewById(R.id.login_facebook);
        // Built from the options SettingsActivity supplies; its sign-in Intent is what the Google
        // button launches.
        googleSignInClient = new GoogleSignInClient(this, SettingsActivity.googleSignInOptions(this));

        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN);
            }
        });
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logIn(LoginActivity.this, FACEBOOK_SIGN_IN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed provider screen returns here, before either result is read, so
        // nothing is sent or stored.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == GOOGLE_SIGN_IN) {
            GoogleSignInAccount account = GoogleSignInAccount.fromIntent(data);
            // A null account skips login. The Google path has no token to carry, so the second
            // argument is null and no Facebook token is set later.
            if (account != null)
                login(new UserProfile(0, account.displayName, account.photoUrl, account.email, true), null);
        } else if (requestCode == FACEBOOK_SIGN_IN) {
            AccessToken token = AccessToken.fromIntent(data);
            if (token != null) {
                Profile profile = Profile.fromIntent(data);
                UserProfile user = new UserProfile(0, profile.name, profile.pictureUri, profile.email, true);
                // The Facebook user id and token travel on the profile to the server; the token
                // object itself goes to login so it becomes current only after the server accepts.
                user.facebookId = token.userId;
                user.facebookToken = token.token;
                login(user, token);
            }
        }
    }

    // asks the server for the account's customer, stores it and tells the open lists; a Facebook
    // token becomes the current one, which logout ends
    public void login(UserProfile account, final AccessToken facebookToken) {
        MyApplication.api(this).login(account).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                // Needs both a 2xx status and a body; anything else is only logged, and the screen
                // stays open.
                if (response.isSuccessful() && response.body() != null) {
                    UserProfile user = response.body();
                    // Mode 0 is MODE_PRIVATE. The stored values come from the server's answer, not
                    // from the provider.
                    SharedPreferences.Editor editor = getSharedPreferences("Users", 0).edit();
                    editor.putInt("userId", user.id);
                    editor.putString("userName", user.name);
                    editor.putString("userImage", user.image);
                    editor.putString("userEmail", user.email);
                    editor.putBoolean("status", true);
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // anything reading "Users" after the post already sees the new values.
                    editor.apply();
                    if (facebookToken != null)
                        AccessToken.setCurrentAccessToken(facebookToken);
                    EventBus.getDefault().post(new UserWrapper(user));
                    finish();
                } else {
                    ErrorLogger.logFailure(response, ErrorLogger.messageBuilder("onResponse: "), "LoginActivity");
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                Log.e("LoginActivity", "onFailure: " + t.getMessage());
                // getMessage can be null. Only a host lookup failure, as with no connection, shows
                // a short notice; other failures are only logged.
                if (t.getMessage() != null && t.getMessage().contains("Unable to resolve host"))
                    Toast.makeText(LoginActivity.this, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
