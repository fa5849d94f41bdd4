/*
 * Shows one expert. onCreate binds the views, reads the expert id and the stored customer, and
 * sets showArticleAd from the Room settings. It starts two requests at once: the profile to
 * ExpertProfileCallback and page 1 of the articles to ExpertAdviceCallback. Later pages go from
 * the scroll listener to ExpertAdviceRefreshCallback. Each callback receives this activity, and
 * insertAds lets them interleave native ads into items through SalonFragment.placeAds.
 */
package com.soldador.wc_new.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.SubTopicAdapter;
import app.callbacks.ExpertAdviceCallback;
import app.callbacks.ExpertAdviceRefreshCallback;
import app.callbacks.ExpertProfileCallback;
import app.callbacks.ExpertSaveCallback;
import app.home.SalonFragment;
import app.salon.model.AdSettings;
import app.ui.helpers.AdManager;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Helpers.CustomImageView;
import com.soldador.wc_new.Helpers.HorizontalDottedProgress;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;

import java.util.ArrayList;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An expert (extra "expertId"): profile header, save button and the expert's advice, a page at a
 * time, with native ads between the articles.
 */
public class ExpertDetialsActivity extends AppCompatActivity {

    public Context context;
    public ProgressBar profileLoadingView;
    public LinearLayout profileLayout;
    public FrameLayout contentLayout;
    public TextView nameText, titleText, descriptionText;
    public RatingBar ratingBar;
    public CustomImageView expertImage;
    public Button saveButton;
    public RecyclerView recyclerView;
    public HorizontalDottedProgress loadingMoreView;
    /**
     * Mixed list of articles and UnifiedNativeAd objects, which placeAds modifies in place.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public SubTopicAdapter adapter;
    public InterstitialAd adView;
    public AdManager adManager;
    public AdSettings adSettings;
    public boolean showArticleAd;
    public boolean isExpertSaved;
    public int expertId, customerId;
    /**
     * One-based; page 1 is requested in onCreate, so the first scroll to the end asks for page 2.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detials);
        context = this;
        profileLoadingView = findViewById(R.id.expert_details_profile_loading);
        profileLayout = findViewById(R.id.expert_details_profile);
        contentLayout = findViewById(R.id.expert_details_content);
        nameText = findViewById(R.id.expert_details_name);
        titleText = findViewById(R.id.expert_details_title);
        descriptionText = findViewById(R.id.expert_details_description);
        ratingBar = findViewById(R.id.expert_details_rating);
        expertImage = findViewById(R.id.expert_details_image);
        saveButton = findViewById(R.id.expert_details_save);
        recyclerView = findViewById(R.id.expert_details_recycler);
        loadingMoreView = findViewById(R.id.expert_details_loading_more);

        expertId = getIntent().getIntExtra("expertId", 0);
        // Mode 0 is Context.MODE_PRIVATE. customerId is 0 when no user is stored.
        customerId = getSharedPreferences("Users", 0).getInt("userId", 0);
        adManager = AdManager.getInstance(this);

        // the full screen ad comes before an article when the stored settings show it
        adSettings = RoomDB.getInstance(this).adDao().getAdSettings();
        // Null settings mean no full-screen ad before articles.
        showArticleAd = adSettings != null && SplashActivity.showsFullScreenAd(adSettings.adPositions);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences users = getSharedPreferences("Users", 0);
                // "status" is read when the button is tapped, but the customerId sent is the one
                // read in onCreate. Without a signed-in status the user goes to LoginActivity, and
                // the save is not retried on return.
                if (users.getBoolean("status", false)) {
                    MyApplication.api(context).saveExpert(expertId, customerId).enqueue(new ExpertSaveCallback(ExpertDetialsActivity.this));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });

        // the next page is asked for once the end of the list shows and no page is loading
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // loadingMoreView's visibility is the loading flag, so the next page is requested
                // only after something hides it again.
                if (!rv.canScrollVertically(1) && loadingMoreView.getVisibility() != View.VISIBLE) {
                    page += 1;
                    // Shown before enqueueing, so further scroll events can't request the same
                    // page twice.
                    loadingMoreView.setVisibility(View.VISIBLE);
                    MyApplication.api(context).getExpertArticles(expertId, customerId, page)
                            .enqueue(new ExpertAdviceRefreshCallback(ExpertDetialsActivity.this));
                }
            }
        });

        // The profile and the first article page run at the same time, and either may arrive
        // first.
        MyApplication.api(this).getExpertProfile(expertId, customerId).enqueue(new ExpertProfileCallback(this));
        MyApplication.api(this).getExpertArticles(expertId, customerId, 1).enqueue(new ExpertAdviceCallback(this));
    }

    public void insertAds() {
        // Uses the adSettings read in onCreate; null settings give an ad interval of 6.
        SalonFragment.placeAds(this, items, adapter, adSettings);
    }
}
