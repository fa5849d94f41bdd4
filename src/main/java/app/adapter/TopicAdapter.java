/*
 * Feeds a RecyclerView from one mixed list of article summaries, article details and native ads,
 * choosing each row's layout by the runtime class of the element. Article rows share one layout
 * and holder, and ad rows use another. Binding fills the views, loads images with Glide and wires
 * click handlers that change the item objects in place and report likes, saves and opens to the
 * AdEventListener. Login state and user id live in two fields that both the EventBus subscription
 * and every bind overwrite, and the handlers read them at click time. Category taps log a Firebase
 * Analytics event and start CategoryDetailsActivity through the static context.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.d.i.a.h5;
import app.salon.model.AdEventListener;
import app.salon.model.ArticleDetail;
import app.salon.model.ArticleSummary;
import app.salon.model.UserProfile;
import app.salon.model.UserWrapper;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldador.wc_new.Activities.CategoryDetailsActivity;
import com.soldador.wc_new.Activities.LoginActivity;
import com.soldador.wc_new.Helpers.CustomImageView;
import com.soldador.wc_new.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ErrorLogger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //item view names
    private static final int ARTICLE_SUMMARY = 1;
    /**
     * These are the view type codes returned by getItemViewType. A null or unrecognised element
     * gets 0, which has no constant here.
     */
    private static final int ARTICLE_DETAIL = 2;
    private static final int AD_MOB_NATIVE = 3;

    public AdEventListener actionListener;
    /**
     * Static, so each new adapter replaces the context for every instance. openCategory and the
     * login redirects start activities through it, and image loading casts it to Activity.
     */
    public static Context appContext;
    public boolean useMargins;
    /**
     * Both this and isLoggedIn are rewritten by onEvent and again on every bind from shared
     * preferences, so a click handler sees whichever write came last.
     */
    public int userId;
    public boolean isLoggedIn;

    /**
     * One Bundle is reused by every openCategory call, so keys put into it stay for later events.
     */
    public Bundle analyticsParams = new Bundle();
    public ArrayList<Object> items;
    public FirebaseAnalytics analytics;

    /**
     * Keeps the caller's list reference, so removeItem changes that same list. Registering with
     * the default EventBus lets onEvent receive posted UserWrapper objects.
     */
    public TopicAdapter(ArrayList<Object> itemList, AdEventListener treeListener, Context context, boolean margins) {
        items = itemList;
        actionListener = treeListener;
        appContext = context;
        useMargins = margins;
        analytics = FirebaseAnalytics.getInstance(appContext);

        /*
        EventBus
         */
        EventBus.getDefault().register(this);
    }


    @Override
    public int getItemCount() {
        // Counts every element, including null entries, which map to view type 0.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 when the element is null or of another class; for example, a String at a
        // position yields 0, which onCreateViewHolder maps to the ad layout and the bind switch
        // leaves untouched.
        int viewType = 0;
        Object o = items.get(position);
        if (o != null) {

            // ArticleSummary is checked before ArticleDetail, so an object matching both is
            // treated as a summary.
            if (o instanceof ArticleSummary) {
                viewType = ARTICLE_SUMMARY;
            } else if (o instanceof ArticleDetail) {
                viewType = ARTICLE_DETAIL;
            } else if (o instanceof UnifiedNativeAd) {
                viewType = AD_MOB_NATIVE;
            }
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both article types inflate the same item layout and holder; only the fields read during
        // binding differ.
        if (viewType == ARTICLE_DETAIL || viewType == ARTICLE_SUMMARY) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_topic_item, parent, false);
            return new TopicViewHolder(view);
        } else if (viewType == AD_MOB_NATIVE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_topic_item_ad, parent, false);
            return new AdViewHolder(view);
        } else {
            // Type 0 also gets the ad layout and holder, so every position receives a holder even
            // when nothing binds it.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_topic_item_ad, parent, false);
            return new AdViewHolder(view);
        }

    }

    /**
     * Runs on the main thread for each UserWrapper posted to the default EventBus. A null profile
     * leaves both fields unchanged, and any exception, such as from a null wrapper, is logged
     * instead of thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserWrapper user) {
        try {
            if (user.profile != null) {
                isLoggedIn = user.profile.notificationsOn;
                userId = user.profile.id;
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // RGB_565 decoding is applied to both Glide loads of each article row.
        DecodeFormat f = DecodeFormat.PREFER_RGB_565;
        int viewType = getItemViewType(position);

        // the stored user decides whether like/save actions are allowed
        SharedPreferences preferences = appContext.getSharedPreferences("Users", Context.MODE_PRIVATE);
        // Missing entries fall back to id 0, null strings and a false status. The profile is
        // rebuilt on every bind, and its values replace whatever onEvent last set.
        int storedUserId = preferences.getInt("userId", 0);
        String storedUserName = preferences.getString("userName", null);
        String storedUserImage = preferences.getString("userImage", null);
        String storedUserEmail = preferences.getString("userEmail", null);
        boolean storedStatus = preferences.getBoolean("status", false);
        UserProfile profile = new UserProfile(storedUserId, storedUserName, storedUserImage, storedUserEmail, storedStatus);
        isLoggedIn = profile.notificationsOn;
        userId = profile.id;

        switch (viewType) {
            case ARTICLE_SUMMARY:

                final ArticleSummary summary = (ArticleSummary) items.get(position);
                final TopicViewHolder holderArticle = (TopicViewHolder) holder;

                // When useMargins is false, the container's current layout params are left as they
                // are.
                if (useMargins) {

                    int top = appContext.getResources().getDimensionPixelSize(R.dimen.margin_home_top);
                    int left = appContext.getResources().getDimensionPixelSize(R.dimen.margin_home_left);
                    int right = appContext.getResources().getDimensionPixelSize(R.dimen.margin_home_right);
                    int bottom = appContext.getResources().getDimensionPixelSize(R.dimen.margin_home_bottom);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(left, top, right, bottom);
                    holderArticle.container.setLayoutParams(params);
                }

                // Expects summary.expert to be set, since its name, image and category name are
                // all read in this case.
                holderArticle.nameView.setText(summary.expert.name);

                try {
                    // The cast to Activity throws if the context is not an Activity; the catch
                    // logs it and skips the remaining loads for this row.
                    Glide.with(((Activity) appContext).getApplicationContext())
                            .load(summary.image)
                            .override(0, 153)
                            .format(f)
                            .c()
                            .into(holderArticle.topicImage);
                    Glide.with(((Activity) appContext).getApplicationContext())
                            .load(summary.expert.image)
                            .override(22, 22)
                            .format(f)
                            .c()
                            .into(holderArticle.profileImage);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }

                holderArticle.titleView.setText(summary.title);
                // Concatenation with an empty string turns the count into text; an int passed
                // straight to setText would be taken as a resource id.
                holderArticle.likeCountView.setText("" + summary.favCount);
                // Falls back to the summary's own name when the expert has no category name.
                if (summary.expert.categoryName != null)
                    holderArticle.tagView.setText(summary.expert.categoryName);
                else
                    holderArticle.tagView.setText(summary.name);

                if (summary.isCustomerFav) holderArticle.likeIcon.setImageResource(R.drawable.ic_like_active);
                else holderArticle.likeIcon.setImageResource(R.drawable.ic_like);

                if (summary.isCustomerSaved) holderArticle.saveIcon.setImageResource(R.drawable.ic_save_white_dark);
                else holderArticle.saveIcon.setImageResource(R.drawable.ic_save_white);

                // The like toggle updates count, text and icon first, then calls the listener, and
                // flips the flag last. For example, with favCount 5 and not liked, it becomes 6,
                // the active icon shows, and onPageChanged receives userId, 6 and the id.
                holderArticle.likeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLoggedIn) {
                            if (!summary.isCustomerFav) {
                                summary.favCount += 1;
                                holderArticle.likeCountView.setText("" + summary.favCount);
                                holderArticle.likeIcon.setImageResource(R.drawable.ic_like_active);
                                actionListener.onPageChanged(userId, summary.favCount, summary.id);
                                summary.isCustomerFav = true;
                            } else {
                                // At -1 or below, an unlike returns early, leaving the count, icon
                                // and flag as they were; a count of -1 stays -1 and the item stays
                                // liked.
                                if (summary.favCount <= -1) return;
                                summary.favCount -= 1;
                                holderArticle.likeCountView.setText("" + summary.favCount);
                                holderArticle.likeIcon.setImageResource(R.drawable.ic_like);
                                actionListener.onPageChanged(userId, summary.favCount, summary.id);
                                summary.isCustomerFav = false;
                            }
                        } else {
                            // Without a login, the tap opens LoginActivity through the stored
                            // context.
                            appContext.startActivity(new Intent(appContext, LoginActivity.class));
                        }
                    }
                });

                // Both save and unsave call onAdRequested with the same arguments; only the icon
                // and isCustomerSaved distinguish the two.
                holderArticle.saveIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLoggedIn) {
                            if (!summary.isCustomerSaved) {
                                holderArticle.saveIcon.setImageResource(R.drawable.ic_save_white_dark);
                                actionListener.onAdRequested(userId, summary.id);
                                summary.isCustomerSaved = true;
                            } else {
                                holderArticle.saveIcon.setImageResource(R.drawable.ic_save_white);
                                actionListener.onAdRequested(userId, summary.id);
                                // Unsaving removes the row only when the expert has a category
                                // name. The position used is the one captured when this row was
                                // bound.
                                if (summary.expert.categoryName != null) removeItem(position);
                                summary.isCustomerSaved = false;
                            }
                        } else {
                            appContext.startActivity(new Intent(appContext, LoginActivity.class));
                        }
                    }
                });

                holderArticle.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // A null isCustomerSaved skips the callback, and any exception from
                            // the listener is logged.
                            if (summary.isCustomerSaved != null)
                                actionListener.onFavoriteChanged(summary.id, summary.isCustomerSaved);
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                });

                holderArticle.topicImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap on the image does the same as a tap on the more button.
                        try {
                            if (summary.isCustomerSaved != null)
                                actionListener.onFavoriteChanged(summary.id, summary.isCustomerSaved);
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                });

                holderArticle.tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the category by summary.categoryId with the expert's category
                        // name, guarded against a null expert.
                        if (summary.expert != null)
                            openCategory(TopicAdapter.this, summary.categoryId, summary.expert.categoryName);

                    }
                });

                break;
            // Same bindings as the summary case, but the name, tag text and category come from the
            // article's own fields. Only the profile image reads article.expert, and no margins
            // are applied.
            case ARTICLE_DETAIL:
                final ArticleDetail article = (ArticleDetail) items.get(position);
                final TopicViewHolder topic = (TopicViewHolder) holder;

                topic.nameView.setText(article.expertName);

                try {
                    Glide.with(((Activity) appContext).getApplicationContext())
                            .load(article.image)
                            .override(0, 153)
                            .format(f)
                            .c()
                            .into(topic.topicImage);
                    Glide.with(((Activity) appContext).getApplicationContext())
                            .load(article.expert.image)
                            .override(22, 22)
                            .format(f)
                            .c()
                            .into(topic.profileImage);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }


                topic.titleView.setText(article.title);
                topic.tagView.setText(article.categoryName);
                topic.likeCountView.setText("" + article.favCount);

                if (article.isCustomerFav) topic.likeIcon.setImageResource(R.drawable.ic_like_active);
                else topic.likeIcon.setImageResource(R.drawable.ic_like);

                if (article.isCustomerSaved) topic.saveIcon.setImageResource(R.drawable.ic_save_white_dark);
                else topic.saveIcon.setImageResource(R.drawable.ic_save_white);

                topic.likeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLoggedIn) {
                            if (!article.isCustomerFav) {
                                article.favCount += 1;
                                topic.likeCountView.setText("" + article.favCount);
                                topic.likeIcon.setImageResource(R.drawable.ic_like_active);
                                actionListener.onPageChanged(userId, article.favCount, article.id);
                                article.isCustomerFav = true;

                            } else {
                                // The same lower bound as in the summary case: an unlike at -1 or
                                // below changes nothing.
                                if (article.favCount <= -1) return;
                                article.favCount -= 1;
                                topic.likeCountView.setText("" + article.favCount);
                                topic.likeIcon.setImageResource(R.drawable.ic_like);
                                actionListener.onPageChanged(userId, article.favCount, article.id);
                                article.isCustomerFav = false;
                            }
                        } else {
                            appContext.startActivity(new Intent(appContext, LoginActivity.class));
                        }
                    }
                });

                topic.saveIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLoggedIn) {
                            if (!article.isCustomerSaved) {
                                topic.saveIcon.setImageResource(R.drawable.ic_save_white_dark);
                                actionListener.onAdRequested(userId, article.id);
                                article.isCustomerSaved = true;
                            } else {
                                topic.saveIcon.setImageResource(R.drawable.ic_save_white);
                                actionListener.onAdRequested(userId, article.id);
                                // Unlike the summary case, unsaving a detail always removes its
                                // row at the position captured at bind time.
                                removeItem(position);
                                article.isCustomerSaved = false;
                            }
                        } else {
                            appContext.startActivity(new Intent(appContext, LoginActivity.class));
                        }
                    }
                });

                topic.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            if (article.isCustomerSaved != null)
                                actionListener.onFavoriteChanged(article.id, article.isCustomerSaved);
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                });

                topic.topicImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            if (article.isCustomerSaved != null)
                                actionListener.onFavoriteChanged(article.id, article.isCustomerSaved);
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                });

                topic.tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the article's own categoryId and categoryName for the event and the
                        // intent extras.
                        openCategory(TopicAdapter.this, article.categoryId, article.categoryName);
                    }
                });
                break;
            case AD_MOB_NATIVE:
                // Cast by position; getItemViewType assigned this type only because the element is
                // a UnifiedNativeAd.
                final UnifiedNativeAd feedItem = (UnifiedNativeAd) items.get(position);
                AdViewHolder adHolder = (AdViewHolder) holder;
                if (feedItem != null) {
                    // The asset views are registered with the ad view and filled before
                    // setNativeAd runs at the end, so the ad is attached to fully populated views.
                    UnifiedNativeAdView adView = adHolder.adView;
                    adView.setIconView(adHolder.iconView);
                    adView.setAdvertiserView(adHolder.advertiserView);
                    adView.setBodyView(adHolder.bodyView);
                    adView.setMediaView(adHolder.mediaView);
                    adView.setCallToActionView(adHolder.callToActionView);

                    adView.getMediaView().setMediaContent(feedItem.getMediaContent());

                    // A missing body or call to action collapses with GONE, while a missing
                    // advertiser uses INVISIBLE and keeps its space.
                    if (feedItem.getBody() == null) {
                        adView.getBodyView().setVisibility(View.GONE);
                    } else {
                        ((TextView) adView.getBodyView()).setText(feedItem.getBody());
                        adView.getBodyView().setVisibility(View.VISIBLE);
                    }

                    // The cast throws ClassCastException if the ad is not an h5. When c_4 is null,
                    // the icon is hidden; otherwise, c_4.b becomes the icon drawable.
                    h5 natives = (h5) feedItem;
                    if (natives.c_4 == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(natives.c_4.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (feedItem.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(feedItem.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    if (feedItem.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.GONE);
                    } else {
                        ((TextView) adView.getCallToActionView()).setText(feedItem.getCallToAction());
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                    }

                    adView.setNativeAd(feedItem);
                }
                break;
        }
    }


    /**
     * Caches the article row views so binding avoids repeated lookups. container is the CardView
     * whose layout params are replaced when useMargins is set.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;
        public TextView nameView;
        public TextView likeCountView;
        public LinearLayout likeLayout;
        public CustomImageView profileImage;
        public ImageView topicImage;
        public ImageView saveIcon;
        public ImageView likeIcon;
        public TextView titleView;
        public Button moreButton;
        public CardView container;

        public TopicViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container_topic);
            tagView = itemView.findViewById(R.id.custom_topic_tag);
            nameView = itemView.findViewById(R.id.custom_topic_name);
            likeCountView = itemView.findViewById(R.id.custom_topic_like_count);
            profileImage = itemView.findViewById(R.id.custom_topic_profile);
            topicImage = itemView.findViewById(R.id.custom_topic_img);
            saveIcon = itemView.findViewById(R.id.custom_topic_save);
            likeIcon = itemView.findViewById(R.id.imgLikePost);
            titleView = itemView.findViewById(R.id.custom_topic_title);
            moreButton = itemView.findViewById(R.id.custom_topic_more);
            likeLayout = itemView.findViewById(R.id.custom_topic_like);
        }
    }

    /**
     * Holds views from custom_topic_item_ad, which binding hands to adView as its asset views.
     * Type 0 rows also get this holder.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public CustomImageView iconView;
        public MediaView mediaView;
        public TextView advertiserView;
        public TextView bodyView;
        public Button callToActionView;
        public UnifiedNativeAdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_company);
            mediaView = itemView.findViewById(R.id.media_view);
            advertiserView = itemView.findViewById(R.id.tv_advertiser);
            bodyView = itemView.findViewById(R.id.tv_body);
            callToActionView = itemView.findViewById(R.id.btn_callToAction);
            adView = itemView.findViewById(R.id.ad_view);
        }
    }

    /**
     * Static, but reads analytics and the shared Bundle from the given adapter and starts the
     * activity through the static context. The event name is the fixed prefix plus the name, so
     * the name Hair gives "Post Clicked Category  Hair" with two spaces, and a null name appends
     * "null".
     */
    public static void openCategory(TopicAdapter adapter, int id, String name){
        String eventName = "Post Clicked Category  " + name;
        // The same key is written with 1 on every call, so the Bundle's value for it never
        // changes.
        adapter.analyticsParams.putInt("post category", 1);
        adapter.analytics.logEvent(eventName, adapter.analyticsParams);
        Intent intent = new Intent(appContext, CategoryDetailsActivity.class);
        intent.putExtra("categoryId", id);
        intent.putExtra("categoryName", name);
        appContext.startActivity(intent);
    }

    /**
     * Removes from the shared list, then notifies the removal and the changed range so later rows
     * rebind and their handlers capture their new positions. For example, with 5 items, removing
     * index 2 leaves 4 and notifies the range starting at 2 with a count of 4. An index outside
     * the list throws IndexOutOfBoundsException before any notification.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }
}
