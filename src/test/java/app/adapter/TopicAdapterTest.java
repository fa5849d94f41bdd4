/*
 * Robolectric tests of the article list on the Skin care category screen: row binding, like and
 * save toggles, taps that open screens, ad placement, and the sign-in gate. logIn writes the
 * shared preferences from which the app reads the current user. openSkinCare opens category 1 and
 * waits for its five rows. onServer asks the backend for the first article as a given customer
 * sees it, so a test can confirm that a toggle reached the server. Toggle checks first assert the
 * row's local state and then poll the server until it agrees.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.salon.model.ArticleDetail;
import app.salon.model.UserProfile;
import app.salon.model.UserWrapper;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.LoginActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;
import com.soldador.wc_new.R;
import com.soldador.wc_new.Run;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

@RunWith(RobolectricTestRunner.class)
public class TopicAdapterTest {

    @Before
    public void setUp() {
        Run.fresh();
    }

    static void logIn(int userId) {
        // The Users preferences hold userId and a status flag. commit writes synchronously, so the
        // screen opened next already sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("Users", 0).edit()
                .putInt("userId", userId).putBoolean("status", true).commit();
    }

    static CategoryDetailsActivity openSkinCare() {
        Intent intent = new Intent().putExtra("categoryId", 1).putExtra("categoryName", "Skin care");
        CategoryDetailsActivity activity = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        // With no ad settings stored, this category shows five rows and no ad.
        Run.until(() -> activity.recyclerView.getChildCount() == 5);
        return activity;
    }

    static TopicAdapter.TopicViewHolder row(CategoryDetailsActivity activity, int i) {
        return (TopicAdapter.TopicViewHolder) RecyclerView.getChildViewHolderInt(activity.recyclerView.getChildAt(i));
    }

    static int icon(ImageView view) {
        // Icons are compared by the drawable resource id Robolectric recorded when it created the
        // drawable.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // the first article of "Skin care" as the server now gives it to this customer
    static ArticleDetail onServer(int customer) {
        // A one-slot array lets the callback, which can capture only effectively final locals,
        // hand back either the article or the failure.
        Object[] got = {null};
        MyApplication.api(RuntimeEnvironment.getApplication()).getCategoryArticles(1, customer, 1)
                .enqueue(new Callback<ArrayList<ArticleDetail>>() {
                    public void onResponse(Call<ArrayList<ArticleDetail>> call, Response<ArrayList<ArticleDetail>> response) {
                        got[0] = response.body().get(0);
                    }

                    public void onFailure(Call<ArrayList<ArticleDetail>> call, Throwable t) {
                        // Storing the failure ends the wait. The cast below then throws
                        // ClassCastException, which fails the test.
                        got[0] = t;
                    }
                });
        Run.until(() -> got[0] != null);
        return (ArticleDetail) got[0];
    }

    @Test
    public void nativeAdFollowsEveryNArticlesFromStoredSettings() {
        com.soldador.wc_new.Activities.SplashActivity splash =
                Robolectric.buildActivity(com.soldador.wc_new.Activities.SplashActivity.class).setup().get();
        // Splash stores the ad settings before it starts its next screen, so waiting for that
        // start means the category screen will read them.
        Run.until(() -> shadowOf(splash).getNextStartedActivity() != null);
        Intent intent = new Intent().putExtra("categoryId", 1).putExtra("categoryName", "Skin care");
        CategoryDetailsActivity activity = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        Run.until(() -> activity.recyclerView.getChildCount() == 6);
        // With the stored settings, the list has six children and an ad sits at position 3, after
        // three articles.
        assertTrue(activity.items.get(3) instanceof UnifiedNativeAd);
        assertTrue(Run.texts(activity.recyclerView.getChildAt(3)).contains("Test ad body"));
    }

    @Test
    public void articleBoundAndLikeTogglesCountIconAndServer() {
        logIn(5);
        CategoryDetailsActivity activity = openSkinCare();
        TopicAdapter.TopicViewHolder row = row(activity, 0);
        assertEquals(Arrays.asList("Dr. Lina Haddad", "Skin care", "Build a simple daily skin care routine", "10"),
                Run.texts(row.itemView).subList(0, 4));
        assertEquals(R.drawable.ic_like, icon(row.likeIcon));

        row.likeLayout.performClick();
        // The count and the icon change as soon as the row is tapped; the server side is checked
        // afterwards.
        assertEquals("11", row.likeCountView.getText().toString());
        assertEquals(R.drawable.ic_like_active, icon(row.likeIcon));
        // Polls until the like is recorded, then reads the stored count of 11 back.
        Run.until(() -> onServer(5).isCustomerFav);
        assertEquals(11, onServer(5).favCount);

        row.likeLayout.performClick();
        assertEquals("10", row.likeCountView.getText().toString());
        assertEquals(R.drawable.ic_like, icon(row.likeIcon));
        Run.until(() -> !onServer(5).isCustomerFav);
    }

    @Test
    public void saveThenUnsaveRemovesRow() {
        logIn(5);
        CategoryDetailsActivity activity = openSkinCare();
        TopicAdapter.TopicViewHolder row = row(activity, 0);
        assertEquals(R.drawable.ic_save_white, icon(row.saveIcon));

        row.saveIcon.performClick();
        // Saving switches to the dark icon and shows a toast that begins with the expected Arabic
        // text.
        assertEquals(R.drawable.ic_save_white_dark, icon(row.saveIcon));
        Run.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("رائع"));
        assertTrue(onServer(5).isCustomerSaved);

        row.saveIcon.performClick();
        // Unsaving removes the row at once: five children become four, and the second article
        // moves up to row 0.
        assertEquals(4, activity.recyclerView.getChildCount());
        assertEquals("Choosing a sunscreen that suits your skin", row(activity, 0).titleView.getText().toString());
        Run.until(() -> !onServer(5).isCustomerSaved);
    }

    @Test
    public void imageOpensArticleAndTagOpensCategoryWithEvent() {
        CategoryDetailsActivity activity = openSkinCare();
        row(activity, 2).topicImage.performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetialsActivity.class.getName(), article.getComponent().getClassName());
        // Row 2 is article 3. The default here is true, so reading false proves the extra was set.
        assertEquals(3, article.getIntExtra("articleId", 0));
        assertFalse(article.getBooleanExtra("isSaved", true));

        row(activity, 0).moreButton.performClick();
        // moreButton opens the same article screen.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("articleId", 0));

        row(activity, 0).tagView.performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailsActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("categoryId", 0));
        assertEquals("Skin care", category.getStringExtra("categoryName"));
        // Tapping the tag also writes an analytics log line containing the category name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.contains("Post Clicked Category  Skin care")));
    }

    @Test
    public void loggedOutOpensLoginUntilUserEventArrives() {
        CategoryDetailsActivity activity = openSkinCare();
        TopicAdapter.TopicViewHolder row = row(activity, 0);
        row.likeLayout.performClick();
        // While logged out, like and save each start LoginActivity and leave the row unchanged.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row.saveIcon.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10", row.likeCountView.getText().toString());
        assertEquals(R.drawable.ic_save_white, icon(row.saveIcon));

        // A user posted on the EventBus reaches the open adapter, so the next like works without
        // going to the login screen.
        EventBus.getDefault().post(new UserWrapper(new UserProfile(9, "Nour", null, null, true)));
        row.likeLayout.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("11", row.likeCountView.getText().toString());
        Run.until(() -> onServer(9).isCustomerFav);

        // a closed screen's list hears no later sign-in
        CategoryDetailsActivity closed = Robolectric.buildActivity(CategoryDetailsActivity.class).setup().destroy().get();
        EventBus.getDefault().post(new UserWrapper(new UserProfile(11, "Rana", null, null, true)));
        // The destroyed screen's adapter still has userId 0 after the post, so it no longer hears
        // the bus.
        assertEquals(0, closed.adapter.userId);
    }
}
