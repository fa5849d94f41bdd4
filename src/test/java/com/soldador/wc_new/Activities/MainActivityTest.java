/*
 * Checks the main screen drawer. The menu image opens AppHelpers.mainDrawer, and the drawer's
 * settings and login entries each start their own activity.
 */
package com.soldador.wc_new.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ui.helpers.AppHelpers;

import com.soldador.wc_new.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Run.fresh();
    }

    @Test
    public void menuOpensDrawerWhoseEntriesOpenSettingsAndLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mainDrawer is static and is closed right after the activity is set up.
        assertFalse(AppHelpers.mainDrawer.isOpen());
        main.menuImage.performClick();
        assertTrue(AppHelpers.mainDrawer.isOpen());

        // getNextStartedActivity removes the intent it returns, so each entry is checked against
        // its own start.
        main.settingsText.performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.loginText.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
