/*
 * Robolectric tests of the app's lists against the test backend. Each test opens real activities,
 * waits with Run.until for rows to bind, and then checks text, padding, visibility and the Intents
 * that taps start. openMain waits for the home screen's three categories and three experts, row
 * fetches the ViewHolder at a child index, and started asserts which screen the next Intent
 * targets. Each test begins with Run.fresh. One test first runs SplashActivity so that ad settings
 * are stored, and this changes where the ad rows fall.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.SalonFragment;
import app.home.SearchFragment;
import app.salon.model.UserProfile;
import app.salon.model.UserWrapper;

import c.d.b.d.i.a.h5;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.ExpertDetialsActivity;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.SalonsDetialsActivity;
import com.soldador.wc_new.Activities.SplashActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;
import com.soldador.wc_new.R;
import com.soldador.wc_new.Run;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.greenrobot.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() {
        Run.fresh();
    }

    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both lists load asynchronously, so the test polls until each has three child views
        // before it reads any row.
        Run.until(() -> main.categoriesRecycler.getChildCount() == 3 && main.expertsRecycler.getChildCount() == 3);
        return main;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // Indexes count the currently attached child views of the list.
        return RecyclerView.getChildViewHolderInt(list.getChildAt(i));
    }

    static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity consumes the Intent, so each call sees the next screen started
        // after the previous check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeCategoriesBoundLastPaddedTapLogsAndOpensCategory() {
        MainActivity main = openMain();
        // 27dp converted to pixels and rounded: density 1.0 gives (int) 27.5 = 27, and density 1.5
        // gives (int) 41.0 = 41.
        int padding = (int) (27 * main.getResources().getDisplayMetrics().density + 0.5f);
        String[] names = {"Skin care", "Hair care", "Fitness"};
        for (int i = 0; i < 3; i++) {
            HomeCategoriesAdapter.CategoryViewHolder holder = (HomeCategoriesAdapter.CategoryViewHolder) row(main.categoriesRecycler, i);
            assertEquals(names[i], holder.title.getText().toString());
            // Only the last of the three categories has horizontal padding; the first two have
            // none.
            assertEquals(i == 2 ? padding : 0, holder.container.getPaddingLeft());
            assertEquals(i == 2 ? padding : 0, holder.container.getPaddingRight());
        }
        row(main.categoriesRecycler, 1).itemView.performClick();
        Intent intent = started(main, CategoryDetailsActivity.class);
        // The second category, Hair care, sends id 2. Because 0 is the default, a missing extra
        // fails the test.
        assertEquals(2, intent.getIntExtra("categoryId", 0));
        assertEquals("Hair care", intent.getStringExtra("categoryName"));
        // The tap must also write an analytics log line containing the category name, which is
        // read through ShadowLog.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.contains("HomeTopClickedCategory  Hair care")));
    }

    @Test
    public void expertsAndAdsBoundTapOpensExpert() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash is run until it starts its next screen, which is when the ad settings used below
        // are in place.
        Run.until(() -> shadowOf(splash).getNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3 experts with an ad after every 3 (stored ad settings)
        Run.until(() -> main.expertsRecycler.getChildCount() == 4);
        // Row 3 is the ad placed after the third expert.
        assertTrue(Run.texts(row(main.expertsRecycler, 3).itemView).contains("Test Ad"));
        ContentAdapter.ExpertItemViewHolder holder = (ContentAdapter.ExpertItemViewHolder) row(main.expertsRecycler, 0);
        assertEquals("Dr. Lina Haddad", holder.name.getText().toString());
        assertEquals("Dermatologist", holder.title.getText().toString());
        assertEquals(4.5f, holder.ratingBar.getRating(), 0.01f);
        row(main.expertsRecycler, 1).itemView.performClick();
        // The second expert row sends expertId 2.
        assertEquals(2, started(main, ExpertDetialsActivity.class).getIntExtra("expertId", 0));
    }

    @Test
    public void searchCategoryTapShowsItsArticles() {
        MainActivity main = openMain();
        // Tab 0 of MainActivity holds the search page.
        SearchFragment search = (SearchFragment) main.tabs.get(0).fragment;
        Run.until(() -> search.categoriesRecycler.getChildCount() == 3);
        row(search.categoriesRecycler, 1).itemView.performClick();
        // Tapping a category first copies its name into the search field.
        assertEquals("Hair care", search.searchText.getText().toString());
        // Hair care has four articles, and they are checked in order.
        Run.until(() -> search.topicsRecycler.getChildCount() == 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++)
            titles.add(((TopicAdapter.TopicViewHolder) row(search.topicsRecycler, i)).titleView.getText().toString());
        assertEquals(Arrays.asList("Scalp health starts with your diet", "Protecting hair from heat styling",
                "Hair masks you can make at home", "Trimming split ends at the right time"), titles);
    }

    @Test
    public void tabsShowSearchThenSalonsWithAdsAndSalonTapOpensSalon() {
        MainActivity main = openMain();
        assertNotNull(main.viewPager.findViewById(R.id.search_text));
        TopicAdapter searchList = ((SearchFragment) main.tabs.get(0).fragment).topicAdapter;
        // After switching to tab 1, the search page's field can no longer be found in the pager.
        main.viewPager.setCurrentItem(1);
        assertNull(main.viewPager.findViewById(R.id.search_text));
        // the search page's list left the event bus with its view
        EventBus.getDefault().post(new UserWrapper(new UserProfile(11, "Rana", null, null, true)));
        // userId staying 0 shows that the search list no longer receives user events once its view
        // is gone.
        assertEquals(0, searchList.userId);
        SalonFragment salons = (SalonFragment) main.tabs.get(1).fragment;
        assertTrue(salons.recyclerView.isAttachedToWindow());
        // 14 salons with an ad after every 6 (no stored ad settings)
        Run.until(() -> salons.recyclerView.getChildCount() == 16);
        SalonAdapter.SalonItemViewHolder first = (SalonAdapter.SalonItemViewHolder) row(salons.recyclerView, 0);
        assertEquals("Rose Beauty Salon", first.name.getText().toString());
        assertEquals("Rose Beauty Salon in Amman offers hair, skin and nail care.", first.title.getText().toString());
        List<String> ad = Arrays.asList("Test Ad", "Test Advertiser", "Open");
        assertEquals(ad, Run.texts(row(salons.recyclerView, 6).itemView));
        assertEquals(ad, Run.texts(row(salons.recyclerView, 13).itemView));
        // an ad holder that showed an ad without an icon shows the next ad's icon
        SalonAdapter.SalonAdViewHolder adRow = (SalonAdapter.SalonAdViewHolder) row(salons.recyclerView, 6);
        ((h5) salons.items.get(6)).c_4 = null;
        // With that field cleared on the item at 6, binding it hides imageCard. Binding position
        // 13 into the same holder must show the card again, so the hidden state must not stick to
        // the holder.
        salons.adapter.onBindViewHolder(adRow, 6);
        assertEquals(View.GONE, adRow.imageCard.getVisibility());
        salons.adapter.onBindViewHolder(adRow, 13);
        assertEquals(View.VISIBLE, adRow.imageCard.getVisibility());

        ((SalonAdapter.SalonItemViewHolder) row(salons.recyclerView, 7)).moreButton.performClick();
        // Row 7 comes after the ad at row 6, so it is the seventh salon and sends salonId 7.
        assertEquals(7, started(main, SalonsDetialsActivity.class).getIntExtra("salonId", 0));
    }

    @Test
    public void expertArticlesAndAdsBoundTapsOpenArticles() {
        Intent intent = new Intent().putExtra("expertId", 1);
        ExpertDetialsActivity expert = Robolectric.buildActivity(ExpertDetialsActivity.class, intent).setup().get();
        // The expert's first page binds ten articles before any scrolling.
        Run.until(() -> expert.recyclerView.getChildCount() == 10);
        SubTopicAdapter.SubTopicViewHolder first = (SubTopicAdapter.SubTopicViewHolder) row(expert.recyclerView, 0);
        assertEquals("Build a simple daily skin care routine", first.title.getText().toString());
        assertEquals("Cleanse, moisturise and protect in three steps", first.subTitle.getText().toString());

        // Scrolling far past the end brings in the next page.
        expert.recyclerView.scrollBy(0, 100000);
        // 11 articles with an ad after the sixth
        Run.until(() -> expert.recyclerView.getChildCount() == 12);
        // This ad row shows advertiser, body and call-to-action texts in that order.
        assertEquals(Arrays.asList("Test Advertiser", "Test ad body", "Open"), Run.texts(row(expert.recyclerView, 6).itemView));

        row(expert.recyclerView, 7).itemView.performClick();
        // Run.next yields the screen the tap started, so its Intent and lists can be inspected.
        TopicDetialsActivity topic = (TopicDetialsActivity) Run.next(expert);
        // Row 7 follows the ad at row 6, so it is the seventh article.
        assertEquals(7, topic.getIntent().getIntExtra("articleId", 0));
        // the expert's first page without the open article
        Run.until(() -> topic.relatedRecyclerView.getChildCount() == 9);
        ((SubTopicAdapter.SubTopicViewHolder) row(topic.relatedRecyclerView, 6)).moreButton.performClick();
        // The related list holds articles 1-10 without 7, nine rows in all, so row 6 is article 8.
        assertEquals(8, started(topic, TopicDetialsActivity.class).getIntExtra("articleId", 0));
    }

    @Test
    public void firstSectionOpenOthersClosedTapToggles() {
        Intent intent = new Intent().putExtra("articleId", 1).putExtra("isSaved", false);
        TopicDetialsActivity topic = Robolectric.buildActivity(TopicDetialsActivity.class, intent).setup().get();
        // Article 1 has three sections.
        Run.until(() -> topic.sectionsRecyclerView.getChildCount() == 3);
        DetailsAdapter.DetailsViewHolder[] rows = new DetailsAdapter.DetailsViewHolder[3];
        for (int i = 0; i < 3; i++) rows[i] = (DetailsAdapter.DetailsViewHolder) row(topic.sectionsRecyclerView, i);
        assertEquals("Cleanse", rows[0].title.getText().toString());
        assertEquals("Wash your face morning and evening with a mild cleanser and lukewarm water.",
                rows[0].text.getText().toString());
        // Only the first section starts expanded.
        assertEquals(View.VISIBLE, rows[0].text.getVisibility());
        assertEquals(View.GONE, rows[1].text.getVisibility());
        assertEquals(View.GONE, rows[2].text.getVisibility());

        // Tapping a closed section's container opens it. The icon rotation is 0 while a section is
        // open and 180 while it is closed, and tapping the icon closes it again.
        rows[1].container.performClick();
        assertEquals(View.VISIBLE, rows[1].text.getVisibility());
        assertEquals(0f, rows[1].icon.getRotation(), 0f);
        rows[1].icon.performClick();
        assertEquals(View.GONE, rows[1].text.getVisibility());
        assertEquals(180f, rows[1].icon.getRotation(), 0f);
        // Tapping the open first section's container closes it.
        rows[0].container.performClick();
        assertEquals(View.GONE, rows[0].text.getVisibility());
        // the open first section's holder, reused for a later section, shows it closed
        DetailsAdapter adapter = (DetailsAdapter) topic.sectionsRecyclerView.getAdapter();
        // Binding position 0 and then 2 into one holder: position 2 must come out closed, with the
        // icon at 180, whatever state position 0 left behind.
        adapter.onBindViewHolder(rows[2], 0);
        adapter.onBindViewHolder(rows[2], 2);
        assertEquals(View.GONE, rows[2].text.getVisibility());
        assertEquals(180f, rows[2].icon.getRotation(), 0f);
    }
}
