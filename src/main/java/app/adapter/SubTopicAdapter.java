/*
 * Feeds a RecyclerView a mixed list of ArticleDetail entries and native ads from one shared
 * ArrayList<Object>. getItemViewType gives 1 for an article, 2 for any other non-null object and 0
 * for null. onCreateViewHolder inflates the row layout for that type, and onBindViewHolder casts
 * the element to match. Article rows load a small thumbnail and report taps to the AdEventListener
 * as onFavoriteChanged with the article id and its saved flag. Ad rows register their views with a
 * UnifiedNativeAdView, fill or hide each asset, and set the ad last.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.salon.model.AdEventListener;
import app.salon.model.ArticleDetail;
import app.util.ErrorLogger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wc_new.R;

import java.util.ArrayList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SubTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Positions index this list directly; it is the caller's list, not a copy, so edits made there
     * show up here.
     */
    public ArrayList<Object> items;
    public AdEventListener listener;
    /**
     * Cast to Activity for Glide, so it must be an Activity.
     */
    public Context context;


    public SubTopicAdapter(ArrayList<Object> items, AdEventListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Type 1 uses the lite article row layout and type 2 the ad row layout.
        switch (viewType) {
            case 1:
                RecyclerView.ViewHolder itemViewHolder = null;
                itemViewHolder = new SubTopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_sub_topic_item_lite, viewGroup, false));
                return itemViewHolder;

            case 2:
                RecyclerView.ViewHolder itemAdViewHolder = null;
                itemAdViewHolder = new SubTopicAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_sub_topic_item_ad, viewGroup, false));
                return itemAdViewHolder;


            default:

                break;


        }


        return null;
    }

    // 1: article, 2: native ad, 0: empty slot
    @Override
    public int getItemViewType(int position) {


        Object item = items.get(position);

        // Non-null elements that are not ArticleDetail fall to type 2 and are later cast to
        // UnifiedNativeAd.
        if (item != null) {
            if (item instanceof ArticleDetail) {
                return 1;
            }else {
                return 2;
            }

        }
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Thumbnails are requested at 82x82 pixels through override, so Glide decodes and caches a
        // small bitmap instead of the full image.
        int imageSize = 82;
        // RGB_565 halves bitmap memory: an 82x82 thumbnail takes 13,448 bytes instead of 26,896.
        DecodeFormat requestOptions = DecodeFormat.PREFER_RGB_565;

        int viewType = getItemViewType(position);

        switch (viewType) {

            case 1:
                ArticleDetail article = (ArticleDetail) items.get(position);
                SubTopicViewHolder subTopicViewHolder = ((SubTopicViewHolder)viewHolder);
                // A failed load, such as one with a context that is not an Activity, is logged,
                // and the row still gets its text and listeners.
                try{
                    Glide.with(((Activity)context).getApplicationContext())
                            .load(article.image)
                            .override(imageSize, imageSize)
                            .format(requestOptions)
                            .c()
                            .into(subTopicViewHolder.image);

                }catch (Exception e){
                    ErrorLogger.log(e);
                }

                // The regex \n matches newline characters, so a subtitle with a line break between
                // "Hair" and "care" shows as "Haircare" on one line.
                String cleanSubTitle = article.subTitle.replaceAll("\\n", "");
                subTopicViewHolder.title.setText(article.title);
                subTopicViewHolder.subTitle.setText(cleanSubTitle);


                // Tapping the row sends onFavoriteChanged with the article's id and saved flag. A
                // null flag sends nothing, and any exception from the listener is recorded to
                // Crashlytics instead of crashing the tap.
                subTopicViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            if (article.isCustomerSaved != null) {
                                listener.onFavoriteChanged(article.id, article.isCustomerSaved);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });

                // Does the same as the row tap, and is attached again on every bind so a recycled
                // holder reports its current article.
                subTopicViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {

                            if (article.isCustomerSaved != null) {
                                listener.onFavoriteChanged(article.id, article.isCustomerSaved);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                    }
                });


                break;

            case 2:

                UnifiedNativeAd feedAd = (UnifiedNativeAd) items.get(position);
                SubTopicAdViewHolder subTopicAdViewHolder = ((SubTopicAdViewHolder) viewHolder);
                // Crops the ad media so it fills its view.
                subTopicAdViewHolder.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

                UnifiedNativeAdView adView = subTopicAdViewHolder.adView;

                // These views are registered before setNativeAd so the SDK can track clicks on
                // them; this row has no headline or icon view.
                adView.setAdvertiserView(subTopicAdViewHolder.advertiserView);
                adView.setBodyView(subTopicAdViewHolder.bodyView);
                adView.setMediaView(subTopicAdViewHolder.mediaView);
                adView.setCallToActionView(subTopicAdViewHolder.ctaButton);

                MediaContent mediaContent = feedAd.getMediaContent();
                adView.getMediaView().setMediaContent(mediaContent);


                // A missing body or call to action collapses its view with GONE, while a missing
                // advertiser uses INVISIBLE so the row keeps its spacing.
                if (feedAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.GONE);
                } else {
                    ((TextView)adView.getBodyView()).setText(feedAd.getBody());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }

                if (feedAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(feedAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                if (feedAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.GONE);
                } else {
                    ((TextView)adView.getCallToActionView()).setText(feedAd.getCallToAction());
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                }


                // Called after every asset view has been registered and filled.
                adView.setNativeAd(feedAd);


                break;

        }
    }


    @Override
    public int getItemCount() {
        // Every element counts, including ads and null slots.
        return items.size();
    }

    /**
     * Looks up the article row's views once per inflated row.
     */
    public static class SubTopicViewHolder extends RecyclerView.ViewHolder {

        public Button moreButton;
        public TextView title, subTitle;
        public ImageView image;

        public SubTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.custom_sub_topic_img);
            title = itemView.findViewById(R.id.custom_sub_topic_title);
            subTitle = itemView.findViewById(R.id.custom_sub_topic_sub_title);
            moreButton = itemView.findViewById(R.id.custom_sub_topic_more);

        }
    }

    /**
     * adView is the UnifiedNativeAdView root, and the other fields are the asset views registered
     * with it.
     */
    public static class SubTopicAdViewHolder extends RecyclerView.ViewHolder {

        public MediaView mediaView;
        public TextView  advertiserView, bodyView;
        public Button ctaButton;
        public UnifiedNativeAdView adView;

        public SubTopicAdViewHolder(@NonNull View itemView) {
            super(itemView);

            adView = itemView.findViewById(R.id.ad_view_sub_topic);
            mediaView = itemView.findViewById(R.id.media_view_sub_topic);
            advertiserView = itemView.findViewById(R.id.tv_advertiser);
            bodyView = itemView.findViewById(R.id.tv_body);
            ctaButton = itemView.findViewById(R.id.btn_CTA);

        }
    }




}
