/*
 * Checks what topic rows and the topic details screen do once their network callbacks return.
 * Likes reach the backend and are logged, and save taps toggle with a toast each way. The details
 * screen fills its sections, related list and expert, and a loaded banner pads the category list.
 * Rows come from two entry points, the category details list and the home search tab. Shared
 * helpers build each one and wait until its first rows are bound. setUp calls BackendServer.stop()
 * and Run.fresh(), then stores a signed-in user so likes and saves run for that user.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;
import com.soldador.wc_new.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.TopicAdapter;
import app.home.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class TopicCallbacksTest {
    /**
     * The id stored as the signed-in user. The like assertions look it up in
     * BackendServer.likedArticles.
     */
    static final int USER = 502;

    @Before
    public void setUp() {
        backend.BackendServer.stop();
        Run.fresh();
        // commit() writes synchronously, so the user is already stored when the first screen reads
        // the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("Users", 0).edit()
                .putInt("userId", USER).putBoolean("status", true).commit();
    }

    static CategoryDetailsActivity category() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailsActivity.class);
        intent.putExtra("categoryId", 1).putExtra("categoryName", "Skin care");
        CategoryDetailsActivity a = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        // Category 1 binds five rows. The helper returns only after they are laid out, so callers
        // can index them.
        Run.until(() -> a.recyclerView.getChildCount() == 5);
        return a;
    }

    static SearchFragment searchHair() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment f = (SearchFragment) main.tabs.get(0).fragment;
        f.searchText.setText("hair");
        f.searchButton.performClick();
        // Searching "hair" binds four topic rows in the search tab.
        Run.until(() -> f.topicsRecycler.getChildCount() == 4);
        return f;
    }

    /**
     * getChildViewHolderInt maps a laid-out child view back to its holder, which exposes
     * likeLayout and saveIcon. The index i must be a row that is currently laid out.
     */
    static TopicAdapter.TopicViewHolder row(RecyclerView list, int i) {
        return (TopicAdapter.TopicViewHolder) RecyclerView.getChildViewHolderInt(list.getChildAt(i));
    }

    static int likeLogs() {
        // Counts the log entries the like callback writes under this tag. Each like in the test
        // adds one, so the waits expect 1 and then 2.
        return ShadowLog.getLogsForTag("LikePostArticleDetails").size();
    }

    @Test
    public void likesReachServerAndAreLogged() {
        // The third row of category 1 is article 3, as the assertion that follows shows.
        row(category().recyclerView, 2).likeLayout.performClick();
        Run.until(() -> likeLogs() == 1);
        assertTrue(backend.BackendServer.likedArticles.get(USER).contains(3));

        // The first row of the "hair" search is article 6.
        row(searchHair().topicsRecycler, 0).likeLayout.performClick();
        Run.until(() -> likeLogs() == 2);
        assertTrue(backend.BackendServer.likedArticles.get(USER).contains(6));
    }

    @Test
    public void savesShowToastByActionSave() {
        String saved = "رائع\nتم حفظ الموضوع في الاهتمامات\nالخاصة بك بنجاح";
        String unsaved = "تم الغاء حفظ الموضوع من الاهتمامات الخاصة بك";
        CategoryDetailsActivity a = category();
        // The first tap saves and the second tap on the same row unsaves. The toast count rises by
        // one each time, and the two toast texts alternate.
        row(a.recyclerView, 0).saveIcon.performClick();
        Run.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        row(a.recyclerView, 0).saveIcon.performClick();
        Run.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(unsaved, ShadowToast.getTextOfLatestToast());

        // The toast count carries on from 2, because toasts from the category screen are still
        // counted in the same test.
        SearchFragment f = searchHair();
        row(f.topicsRecycler, 1).saveIcon.performClick();
        Run.until(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        row(f.topicsRecycler, 1).saveIcon.performClick();
        Run.until(() -> ShadowToast.shownToastCount() == 4);
        assertEquals(unsaved, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicDetailsFilledWithSectionsRelatedAndExpert() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetialsActivity.class);
        intent.putExtra("articleId", 1).putExtra("isSaved", false);
        TopicDetialsActivity a = Robolectric.buildActivity(TopicDetialsActivity.class, intent).setup().get();
        // Both the related list and the expert name are waited for, so none of the checks below
        // run before the content has loaded.
        Run.until(() -> a.relatedRecyclerView.getChildCount() == 9 && a.expertNameText.length() > 0);
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertEquals(View.VISIBLE, a.contentLayout.getVisibility());
        assertEquals("Build a simple daily skin care routine", a.titleText.getText().toString());
        assertEquals(3, a.sectionsRecyclerView.getChildCount());
        assertTrue(Run.texts(a.sectionsRecyclerView).contains("Cleanse"));
        assertTrue(Run.texts(a.relatedRecyclerView).contains("Choosing a sunscreen that suits your skin"));
        // The related list leaves out the article that is open.
        assertTrue(!Run.texts(a.relatedRecyclerView).contains("Build a simple daily skin care routine"));
        assertEquals("Dr. Lina Haddad", a.expertNameText.getText().toString());
        assertEquals("Dermatologist", a.expertTitleText.getText().toString());
    }

    @Test
    public void loadedBannerPadsCategoryList() {
        CategoryDetailsActivity a = category();
        // Exactly one banner view is placed in adContainer, and the list gets bottom padding once
        // the banner has loaded.
        assertEquals(1, a.adContainer.getChildCount());
        assertTrue(a.recyclerView.getPaddingBottom() > 0);
    }
}
