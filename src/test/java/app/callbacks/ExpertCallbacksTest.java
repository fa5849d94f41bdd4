/*
 * Robolectric tests of the expert detail screen's network callbacks against the test backend,
 * covering the profile header, paged advice with an ad row, and saving the expert. open builds
 * ExpertDetialsActivity for a given expert id. Each test polls with Run.until for the asynchronous
 * result before it asserts anything.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.soldador.wc_new.Activities.ExpertDetialsActivity;
import com.soldador.wc_new.Activities.LoginActivity;
import com.soldador.wc_new.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ExpertCallbacksTest {

    @Before
    public void setUp() {
        Run.fresh();
    }

    static ExpertDetialsActivity open(int expertId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertDetialsActivity.class);
        intent.putExtra("expertId", expertId);
        return Robolectric.buildActivity(ExpertDetialsActivity.class, intent).setup().get();
    }

    @Test
    public void profileFillsHeader() {
        ExpertDetialsActivity a = open(1);
        // The header becomes visible only once the profile has arrived, and by then the loading
        // view is hidden.
        Run.until(() -> a.profileLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.profileLoadingView.getVisibility());
        assertEquals("Dr. Lina Haddad", a.nameText.getText().toString());
        assertEquals("Dermatologist", a.titleText.getText().toString());
        assertEquals(4.5f, a.ratingBar.getRating(), 0.01f);
        assertTrue(a.descriptionText.getText().toString().startsWith("Dermatologist with fifteen years"));
    }

    @Test
    public void adviceFirstPageThenNextPageWithAds() {
        ExpertDetialsActivity a = open(1);
        Run.until(() -> a.recyclerView.getChildCount() == 10);
        assertTrue(Run.texts(a.recyclerView).contains("Build a simple daily skin care routine"));
        a.recyclerView.scrollBy(0, 100000);
        // Waits for both the loading indicator to hide and the second page to bind: 11 articles
        // plus one ad make 12 rows.
        Run.until(() -> a.loadingMoreView.getVisibility() == View.GONE && a.recyclerView.getChildCount() == 12);
        // page counts the pages loaded so far.
        assertEquals(2, a.page);
        // no stored ad settings: one native ad after the 6th of the 11 articles
        assertTrue(Run.texts(a.recyclerView.getChildAt(6)).contains("Test ad body"));
        // Row 11 holds the eleventh article, pushed down one place by the ad.
        assertTrue(Run.texts(a.recyclerView.getChildAt(11)).contains("Walking ten thousand steps: is it worth it?"));
    }

    @Test
    public void saveTogglesWithUserElseLogin() {
        ExpertDetialsActivity guest = open(1);
        // With no stored user, save opens the login screen.
        guest.saveButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        RuntimeEnvironment.getApplication().getSharedPreferences("Users", 0).edit()
                .putInt("userId", 501).putBoolean("status", true).commit();
        // A new screen is opened after the preferences are written, so it reads the user.
        ExpertDetialsActivity a = open(1);
        a.saveButton.performClick();
        // Each save answer shows one toast: the first carries the saved text and the second the
        // unsaved text, and no screen is started.
        Run.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("رائع\nتم حفظ الخبير في الاهتمامات\nالخاصة بك بنجاح", ShadowToast.getTextOfLatestToast());
        a.saveButton.performClick();
        Run.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("تم الغاء حفظ الخبير من الاهتمامات الخاصة بك", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
