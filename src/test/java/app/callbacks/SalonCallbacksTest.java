/*
 * Drives the salon list screens and checks their paging after Run.fresh(). The first page fills
 * the list, and a scroll far past the end asks for page two. The paging indicator is hidden once
 * each load settles. On the country list, page two appends an eleventh salon. On the home salon
 * tab, page two brings nothing, so a single toast appears and the rows stay as they were.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.NotificationsActivity;
import com.soldador.wc_new.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.SalonFragment;
import app.salon.model.Salon;

@RunWith(RobolectricTestRunner.class)
public class SalonCallbacksTest {

    @Before
    public void setUp() {
        Run.fresh();
    }

    @Test
    public void countrySalonsBatchesAppended() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class);
        intent.putExtra("countryId", 1);
        NotificationsActivity a = Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
        // Run.until polls until the condition holds. Ten bound rows is the first page for country
        // 1.
        Run.until(() -> a.recyclerView.getChildCount() == 10);
        assertEquals(View.GONE, a.pagingProgressBar.getVisibility());
        // A scroll this large reaches the bottom in one step, so the list requests the next page.
        a.recyclerView.scrollBy(0, 100000);
        Run.until(() -> a.recyclerView.getChildCount() == 11);
        assertEquals(2, a.page);
        // Index 10 is the eleventh item, and its id is 11. The assertion after it checks that the
        // row bound at the same position shows that salon's name.
        assertEquals(11, ((Salon) a.items.get(10)).id);
        assertTrue(Run.texts(a.recyclerView.getChildAt(10)).contains(((Salon) a.items.get(10)).name));
    }

    @Test
    public void salonHomePagesThenNoMoreToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1);
        SalonFragment f = (SalonFragment) main.tabs.get(1).fragment;
        // 14 salons of both countries, a native ad after every 6th (no stored ad settings)
        Run.until(() -> f.recyclerView.getChildCount() == 16);
        assertEquals(View.GONE, f.pagingProgressBar.getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
        // Page two is requested here, but it brings no rows. The page counter still moves to 2,
        // the child count stays at 16, and exactly one toast is shown.
        f.recyclerView.scrollBy(0, 100000);
        Run.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("عذرا، لا يوجد بيانات اخرى", ShadowToast.getTextOfLatestToast());
        assertEquals(2, f.page);
        assertEquals(16, f.recyclerView.getChildCount());
        assertEquals(View.GONE, f.pagingProgressBar.getVisibility());
    }
}
