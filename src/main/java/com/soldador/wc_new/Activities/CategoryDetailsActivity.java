/*
 * Shows one category's articles. onCreate reads the extras and the stored user, decides from the
 * Room ad settings whether a full-screen ad comes before each article, routes TopicAdapter events
 * to the like and save requests and to AdManager.showAd, adds a banner, and requests page 1 of the
 * category. When that page arrives, placeAds interleaves native ads into the same items list.
 * applyBottomPadding is static and reads bannerView and recyclerView, so it needs onCreate to have
 * run.
 */
package com.soldador.wc_new.Activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.TopicAdapter;
import app.callbacks.CategoryAdListener;
import app.callbacks.LikePostCallback;
import app.callbacks.SaveTopicCallback;
import app.home.SalonFragment;
import app.salon.model.AdEventListener;
import app.salon.model.AdSettings;
import app.salon.model.ArticleDetail;
import app.salon.model.SalonImage;
import app.ui.helpers.AdManager;
import app.util.ErrorLogger;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.ads.AdView;

/**
 * The articles of one category (extras "categoryId", "categoryName") with a banner under the list.
 */
public class CategoryDetailsActivity extends AppCompatActivity {

    public TextView titleText;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdView bannerView;
    public TopicAdapter adapter;
    /**
     * Holds ArticleDetail objects and, after placeAds, UnifiedNativeAd objects. It is shared by
     * reference with the adapter.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public AdManager adManager;
    /**
     * Computed once in onCreate; settings stored later apply only when the screen is created
     * again.
     */
    public boolean showArticleAd;
    public int categoryId;
    public String categoryName;
    public int customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_details);
        titleText = findViewById(R.id.category_details_title);
        recyclerView = findViewById(R.id.category_details_recycler);
        adContainer = findViewById(R.id.category_details_ad_container);

        // Missing extras give category 0 and a null name; setText(null) shows empty text.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        categoryName = getIntent().getStringExtra("categoryName");
        // Mode 0 is Context.MODE_PRIVATE. customerId is 0 when no user is stored.
        customerId = getSharedPreferences("Users", 0).getInt("userId", 0);
        titleText.setText(categoryName);
        adManager = AdManager.getInstance(this);

        // the full screen ad comes before an article when the stored settings show it
        final AdSettings settings = RoomDB.getInstance(this).adDao().getAdSettings();
        // settings is final so that the response callback below can pass the same object to
        // placeAds.
        showArticleAd = settings != null && SplashActivity.showsFullScreenAd(settings.adPositions);

        adapter = new TopicAdapter(items, new AdEventListener() {
            // like
            @Override
            public void onPageChanged(int userId, int favCount, int articleId) {
                MyApplication.api(CategoryDetailsActivity.this).likeArticle(articleId, userId)
                        .enqueue(new LikePostCallback(CategoryDetailsActivity.this));
            }

            @Override
            public void onImagesLoaded(ArrayList<SalonImage> salonImages, int position) {
            }

            @Override
            public void onCardClicked(int position) {
            }

            // open the article
            @Override
            public void onFavoriteChanged(int articleId, boolean isSaved) {
                // Passes the flag and article to AdManager, which decides from it whether the
                // full-screen ad is shown.
                adManager.showAd(ServiceFullScreenArticleAd.fullScreenAd, showArticleAd, articleId, isSaved);
            }

            // save
            @Override
            public void onAdRequested(int userId, int articleId) {
                MyApplication.api(CategoryDetailsActivity.this).saveArticle(articleId, userId)
                        .enqueue(new SaveTopicCallback(CategoryDetailsActivity.this));
            }
        }, this, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // banner under the list; CategoryAdListener pads the list once it is loaded
        bannerView = new AdView(this);
        bannerView.setAdListener(new CategoryAdListener(this));
        // The banner's unit id comes from the categoryAdBanner string resource, and the banner is
        // placed in adContainer.
        adManager.addBannerView(bannerView, adContainer, getString(R.string.categoryAdBanner));

        // Only page 1 is requested; this screen has no scroll paging.
        MyApplication.api(this).getCategoryArticles(categoryId, customerId, 1).enqueue(new Callback<ArrayList<ArticleDetail>>() {
            @Override
            public void onResponse(Call<ArrayList<ArticleDetail>> call, Response<ArrayList<ArticleDetail>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        items.addAll(response.body());
                        adapter.mObservable.notifyChanged();
                        // The articles are drawn first; when the native ads load, the list is
                        // redrawn with an ad after every N articles.
                        SalonFragment.placeAds(CategoryDetailsActivity.this, items, adapter, settings);
                    }
                } else {
                    ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "CategoryDetails");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ArticleDetail>> call, Throwable t) {
                Log.e("CategoryDetails", ErrorLogger.newMessage("onError: ").append(t.getMessage()).toString());
                // The message can be null, so it is checked before contains.
                if (null != t.getMessage()) {
                    // Only a failure whose message contains "Unable to resolve host" shows the
                    // connection toast; other failures are only logged.
                    if (t.getMessage().contains("Unable to resolve host")) {
                        Toast.makeText(CategoryDetailsActivity.this, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    // the list leaves the event bus with the screen
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the adapter from the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(adapter);
    }

    // keeps the end of the list clear of the banner: the banner's height, or 50dp before it is measured
    public static void applyBottomPadding(CategoryDetailsActivity activity) {
        // getHeight is 0 until the banner has been laid out.
        int height = activity.bannerView.getHeight();
        if (height <= 0)
            height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        // Left, top and right padding are kept; only the bottom changes.
        activity.recyclerView.setPadding(activity.recyclerView.getPaddingLeft(), activity.recyclerView.getPaddingTop(),
                activity.recyclerView.getPaddingRight(), height);
    }
}
