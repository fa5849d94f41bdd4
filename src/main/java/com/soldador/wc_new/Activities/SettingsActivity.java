/*
 * Builds the settings screen: a three-step seek bar that stores a card text size, a switch that
 * stores and applies night or light mode, links to the privacy and terms screens, and a button
 * that either opens LoginActivity or signs the user out. Preferences live in two stores:
 * "Settings" holds the display choices, and "Users" holds the login status that onResume reads
 * into loggedIn. The button's click handler branches on that flag. Logout starts a Google sign-out
 * through googleSignInClient, which onCreate builds from googleSignInOptions, and then ends any
 * Facebook session.
 */
package com.soldador.wc_new.Activities;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import c.d.b.d.a.o;
import c.d.b.d.n.f0;
import c.d.b.d.n.g0;
import c.d.b.d.n.u;
import com.google.firebase.perf.FirebasePerformance;
import app.callbacks.LogoutListener;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.perf.metrics.Trace;
import com.soldador.wc_new.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;

public class SettingsActivity extends AppCompatActivity {
    public ImageView bakeImage;
    public Toolbar toolbar;
    public SeekBar textSizeSeekBar;
    public SwitchCompat darkModeSwitch;
    /**
     * "Settings" keeps progress, text_size_in_card and DarkMode. "Users" keeps the status flag and
     * is cleared as a whole on Facebook logout.
     */
    public SharedPreferences prefs ,usersPrefs;
    public SharedPreferences.Editor prefsEditor, usersPrefsEditor;
    public TextView logoutButton;
    /**
     * Refreshed from Users/status on every onResume, so coming back from LoginActivity updates
     * both this flag and the button label.
     */
    public boolean loggedIn;
    public Trace trace;
    public GoogleSignInClient googleSignInClient;
    public LinearLayout privacyLayout, termsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        bakeImage = findViewById(R.id.settings_bake);
        toolbar = findViewById(R.id.settings_toolbar);
        textSizeSeekBar = findViewById(R.id.settings_seekBar);
        // With a max of 2 the bar has exactly three positions (0, 1 and 2), and each one maps to a
        // card text size in the listener below.
        textSizeSeekBar.incrementProgressBy(0);
        textSizeSeekBar.setMax(2);
        darkModeSwitch = findViewById(R.id.settings_switch);
        logoutButton = findViewById(R.id.settings_logout);
        privacyLayout = findViewById(R.id.linelayoutPrivcey);
        termsLayout = findViewById(R.id.linelayoutTrems);


        GoogleSignInOptions gso = googleSignInOptions(this);

        googleSignInClient = new GoogleSignInClient(this, gso);

        usersPrefs = getSharedPreferences("Users", 0);
        usersPrefsEditor = usersPrefs.edit();


        prefs = getSharedPreferences("Settings", 0);
        prefsEditor = prefs.edit();


