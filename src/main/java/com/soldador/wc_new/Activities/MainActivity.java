/*
 * Sets up the home screen's drawer entries, a horizontal category strip, a horizontal experts
 * strip and a two-tab pager, then starts two server requests whose answers fill the strips through
 * fillList. The lists and adapters are created empty first, and fillList later clears and refills
 * those same list objects in place, so each adapter keeps pointing at live data. The experts
 * request also runs a follow-up that places ads using settings read from the Room database.
 */
package com.soldador.wc_new.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ContentAdapter;
import app.adapter.HomeCategoriesAdapter;
import app.adapter.TopicPagerAdapter;
import app.home.SalonFragment;
import app.home.SearchFragment;
import app.salon.model.AdEventListener;
import app.salon.model.CategoryItem;
import app.salon.model.SalonImage;
import app.salon.model.SelectionListener;
import app.salon.model.TabInfo;
import app.ui.helpers.AdManager;
import app.ui.helpers.DrawerClickListener;
import app.ui.helpers.LoginClickListener;
import app.ui.helpers.SpacingItemDecoration;
import app.util.ErrorLogger;
import app.ui.helpers.AppHelpers;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: drawer (settings, login), category strip, experts list and the search / salons tabs.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so it holds the value read by the most recently created MainActivity; false when
     * "Settings" has no "openFirst" key.
     */
    public static boolean openFirst;

    public AdManager adManager;
    public ImageView menuImage;
    public TextView settingsText, loginText;
    public RecyclerView categoriesRecycler, expertsRecycler;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<Object> experts = new ArrayList<>();
    public HomeCategoriesAdapter categoriesAdapter;
    public ContentAdapter expertsAdapter;
    public ViewPager viewPager;
    public ArrayList<TabInfo> tabs = new ArrayList<>();
    public TopicPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openFirst = getSharedPreferences("Settings", 0).getBoolean("openFirst", false);

        adManager = AdManager.getInstance(this);
        // The singleton ad manager is initialised before the requests whose answers may end in
        // placing ads.
        adManager.initialize();

        // Kept in a static AppHelpers field, not on this activity; each onCreate replaces it.
        AppHelpers.mainDrawer = (DrawerLayout) findViewById(R.id.main_drawer);
        menuImage = findViewById(R.id.main_menu);
        settingsText = findViewById(R.id.main_drawer_settings);
        loginText = findViewById(R.id.main_drawer_login);
        categoriesRecycler = findViewById(R.id.main_categories_recycler);
        expertsRecycler = findViewById(R.id.main_experts_recycler);
        viewPager = findViewById(R.id.main_view_pager);

        menuImage.setOnClickListener(new DrawerClickListener());
        settingsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
        loginText.setOnClickListener(new LoginClickListener(this));

        // a picked category opens its articles (the click listener only logs the event)
        categoriesAdapter = new HomeCategoriesAdapter(categories, this, new SelectionListener() {
            @Override
            public void onItemSelected(int position, String searchText) {
                Intent intent = new Intent(MainActivity.this, CategoryDetailsActivity.class);
                // The selection's first argument travels as "categoryId" and its text as
                // "categoryName", the two extras the details screen receives.
                intent.putExtra("categoryId", position);
                intent.putExtra("categoryName", searchText);
                startActivity(intent);
            }
        });
        // Orientation 0 is HORIZONTAL and the layout is not reversed; SpacingItemDecoration is
        // given 8.
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        categoriesRecycler.addItemDecoration(new SpacingItemDecoration(8));
        categoriesRecycler.setAdapter(categoriesAdapter);

        // ContentAdapter reports a tapped expert through onFavoriteChanged(id, isSaved)
        expertsAdapter = new ContentAdapter(experts, new AdEventListener() {
            @Override
            public void onPageChanged(int page, int scrollState, int visibleItemsCount) {
            }

            @Override
            public void onImagesLoaded(ArrayList<SalonImage> salonImages, int position) {
            }

            @Override
            public void onCardClicked(int position) {
            }

            @Override
            public void onFavoriteChanged(int id, boolean isFav) {
                // Only this callback acts: the id goes to ExpertDetialsActivity as "expertId" and
                // the flag is ignored.
                Intent intent = new Intent(MainActivity.this, ExpertDetialsActivity.class);
                intent.putExtra("expertId", id);
                startActivity(intent);
            }

            @Override
            public void onAdRequested(int pos, int count) {
            }
        }, this);
        expertsRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        expertsRecycler.setAdapter(expertsAdapter);

        // Added in pager order, so the search tab is first and the salons tab second.
        tabs.add(new TabInfo(R.string.tab_search, 0, new SearchFragment(), "SearchFragment"));
        tabs.add(new TabInfo(R.string.tab_salons, 1, new SalonFragment(), "SalonFragment"));
        // The pager adapter reads this same tabs list.
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(pagerAdapter);

        // The two requests run independently and their Retrofit callbacks arrive on the main
        // thread, so fillList may touch the adapters directly; categories need no follow-up step.
        MyApplication.api(this).getCategories().enqueue(fillList(categories, categoriesAdapter, "MainCategories", null));
        // Runs only after the experts list was refilled and its adapter notified, so placeAds
        // works on the server's experts; the ad settings are read from Room at that moment.
        MyApplication.api(this).getExperts().enqueue(fillList(experts, expertsAdapter, "MainExperts", new Runnable() {
            @Override
            public void run() {
                // native ads between the experts, as in the other lists
                SalonFragment.placeAds(MainActivity.this, experts, expertsAdapter, RoomDB.getInstance(MainActivity.this).adDao().getAdSettings());
            }
        }));
    }

    // puts a successful answer in the list, shows it and runs then (if any); a failed one is logged
    // under the tag
    public static <T> Callback<ArrayList<T>> fillList(final ArrayList<? super T> list, final RecyclerView.Adapter<?> adapter, final String tag, final Runnable then) {
        return new Callback<ArrayList<T>>() {
            @Override
            public void onResponse(Call<ArrayList<T>> call, Response<ArrayList<T>> response) {
                // A successful answer with a null body changes nothing and skips then.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Refilling the same list object keeps the adapter's reference valid, and
                        // a later answer replaces the items rather than appending.
                        list.clear();
                        list.addAll(response.body());
                        // Tells the adapter's observers that the whole data set changed, the same
                        // signal notifyDataSetChanged sends.
                        adapter.mObservable.notifyChanged();
                        if (then != null)
                            then.run();
                    }
                } else {
                    ErrorLogger.logFailure(response, ErrorLogger.messageBuilder("onResponse: "), tag);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<T>> call, Throwable t) {
                // A failure is only logged: the list keeps its contents and then does not run.
                Log.e(tag, "onFailure: " + t.getMessage());
            }
        };
    }
}
