/*
 * Robolectric tests of SplashActivity's launch. The splash fetches ad settings and app settings
 * from the backend, stores the ad settings in Room's AdSetting table, sets the "openFirst"
 * preference, starts ServiceFullScreenArticleAd and opens MainActivity. launch() treats new log
 * entries as the sign that each answer was handled, because the splash leaves no other trace when
 * an answer fails. The tests also cover a stopped server and a 404 answer, both of which still
 * lead to MainActivity.
 */
package com.soldador.wc_new.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.soldador.wc_new.RoomDatabase.RoomDB;
import com.soldador.wc_new.Run;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    Context app;
    SharedPreferences settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = app.getSharedPreferences("Settings", 0);
        // Run.fresh starts the backend, and tearDown stops it again.
        Run.fresh();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    static int logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    /** Launches the splash and waits for both of its answers to be handled. */
    static SplashActivity launch() {
        // Logs accumulate across launches in a test, so only entries added after this baseline
        // count as answers to this launch.
        int appAnswers = logs("HomeActivity"), adErrors = logs("ErrorSplash");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits for the app-settings answer (logged under "HomeActivity") and for either a started
        // MainActivity or an ad-settings error. peek leaves the intent for mainOpened to take.
        Run.until(() -> logs("HomeActivity") > appAnswers
                && (shadowOf(splash).peekNextStartedActivity() != null || logs("ErrorSplash") > adErrors));
        return splash;
    }

    static void mainOpened(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    SQLiteDatabase db() {
        // Reaches the plain SQLiteDatabase under Room's framework wrapper so raw SQL can be run.
        return ((FrameworkSQLiteDatabase) RoomDB.getInstance(app).mDatabase).mDelegate;
    }

    @Test
    public void theLaunchStoresTheAdSettingsStartsTheAdServiceAndOpensMain() {
        // A row with id 7 is present before launch. Afterwards the table holds exactly one row
        // with the backend's listAdShowAfterCount of 3, so the stored settings replace the row
        // instead of adding another.
        db().execSQL("INSERT INTO AdSetting VALUES (7, 9, 9, 0, NULL, NULL, 0, 0, 0, 0)");

        mainOpened(launch());

        assertEquals(1, DatabaseUtils.queryNumEntries(db(), "AdSetting"));
        assertEquals(3, RoomDB.getInstance(app).adDao().getAdSettings().listAdShowAfterCount);
        assertTrue(settings.getBoolean("openFirst", false));
        assertEquals(ServiceFullScreenArticleAd.class.getName(),
                shadowOf((android.app.Application) app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void openFirstIsStoredOnlyOnce() {
        mainOpened(launch());
        // On the second launch the backend reports ShowInFirstOpen false. Room's copy follows that
        // value, but "openFirst" stays true because it is written only once.
        backend.BackendServer.data.getAsJsonObject("AdSettings").addProperty("ShowInFirstOpen", false);

        mainOpened(launch());

        assertFalse(RoomDB.getInstance(app).adDao().getAdSettings().showInFirstOpen);
        assertTrue(settings.getBoolean("openFirst", false));
    }

    @Test
    public void withoutTheServerOrAfterAnUnsuccessfulAnswerMainOpens() {
        // With no server, both answers fail, and MainActivity still opens.
        backend.BackendServer.stop();
        mainOpened(launch());

        backend.BackendServer.start();
        // Without "AdSettings", the backend answers 404. The last "ErrorSplash" log records that,
        // and "openFirst" is never written.
        backend.BackendServer.data.remove("AdSettings");
        SplashActivity splash = launch();
        assertEquals("onResponse: 404 Not Found", ShadowLog.getLogsForTag("ErrorSplash").get(logs("ErrorSplash") - 1).msg);
        mainOpened(splash);
        assertFalse(settings.contains("openFirst"));
    }

    @Test
    public void theAppSettingsAreCached() {
        launch();
        // The launch caches the privacy policy and terms texts in "WomanCareUrl", which
        // SettingsActivityTest later reads.
        SharedPreferences cached = app.getSharedPreferences("WomanCareUrl", 0);
        assertEquals("We keep your name and e-mail only to show your saved articles and experts. We do not sell your data.",
                cached.getString("privacyPolicy", null));
        assertEquals("The advice in this app is general information and does not replace a visit to a doctor.",
                cached.getString("Terms", null));
    }
}
