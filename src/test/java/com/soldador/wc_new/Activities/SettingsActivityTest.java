/*
 * Robolectric tests of SettingsActivity. They check four things: the text-size seek bar is stored
 * and applied to article sections, the dark-mode switch is stored after a delay, the logout button
 * behaves differently when logged out, logged in and in a Facebook session, and the privacy and
 * terms screens open and close. State is shared through the app's SharedPreferences files and the
 * static night mode and access token, which setUp and tearDown reset. open() builds a new activity
 * each time, so opening it again shows what was restored from the stored preferences.
 */
package com.soldador.wc_new.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DetailsAdapter;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Run;

import java.time.Duration;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.appcompat.app.AppCompatDelegate;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The activities under test and the assertions read the same preference files through this
     * application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Article sections and the splash's cached texts come from the backend, so it has to be
        // running before any screen loads data.
        BackendServer.start();
        // -100 is AppCompatDelegate's unspecified night mode. The field is static, so resetting it
        // keeps a mode set by the dark-mode test (1 or 2) from carrying into the next test.
        AppCompatDelegate.sDefaultNightMode = -100;
        // With no Facebook token, logout takes the non-Facebook path unless a test sets a token
        // itself.
        AccessToken.setCurrentAccessToken(null);
        LoginManager.instance = null;
    }

    @After
    public void tearDown() {
        AppCompatDelegate.sDefaultNightMode = -100;
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * setup() runs create, start and resume, so the views are initialised from whatever
     * preferences are stored at that moment.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private SharedPreferences prefs(String name) {
        // 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences(name, 0);
    }

    private void logIn() {
        // commit() writes synchronously, so the next opened activity already sees userId 7 and
        // status true. The logout tests expect this whole file to be emptied.
        prefs("Users").edit().putInt("userId", 7).putBoolean("status", true).commit();
    }

    /** The text size, in sp, of an article's first section. */
    private float sectionTextSize() {
        // Opens unsaved article 1, waits for its three section rows and reads the first row's text
        // size. The pixel size is divided by scaledDensity to give sp; for example, 33 px at a
        // scaledDensity of 1.5 is 22 sp.
        Intent intent = new Intent().putExtra("articleId", 1).putExtra("isSaved", false);
        TopicDetialsActivity topic = Robolectric.buildActivity(TopicDetialsActivity.class, intent).setup().get();
        // Sections arrive from the backend on the main looper, so the row count is polled instead
        // of read right after setup.
        Run.until(() -> topic.sectionsRecyclerView.getChildCount() == 3);
        TextView text = ((DetailsAdapter.DetailsViewHolder) RecyclerView.getChildViewHolderInt(topic.sectionsRecyclerView.getChildAt(0))).text;
        return text.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void textSizeStepsAreStoredRestoredAndSizeTheSections() {
        // With nothing stored, sections use 22 sp even though the seek bar starts at step 1.
        assertEquals(22f, sectionTextSize(), 0.01f);
        SettingsActivity settings = open();
        assertEquals(1, settings.textSizeSeekBar.getProgress());
        // The array is indexed by step: step 0 gives 24, step 1 gives 20, step 2 gives 18, so a
        // higher step means smaller text.
        int[] sizes = {24, 20, 18};
        for (int step : new int[] {0, 1, 2}) {
            settings.textSizeSeekBar.setProgress(step);
            // setProgress fires the listener synchronously, so both "progress" and
            // "text_size_in_card" are written before this read.
            assertEquals(step, prefs("Settings").getInt("progress", -1));
            assertEquals(sizes[step], prefs("Settings").getInt("text_size_in_card", -1));
            // Only steps 0 and 2 are checked against the rendered section size.
            if (step != 1) assertEquals(sizes[step], sectionTextSize(), 0.01f);
        }
        // The last step written was 2, so a new activity restores the seek bar to 2.
        assertEquals(2, open().textSizeSeekBar.getProgress());
    }

    @Test
    public void darkModeAppliedAfter200msStoredAndRestored() {
        // a start of the app with "DarkMode" stored comes up in night mode
        prefs("Settings").edit().putBoolean("DarkMode", true).commit();
        ((MyApplication) app).onCreate();
        // The splash is built after MyApplication.onCreate has read the stored flag. The mask
        // keeps only the night bits of uiMode.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                splash.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Clears the flag and the night mode so the switch part of the test starts from neither.
        prefs("Settings").edit().clear().commit();
        AppCompatDelegate.sDefaultNightMode = -100;

        SettingsActivity settings = open();
        settings.darkModeSwitch.setChecked(true);
        // Checking the switch does not write the preference at once; the write is posted with a
        // delay.
        assertFalse(prefs("Settings").contains("DarkMode"));
        // Advancing the main looper by 200 ms runs the posted task, which stores the flag and
        // applies mode 2 (MODE_NIGHT_YES).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(prefs("Settings").getBoolean("DarkMode", false));
        assertEquals(2, AppCompatDelegate.sDefaultNightMode);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        SettingsActivity reopened = open();
        // A freshly opened activity sets the switch from the stored flag.
        assertTrue(reopened.darkModeSwitch.isChecked());
        reopened.darkModeSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(prefs("Settings").getBoolean("DarkMode", true));
        // 1 is MODE_NIGHT_NO.
        assertEquals(1, AppCompatDelegate.sDefaultNightMode);
        assertFalse(open().darkModeSwitch.isChecked());
    }

    @Test
    public void loggedOutButtonOpensLogin() {
        SettingsActivity settings = open();
        // With no "Users" entries, the button shows the logged-out label.
        assertEquals("تسجيل دخول", settings.logoutButton.getText().toString());
        settings.logoutButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignOutClearsUserAndReturnsToMain() {
        logIn();
        SettingsActivity settings = open();
        assertEquals("تسجيل خروج", settings.logoutButton.getText().toString());
        settings.logoutButton.performClick();
        Intent main = shadowOf(settings).getNextStartedActivity();
        // On this path the start of MainActivity is posted to the main looper, so nothing has
        // started until the looper is idled.
        assertNull(main);
        shadowOf(Looper.getMainLooper()).idle();
        main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Besides CLEAR_TOP on the MainActivity intent, logout empties the "Users" preferences and
        // finishes settings.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(prefs("Users").getAll().isEmpty());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void facebookSessionIsEndedAtOnce() {
        logIn();
        // With a current token, logout takes the Facebook path. There MainActivity is started at
        // once, with no looper idling.
        AccessToken.setCurrentAccessToken(new AccessToken());
        SettingsActivity settings = open();
        settings.logoutButton.performClick();
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(prefs("Users").getAll().isEmpty());
        assertNull(AccessToken.getCurrentAccessToken());
        // Logout also turns off "express_login_allowed" in the Facebook login manager's own
        // preference file.
        assertFalse(prefs("com.facebook.loginManager").getBoolean("express_login_allowed", true));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privacyAndTermsShowCachedTextsAndBackCloses() {
        // The splash is launched only to fetch and cache the privacy and terms texts into
        // "WomanCareUrl". The test waits until "Terms" is present.
        Robolectric.buildActivity(SplashActivity.class).setup().get();
        Run.until(() -> prefs("WomanCareUrl").contains("Terms"));
        SettingsActivity settings = open();

        settings.privacyLayout.performClick();
        // Run.next waits for the started intent and builds the activity it names.
        PrivacyPolicyActivity privacy = (PrivacyPolicyActivity) Run.next(settings);
        assertTrue(privacy.contentText.getText().toString().startsWith("We keep your name and e-mail"));
        // bakeImage acts as the back control on each of the three screens and finishes the screen
        // it belongs to.
        privacy.bakeImage.performClick();
        assertTrue(privacy.isFinishing());

        settings.termsLayout.performClick();
        TermsActivity terms = (TermsActivity) Run.next(settings);
        assertTrue(terms.contentText.getText().toString().startsWith("The advice in this app is general"));
        terms.bakeImage.performClick();
        assertTrue(terms.isFinishing());

        settings.bakeImage.performClick();
        assertTrue(settings.isFinishing());
    }
}
