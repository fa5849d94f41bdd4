/*
 * Binds a RecyclerView list that mixes Expert entries with native ad entries. The view type chosen
 * for each position decides both which layout onCreateViewHolder inflates and which branch
 * onBindViewHolder takes, so those two switches must stay in step. Expert rows load their picture
 * with Glide and report clicks to the AdEventListener. Ad rows register their asset views with a
 * UnifiedNativeAdView and then attach the ad. The item list is held by reference, so the caller's
 * later edits show up once the adapter is notified.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wc_new.R;

import java.util.ArrayList;

import app.salon.model.AdEventListener;
import app.salon.model.Expert;
import app.util.ErrorLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every non-null item that is not an Expert must be a UnifiedNativeAd, because the ad branch
     * of onBindViewHolder casts it to one.
     */
    public ArrayList<Object> items;
    public AdEventListener listener;
    public Context context;

    public ContentAdapter(ArrayList<Object> items, AdEventListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Type 1 is an Expert, type 2 is any other non-null object, and type 0 is null. Type 0 has no
     * layout in onCreateViewHolder and no bind branch, so the list must not contain null.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object != null) {
            if (object instanceof Expert)
                return 1;
            else
                return 2;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view_1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_expert_item, parent, false);
                return new ExpertItemViewHolder(view_1);
            case 2:
                View view_2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_expert_item_ad, parent, false);
                return new AdViewHolder(view_2);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                Expert item = (Expert) items.get(position);
                ExpertItemViewHolder viewHolder = (ExpertItemViewHolder) holder;
                try {
                    // Glide is bound to the application context, so the request does not follow
                    // the activity lifecycle. The cast still needs context to be an Activity; any
                    // exception, including a failed cast, is only logged, and the image is left
                    // unchanged.
                    Glide.with(((Activity) context).getApplicationContext())
                            .load(item.image)
                            .override(0, 32)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .c()
                            .into(viewHolder.image);
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
                viewHolder.name.setText(item.name);
                viewHolder.title.setText(item.title);
                viewHolder.ratingBar.setRating(item.rank);
                // Both the "more" label and the whole row report the same favorite change, with
                // the item's id and its current saved flag. Listeners are replaced on every bind,
                // so a recycled row always reports the item now bound to it.
                viewHolder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFavoriteChanged(item.id, item.isCustomerSaved);
                    }
                });

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFavoriteChanged(item.id, item.isCustomerSaved);
                    }
                });
                break;
            case 2:
                UnifiedNativeAd feedItem = (UnifiedNativeAd) items.get(position);
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // CENTER_CROP fills the media area and trims any overflow rather than leaving
                // empty bands.
                adViewHolder.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

                UnifiedNativeAdView adView = adViewHolder.adView;

                // All asset views are registered and filled before setNativeAd is called at the
                // end of this branch.
                adView.setHeadlineView(adViewHolder.headline);
                adView.setBodyView(adViewHolder.body);
                adView.setMediaView(adViewHolder.mediaView);
                adView.setStarRatingView(adViewHolder.ratingBar);
                adView.setCallToActionView(adViewHolder.callToAction);

                adView.getMediaView().setMediaContent(feedItem.getMediaContent());
                ((TextView) adView.getHeadlineView()).setText(feedItem.getHeadline());

                // Missing optional assets: the body and call-to-action use GONE and drop out of
                // the layout, while a missing star rating uses INVISIBLE, which keeps its space. A
                // present asset is set VISIBLE again, because the holder may be recycled from an
                // ad that lacked it.
                if (feedItem.getBody() == null) {
                    adView.getBodyView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getBodyView()).setText(feedItem.getBody());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }

                if (feedItem.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(feedItem.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (feedItem.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getCallToActionView()).setText(feedItem.getCallToAction());
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                }

                adView.setNativeAd(feedItem);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the expert row's views once per holder, so each bind only sets values.
     */
    public static class ExpertItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, name, more;
        public RatingBar ratingBar;

        public ExpertItemViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.custom_expert_img);
            title = (TextView) view.findViewById(R.id.custom_expert_title);
            name = (TextView) view.findViewById(R.id.custom_expert_name);
            more = (TextView) view.findViewById(R.id.custom_expert_more);
            ratingBar = (RatingBar) view.findViewById(R.id.custom_expert_ratingBar);
        }
    }

    /**
     * Looks up the ad row's asset views, including the enclosing UnifiedNativeAdView that the bind
     * step registers them with.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public MediaView mediaView;
        public TextView headline;
        public TextView body;
        public TextView callToAction;
        public RatingBar ratingBar;
        public UnifiedNativeAdView adView;

        public AdViewHolder(View view) {
            super(view);
            mediaView = (MediaView) view.findViewById(R.id.expert_media_view);
            headline = (TextView) view.findViewById(R.id.tv_headline);
            body = (TextView) view.findViewById(R.id.tv_body_expert);
            callToAction = (TextView) view.findViewById(R.id.tv_CTA);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBarAd);
            adView = (UnifiedNativeAdView) view.findViewById(R.id.expertAdView);
        }
    }
}
