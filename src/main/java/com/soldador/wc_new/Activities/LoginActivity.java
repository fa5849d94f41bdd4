package com.soldador.wc_new.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b0;
import c.c.n0.r;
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

/**
 * Sign-in screen: Google or Facebook. The server's customer for the account that the provider hands
 * back is stored in "Users" and posted on the bus; a cancelled sign-in or a failed answer stores
 * nothing.
 */
public class LoginActivity extends AppCompatActivity {
    public static final int GOOGLE_SIGN_IN = 1;
    public static final int FACEBOOK_SIGN_IN = 2;

    public TextView googleButton, facebookButton;
    public c.d.b.d.b.a.d.a_2 googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        googleButton = findViewById(R.id.login_google);
        facebookButton = findViewById(R.id.login_facebook);
        googleSignInClient = new c.d.b.d.b.a.d.a_2(this, SettingsActivity.googleSignInOptions(this));

        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN);
            }
        });
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r.a().logIn(LoginActivity.this, FACEBOOK_SIGN_IN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == GOOGLE_SIGN_IN) {
            GoogleSignInAccount account = GoogleSignInAccount.fromIntent(data);
            if (account != null)
                login(new UserProfile(0, account.displayName, account.photoUrl, account.email, true), null);
        } else if (requestCode == FACEBOOK_SIGN_IN) {
            c.c.a_2 token = c.c.a_2.fromIntent(data);
            if (token != null) {
                b0 profile = b0.fromIntent(data);
                UserProfile user = new UserProfile(0, profile.name, profile.pictureUri, profile.email, true);
                user.facebookId = token.userId;
                user.facebookToken = token.token;
                login(user, token);
            }
        }
    }

    // asks the server for the account's customer, stores it and tells the open lists; a Facebook
    // token becomes the current one, which logout ends
    public void login(UserProfile account, final c.c.a_2 facebookToken) {
        MyApplication.api(this).login(account).enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserProfile user = response.body();
                    SharedPreferences.Editor editor = getSharedPreferences("Users", 0).edit();
                    editor.putInt("userId", user.id);
                    editor.putString("userName", user.name);
                    editor.putString("userImage", user.image);
                    editor.putString("userEmail", user.email);
                    editor.putBoolean("status", true);
                    editor.apply();
                    if (facebookToken != null)
                        c.c.a_2.f(facebookToken);
                    EventBus.getDefault().post(new UserWrapper(user));
                    finish();
                } else {
                    ErrorLogger.logFailure(response, ErrorLogger.messageBuilder("onResponse: "), "LoginActivity");
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                Log.e("LoginActivity", "onFailure: " + t.getMessage());
                if (t.getMessage() != null && t.getMessage().contains("Unable to resolve host"))
                    Toast.makeText(LoginActivity.this, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