        // The trace covers only the setup in onCreate. It is stopped at the end of this method,
        // before any listener has run.
        trace = FirebasePerformance.getInstance().newTrace(SettingsActivity.class.getSimpleName());
        trace.start();
        trace.incrementMetric("requests sent", 1);
        // The stored position defaults to 1, which means text size 20. It is set before the
        // listener is attached, so opening the screen writes nothing back.
        textSizeSeekBar.setProgress(prefs.getInt("progress", 1));
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both the raw position and the derived size are saved. For example, dragging to 0
                // stores progress 0 and text_size_in_card 24, while 2 stores 18.
                prefsEditor.putInt("progress", progress);
                prefsEditor.apply();
                switch (progress) {
                    case 1:
                        prefsEditor.putInt("text_size_in_card", 20);
                        prefsEditor.apply();
                        break;
                    case 0:
                        prefsEditor.putInt("text_size_in_card", 24);
                        prefsEditor.apply();

                        break;
                    case 2:
                        prefsEditor.putInt("text_size_in_card", 18);
                        prefsEditor.apply();
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The switch is checked before its listener is attached, so restoring the saved state does
        // not start a mode change.
        if (prefs.getBoolean("DarkMode", false))
            darkModeSwitch.setChecked(true);

        darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The mode change runs 200 ms after the toggle on this thread's Handler. It uses
                // the isChecked value captured when the toggle happened.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (isChecked)
                            if (!prefs.getBoolean("DarkMode", false)) {
                                // switch the app and this activity to night mode
                                AppCompatDelegate.setDefaultNightMode(2);
                                // setDefaultNightMode changes the app-wide default. These lines
                                // also set this activity's own local mode, and they call
                                // applyDayNight only when that mode differs and the base context
                                // is already attached.
                                AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) SettingsActivity.this.getDelegate();
                                if (delegate.mLocalNightMode != 2) {
                                    delegate.mLocalNightMode = 2;
                                    if (delegate.mBaseContextAttached) {
                                        delegate.applyDayNight();
                                    }
                                }
                                prefsEditor.putBoolean("DarkMode", true);
                            } else {
                                applyLightMode(SettingsActivity.this);
                                prefsEditor.putBoolean("DarkMode", false);
                            }
                        else {
                            applyLightMode(SettingsActivity.this);
                            prefsEditor.putBoolean("DarkMode", false);
                        }
                        // A single apply persists whichever DarkMode value the branch above put.
                        prefsEditor.apply();
                    }
                }, 200);
            }
        });

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag holds the status read in the most recent onResume, not the live
                // preference value.
                if (loggedIn) {
                    logout();
                } else {
                    Context context = getBaseContext();
                    Intent listViewIntent = new Intent(context, LoginActivity.class);
                    startActivity(listViewIntent);
                }
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getApplicationContext();
                Intent mIntent = new Intent(context, PrivacyPolicyActivity.class);
                startActivity(mIntent);
            }
        });

        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getApplicationContext();
                Intent mIntent = new Intent(context, TermsActivity.class);
                startActivity(mIntent);
            }
        });


        bakeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        trace.stop();

    }

    @Override
    public void onResume() {
        // Read on every resume, so the label shows the log-out text when status is true and the
        // log-in text otherwise.
        loggedIn = usersPrefs.getBoolean("status", false);
        if (loggedIn)
            logoutButton.setText("تسجيل خروج");
        else
            logoutButton.setText("تسجيل دخول");
        super.onResume();
    }

    // the Google sign-in options: the defaults with the web client id (LoginActivity signs in with them)
    public static GoogleSignInOptions googleSignInOptions(Context context) {
        // build the sign-in options from the defaults, using the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        new HashSet<>();
        new HashMap<>();
        o.l(defaultOptions);
        // Every field except the server client id is copied from the default options. The scope
        // list is copied into a set, so duplicates collapse before new scopes are added.
        ArrayList defaultScopes = defaultOptions.c_4;
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean authCodeFlag = defaultOptions.f;
        boolean forceCodeFlag = defaultOptions.g;
        String serverClientId = defaultOptions.h;
        Account account = defaultOptions.d;
        String hostedDomain = defaultOptions.i;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.A0(defaultOptions.j);
        String sessionId = defaultOptions.k;
        // The web client id comes from a string resource and is passed as the server client id of
        // the new options.
        String webClientId = context.getString(R.string.default_web_client_id_google);
        o.i(webClientId);
        o.c(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        // m is always added, and o_2 is dropped when p is also present. Because m was just added,
        // the set is never empty at the next check, so n is added in every case.
        scopes.add(GoogleSignInOptions.m);
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o_2)) {
            scopes.remove(GoogleSignInOptions.o_2);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        // The set becomes a list for the constructor. The copied account, flags, hosted domain,
        // extensions and session id pass through unchanged.
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, true, authCodeFlag, forceCodeFlag,
                webClientId, hostedDomain, extensions, sessionId);
        o.l(gso);
        return gso;
    }

    // switch the app and the given activity to light mode
    public static void applyLightMode(SettingsActivity settingsActivity) {
        // Same steps as the night branch in onCreate, but with mode 1: the local mode is rewritten
        // and applied only if it differs and the base context is attached.
        AppCompatDelegate.setDefaultNightMode(1);
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) settingsActivity.getDelegate();
        if (delegate.mLocalNightMode != 1) {
            delegate.mLocalNightMode = 1;
            if (delegate.mBaseContextAttached) {
                delegate.applyDayNight();
            }
        }
    }
    /**
     * Starts a Google sign-out. Only if a Facebook access token exists does it also clear the
     * Users preferences and return to MainActivity. With no token, this screen stays open and
     * Users is left unchanged.
     */
    protected void logout() {

        // The sign-out task is cast to f0 and given LogoutListener as a completion listener that
        // runs on the main-thread executor.
        Task<Void> signOut = googleSignInClient.signOut();
        LogoutListener logoutListener = new LogoutListener(this);
        // attach the listener to the sign-out task, tied to this activity until it stops
        f0 signOutTask = (f0) signOut;
        Executor executor = TaskExecutors.MAIN_THREAD;
        g0.a(executor);
        u completeListener = new u<>(executor, logoutListener);
        signOutTask.b.b(completeListener);
        // The listener is also held, through a WeakReference, by the TaskOnStopCallback in this
        // activity's lifecycle fragment. One is created when the fragment has none, and the add
        // happens under a lock on its list c.
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(this);
        f0.a_2 stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", f0.a_2.class);
        if (stopCallback == null) {
            stopCallback = new f0.a_2(lifecycleFragment);
        }
        synchronized (stopCallback.c) {
            stopCallback.c.add(new WeakReference(completeListener));
        }
        signOutTask.r();

        if (AccessToken.getCurrentAccessToken() != null) {
            usersPrefsEditor.clear();
            usersPrefsEditor.apply();
            // end the second login session and return to the main screen
            LoginManager loginManager = LoginManager.getInstance();
            // Clearing the token and profile, and turning off express_login_allowed in the
            // LoginManager preferences, ends the Facebook session on this device.
            AccessToken.setCurrentAccessToken(null);
            Profile.setCurrentProfile(null);
            SharedPreferences.Editor loginEditor = loginManager.sharedPreferences.edit();
            loginEditor.putBoolean("express_login_allowed", false);
            loginEditor.apply();
            Context ctx = getApplicationContext();
            Intent intent = new Intent(ctx, MainActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity in the task
            // are closed, and finish() also ends this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

}
