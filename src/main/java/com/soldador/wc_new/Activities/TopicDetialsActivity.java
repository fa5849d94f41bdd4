/*
 * Requests one article for the signed-in customer, read from "Users", and gives the answer and
 * position 0 to TopicDetailsCallback along with this activity. Two public loaders fill the rest of
 * the screen: loadExpertInfo writes the expert's name, title and picture into the header views,
 * and loadRelatedTopics lists the expert's other articles with an adapter whose taps open those
 * articles. Each loader logs an unsuccessful status under its own tag and shows a short notice
 * only when the host cannot be resolved.
 */
package com.soldador.wc_new.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.SubTopicAdapter;
import app.callbacks.TopicDetailsCallback;
import app.salon.model.AdEventListener;
import app.salon.model.ArticleDetail;
import app.salon.model.Expert;
import app.salon.model.SalonImage;
import app.util.ErrorLogger;
import app.ui.helpers.AppHelpers;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Helpers.CustomImageView;
import com.soldador.wc_new.R;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

/**
 * One article (extras "articleId", "isSaved"): image, title, sections, its expert and the expert's
 * other articles. TopicDetailsCallback fills it.
 */
public class TopicDetialsActivity extends AppCompatActivity {

    /**
     * Used inside the anonymous callbacks, where this refers to the callback object rather than
     * the activity.
     */
    public Context context;
    public ProgressBar loadingView;
    public LinearLayout contentLayout, actionsLayout;
    public TextView titleText, expertNameText, expertTitleText;
    public ImageView topicImage;
    public CustomImageView expertImage;
    public RecyclerView sectionsRecyclerView, relatedRecyclerView;
    public SubTopicAdapter relatedAdapter;
    public ArrayList<Object> relatedItems = new ArrayList<>();
    public int articleId, expertId, customerId;
    public boolean isSaved;
    public String expertName, expertTitle, imageUrl;
    public int loadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detials);
        context = this;
        loadingView = findViewById(R.id.topic_details_loading);
        contentLayout = findViewById(R.id.topic_details_content);
        actionsLayout = findViewById(R.id.topic_details_actions);
        titleText = findViewById(R.id.topic_details_title);
        topicImage = findViewById(R.id.topic_details_image);
        sectionsRecyclerView = findViewById(R.id.topic_details_sections);
        expertImage = findViewById(R.id.topic_details_expert_image);
        expertNameText = findViewById(R.id.topic_details_expert_name);
        expertTitleText = findViewById(R.id.topic_details_expert_title);
        relatedRecyclerView = findViewById(R.id.topic_details_related);

        articleId = getIntent().getIntExtra("articleId", 0);
        isSaved = getIntent().getBooleanExtra("isSaved", false);
        // 0 when "Users" has no userId, as before any sign-in; the article is still requested with
        // 0.
        customerId = getSharedPreferences("Users", 0).getInt("userId", 0);

        // The only request started here; position 0 goes to the callback.
        MyApplication.api(this).getArticle(articleId, customerId).enqueue(new TopicDetailsCallback(this, 0));
    }

    // the expert's other articles; a tap opens that article
    public void loadRelatedTopics(int expertId, final int articleId, int customerId, int position) {
        // Only the first page of the expert's articles is asked for.
        MyApplication.api(this).getExpertArticles(expertId, customerId, 1).enqueue(new Callback<ArrayList<ArticleDetail>>() {
            @Override
            public void onResponse(Call<ArrayList<ArticleDetail>> call, Response<ArrayList<ArticleDetail>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Drops the open article by id, so an expert with only this article gives
                        // an empty list; items are appended without clearing relatedItems, so each
                        // call adds to what is already there.
                        for (ArticleDetail article : response.body())
                            if (article.id != articleId)
                                relatedItems.add(article);
                        // A new adapter is made for each answer; only onFavoriteChanged acts,
                        // opening the tapped article by id with its saved flag.
                        relatedAdapter = new SubTopicAdapter(relatedItems, new AdEventListener() {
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
                                AppHelpers.openArticle(context, id, isFav);
                            }

                            @Override
                            public void onAdRequested(int pos, int count) {
                            }
                        }, context);
                        // A vertical list, unlike the horizontal strips on the home screen.
                        relatedRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        relatedRecyclerView.setAdapter(relatedAdapter);
                    }
                } else {
                    // An unsuccessful status is only logged under "RelatedTopics"; the related
                    // list stays as it was.
                    ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "RelatedTopics");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ArticleDetail>> call, Throwable t) {
                Log.e("RelatedTopics", ErrorLogger.newMessage("onError: ").append(t.getMessage()).toString());
                // getMessage may be null, so it is checked before searching it; only a host lookup
                // failure shows the notice.
                if (null != t.getMessage()) {
                    if (t.getMessage().contains("Unable to resolve host")) {
                        Toast.makeText(TopicDetialsActivity.this, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The profile comes back as a list, and each entry overwrites the same three views, so the
     * last entry is what shows; an empty list leaves them unchanged.
     */
    public void loadExpertInfo(int expertId, int customerId, int position) {
        MyApplication.api(this).getExpertProfile(expertId, customerId).enqueue(new Callback<ArrayList<Expert>>() {
            @Override
            public void onResponse(Call<ArrayList<Expert>> call, Response<ArrayList<Expert>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        for (Expert expert : response.body()) {
                            expertNameText.setText(expert.name);
                            expertTitleText.setText(expert.title);
                            // The application context keeps the load from being tied to this
                            // activity's lifecycle. The picture is decoded at 70 by 70 pixels with
                            // RGB_565, 2 bytes per pixel instead of 4: 70 × 70 × 2 = 9800 bytes
                            // rather than 19600.
                            Glide.with(getApplicationContext())
                                    .load(expert.image)
                                    .override(70, 70)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .c()
                                    .q(true)
                                    .into(expertImage);
                        }
                    }
                } else {
                    // An unsuccessful status is only logged under "ExpertInfo" and the header
                    // keeps its current text.
                    ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "ExpertInfo");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Expert>> call, Throwable t) {
                Log.e("ExpertInfo", ErrorLogger.newMessage("onError: ").append(t.getMessage()).toString());
                if (null != t.getMessage()) {
                    // As with related articles, the notice appears only for a host lookup failure.
                    if (t.getMessage().contains("Unable to resolve host")) {
                        Toast.makeText(TopicDetialsActivity.this, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
