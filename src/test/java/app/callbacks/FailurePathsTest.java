/*
 * Robolectric tests of how network callbacks react when the backend answers with an error or
 * cannot be reached. Every test runs as logged-in user 503, and the After method starts
 * backend.BackendServer again because one test stops it. Unsuccessful answers must leave screens
 * in their loading state and only write log lines. Of the connection failures, only an unresolved
 * host shows the connection toast.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.ExpertDetialsActivity;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.NotificationsActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;
import com.soldador.wc_new.Run;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.home.SalonFragment;
import app.home.SalonPagingCallback;
import app.home.SaveInterestCallback;
import app.home.SearchFragment;
import retrofit2.Callback;

@RunWith(RobolectricTestRunner.class)
public class FailurePathsTest {

    @Before
    public void setUp() {
        Run.fresh();
        RuntimeEnvironment.getApplication().getSharedPreferences("Users", 0).edit()
                .putInt("userId", 503).putBoolean("status", true).commit();
    }

    @After
    public void restart() {
        // Restarts the server after each test so that a stopped server does not carry over into
        // the next one.
        backend.BackendServer.start();
    }

    static <T extends android.app.Activity> T open(Class<T> type, String key, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, id);
        // CategoryDetailsActivity also needs a categoryName extra.
        if (type == CategoryDetailsActivity.class) intent.putExtra("categoryName", "Skin care");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean logged(String tag, String text) {
        // True if any log line under the tag contains the given text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void unsuccessfulAnswersAreOnlyLogged() {
        // Id 99 leads to 404 answers, as the log checks below expect.
        ExpertDetialsActivity e = open(ExpertDetialsActivity.class, "expertId", 99);
        TopicDetialsActivity t = open(TopicDetialsActivity.class, "articleId", 99);
        NotificationsActivity n = open(NotificationsActivity.class, "countryId", 3);
        // Waits until each callback has logged the 404 under its own tag.
        Run.until(() -> logged("Profile", "404") && logged("errorAdvicePROFILE", "404")
                && logged("ErrorDetailsArticel", "404") && logged("NotificationsActivity2", "404"));
        e.saveButton.performClick();
        Run.until(() -> logged("ExpertProfileSave", "404"));

        // After these failures the screens are unchanged: loading views stay shown, there is no
        // adapter, the title and list are empty, and no toast appears.
        assertEquals(View.VISIBLE, e.profileLoadingView.getVisibility());
        assertEquals(View.GONE, e.profileLayout.getVisibility());
        assertNull(e.recyclerView.getAdapter());
        assertEquals(View.VISIBLE, t.loadingView.getVisibility());
        assertEquals(0, t.titleText.length());
        assertEquals(0, n.recyclerView.getChildCount());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void connectionFailureHidesSalonBarWithoutToast() {
        // With the server stopped, the salon page's request fails to connect.
        backend.BackendServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1);
        SalonFragment f = (SalonFragment) main.tabs.get(1).fragment;
        // Once exactly one paging log line appears, the progress bar must be hidden and the list
        // empty, with no toast.
        Run.until(() -> ShadowLog.getLogsForTag("SalonFragmentPaging").size() == 1);
        assertEquals(View.GONE, f.pagingProgressBar.getVisibility());
        assertEquals(0, f.recyclerView.getChildCount());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onlyUnresolvedHostShowsConnectionToast() {
        ExpertDetialsActivity e = open(ExpertDetialsActivity.class, "expertId", 1);
        CategoryDetailsActivity c = open(CategoryDetailsActivity.class, "categoryId", 1);
        TopicDetialsActivity t = open(TopicDetialsActivity.class, "articleId", 1);
        NotificationsActivity n = open(NotificationsActivity.class, "countryId", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment search = (SearchFragment) main.tabs.get(0).fragment;
        main.viewPager.setCurrentItem(1);
        SalonFragment salon = (SalonFragment) main.tabs.get(1).fragment;
        Run.until(() -> salon.recyclerView.getChildCount() > 0 && n.recyclerView.getChildCount() > 0);

        // One instance of each callback is wired to a live screen, so its failure handling acts on
        // real views.
        Callback[] callbacks = {new ExpertProfileCallback(e), new ExpertAdviceCallback(e),
                new ExpertAdviceRefreshCallback(e), new ExpertSaveCallback(e), new LikePostCallback(c),
                new SaveTopicCallback(c), new TopicDetailsCallback(t, 0), new NotificationsCallback(n),
                new app.home.LikePostCallback(search), new SaveInterestCallback(search),
                new SalonPagingCallback(salon)};
        // shown tracks the expected toast total as the loop advances.
        int shown = ShadowToast.shownToastCount();
        for (Callback callback : callbacks) {
            // Neither a refused connection nor a bare IOException may add a toast.
            callback.onFailure(null, new ConnectException("Failed to connect to localhost/127.0.0.1:8088"));
            callback.onFailure(null, new IOException());
            assertEquals(callback.getClass().getName(), shown, ShadowToast.shownToastCount());
            // An UnknownHostException must add exactly one toast, carrying the expected Arabic
            // connection text.
            callback.onFailure(null, new UnknownHostException("Unable to resolve host \"x\""));
            assertEquals(callback.getClass().getName(), ++shown, ShadowToast.shownToastCount());
            assertEquals("الرجاء التاكد من الاتصال بالانترنت", ShadowToast.getTextOfLatestToast());
        }
    }
}
