/*
 * Robolectric tests of RoomDB. Ad settings written during a splash launch are read back after the
 * database is closed and the singleton cleared, so they come from the file and not from the open
 * instance. A database file whose AdSetting table has one column fewer than the table the splash
 * test inserts ten values into makes getInstance throw Room's schema error.
 */
package com.soldador.wc_new.RoomDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.salon.model.AdSettings;

import com.soldador.wc_new.Activities.SplashActivity;
import com.soldador.wc_new.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

@RunWith(RobolectricTestRunner.class)
public class RoomDBTest {

    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Run.fresh();
    }

    @Test
    public void settingsSavedByTheSplashAreReadBackAfterReopening() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until MainActivity has started and "Terms" is cached, so both backend answers have
        // been handled before the database is closed.
        com.soldador.wc_new.Run.until(() -> shadowOf(splash).peekNextStartedActivity() != null
                && app.getSharedPreferences("WomanCareUrl", 0).contains("Terms"));
        ((FrameworkSQLiteDatabase) RoomDB.instance.mDatabase).mDelegate.close();
        // Clearing the singleton makes getInstance open the database file again, instead of
        // returning the cached instance.
        RoomDB.instance = null;

        AdSettings settings = RoomDB.getInstance(app).adDao().getAdSettings();
        // All values checked here come from the backend's AdSettings data, including two ad
        // positions in order.
        assertEquals(1, settings.configId);
        assertEquals(3, settings.listAdShowAfterCount);
        assertTrue(settings.showInFirstOpen);
        assertEquals(2, settings.adPositions.size());
        assertEquals("ShowExpertsWorksActivity", settings.adPositions.get(0).pageName);
        assertEquals("Native", settings.adPositions.get(0).positionName);
        assertEquals("ServiceFullScreenArticleAd", settings.adPositions.get(1).positionName);
        assertTrue(settings.adPositions.get(1).isShow);
    }

    @Test
    public void aFileWhoseAdSettingLacksAColumnFailsOnOpen() {
        SQLiteDatabase db = app.openOrCreateDatabase("database", 0, null);
        // The table has nine columns; the splash test inserts ten values into AdSetting, so one
        // expected column is missing here.
        db.execSQL("CREATE TABLE `AdSetting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryListCount` INTEGER NOT NULL, `listAdShowAfterCount` INTEGER NOT NULL, `activeCompanyAdId` INTEGER NOT NULL, `activeCompanyAdName` TEXT, `adPositions` TEXT, `ShowInFirstOpen` INTEGER NOT NULL, `CardClickCount` INTEGER NOT NULL, `CardClickLoadAd` INTEGER NOT NULL)");
        // With user version 3 set on the file, Room opens it as it is and validates the table, and
        // that validation fails.
        db.setVersion(3);
        db.close();

        // The failure appears as an IllegalStateException from getInstance itself, whose message
        // names AdSetting.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> RoomDB.getInstance(app));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle AdSetting"));
    }
}
