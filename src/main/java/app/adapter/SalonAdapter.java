/*
 * Feeds a RecyclerView a mixed list of Salon entries and native ads held in one shared
 * ArrayList<Object>. getItemViewType sorts each element into a type: 1 for a Salon, 2 for any
 * other non-null object and 0 for null. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder works out the same type again to cast the element and fill the holder. Salon
 * rows load two images through Glide and send every tap to the AdEventListener with the salon id.
 * Ad rows register their child views with a UnifiedNativeAdView, fill or hide each asset, and hand
 * over the ad last. The list is stored by reference, so when its owner changes it the RecyclerView
 * must be told through a notify call.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.salon.model.AdEventListener;
import app.salon.model.Salon;
import app.util.ErrorLogger;
import c.d.b.d.i.a.h5;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soldador.wc_new.Helpers.CustomImageView;
import com.soldador.wc_new.R;

import java.util.ArrayList;

public class SalonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Mixes Salon objects and native ads; positions index it directly, so its order is the
     * on-screen order.
     */
    public ArrayList<Object> items;
    /**
     * Receives onCardClicked with the salon id whenever either image or the more button of a salon
     * row is tapped.
     */
    public AdEventListener listener;
    /**
     * Must be an Activity: it is cast to Activity to reach the application context that Glide
     * loads through.
     */
    public Context context;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it are seen here.
     */
    public SalonAdapter(ArrayList<Object> items, AdEventListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Type 1 inflates the salon row layout and type 2 the ad row layout; attachToRoot false
        // leaves attaching the view to RecyclerView.
        switch (viewType) {
            case 1:
                RecyclerView.ViewHolder  itemViewHolder = null;
                itemViewHolder =new SalonItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_salon_item, viewGroup, false));
                return itemViewHolder;

            case 2:
                RecyclerView.ViewHolder itemAdViewHolder = null;
                itemAdViewHolder = new SalonAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_salon_item_ad, viewGroup, false));
                return itemAdViewHolder;


            default:

                break;


        }


        return null;
    }

    // 1: salon, 2: native ad, 0: empty slot
    @Override
    public int getItemViewType(int position) {


        Object item = items.get(position);

        // Any non-null element that is not a Salon is treated as an ad, and the bind step casts it
        // to UnifiedNativeAd.
        if (item != null) {
            if (item instanceof Salon) {
                return 1;
            }else {
                return 2;
            }

        }
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a 1000x500 image takes
        // about 1 MB instead of 2 MB.
        DecodeFormat requestOptions = DecodeFormat.PREFER_RGB_565;

        // Worked out again from the element so that the cast below matches the holder that
        // onCreateViewHolder built for this type.
        int viewType = getItemViewType(position);

        switch (viewType) {

            case 1:
                Salon salon = (Salon) items.get(position);
                SalonItemViewHolder salonItemViewHolder = ((SalonItemViewHolder)( viewHolder));
                // Both loads share one try, so a failure in the first one, such as a context that
                // is not an Activity, skips the second and is only logged. The text and listeners
                // below are still set.
                try{
                    // Loading through the application context ties the request to the app's
                    // lifetime rather than the activity's.
                    Glide.with(((Activity)context).getApplicationContext())
                            .load(salon.mainImage)
                            .format(requestOptions)
                            .c()
                            .into(salonItemViewHolder.image1);

                    Glide.with(((Activity)context).getApplicationContext())
                            .load(salon.image)
                            .format(requestOptions)
                            .c()
                            .into(salonItemViewHolder.image2);
                }catch (Exception e){
                    ErrorLogger.log(e);
                }

                salonItemViewHolder.name.setText(salon.name);
                salonItemViewHolder.title.setText(salon.description);

                // Listeners are set on every bind and replace those left from the holder's
                // previous row, so a recycled view always reports the id of the salon it now
                // shows.
                salonItemViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        listener.onCardClicked(salon.id);
                    }
                });

                // The two images and the more button all lead to the same onCardClicked call.
                salonItemViewHolder.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        listener.onCardClicked(salon.id);
                    }
                });
                salonItemViewHolder.image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        listener.onCardClicked(salon.id);
                    }
                });

                break;

            case 2:

                UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
                SalonAdViewHolder salonAdViewHolder = ((SalonAdViewHolder) viewHolder);
                // CENTER_CROP scales the media to fill the view and crops the overflow instead of
                // leaving empty bands.
                salonAdViewHolder.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);


                // Each asset view is registered with the UnifiedNativeAdView before the ad is set,
                // so the SDK can credit clicks and impressions to them.
                UnifiedNativeAdView adView = salonAdViewHolder.adView;
                adView.setHeadlineView(salonAdViewHolder.headlineView);
                adView.setIconView(salonAdViewHolder.iconView);
                adView.setMediaView(salonAdViewHolder.mediaView);
                adView.setAdvertiserView(salonAdViewHolder.advertiserView);
                adView.setCallToActionView(salonAdViewHolder.ctaButton);


                // The media view shows the ad's main image or video from its MediaContent.
                MediaContent mediaContent = nativeAd.getMediaContent();
                adView.getMediaView().setMediaContent(mediaContent);


                ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
                // INVISIBLE keeps the advertiser line's space in the layout, unlike the GONE used
                // for the icon and the call to action.
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // The icon is read from the ad's internal implementation class
                if (((h5) nativeAd).c_4 == null){
                    // With no icon, the card that frames it is hidden too, so no empty frame is
                    // left behind.
                    salonAdViewHolder.imageCard.setVisibility(View.GONE);
                    adView.getIconView().setVisibility(View.GONE);
                }else {
                    ((ImageView) adView.getIconView()).setImageDrawable(((h5) nativeAd).c_4.b);
                    salonAdViewHolder.imageCard.setVisibility(View.VISIBLE);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }


                // Without call-to-action text the button is taken out of the layout entirely.
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.GONE);
                } else {
                    ((TextView)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                }

                // Set last, after every asset view has been registered and filled, as the native
                // ad view expects.
                adView.setNativeAd(nativeAd);


                break;

        }
    }


    @Override
    public int getItemCount() {
        // Counts ads and null slots as well, since every element takes a position.
        return items.size();
    }


    /**
     * Looks up the salon row's child views once per inflated row, so binds avoid repeated
     * findViewById calls.
     */
    public static class SalonItemViewHolder extends RecyclerView.ViewHolder {

        public TextView name, title;
        public Button moreButton;
        public ImageView image1;
        public CustomImageView image2;

        public SalonItemViewHolder(@NonNull View itemView) {
            super(itemView);

            image1 = itemView.findViewById(R.id.custom_salon_img1);
            image2 = itemView.findViewById(R.id.custom_salon_img2);
            name = itemView.findViewById(R.id.custom_salon_name);
            title = itemView.findViewById(R.id.custom_salon_title);
            moreButton = itemView.findViewById(R.id.custom_salon_more);

        }
    }


    /**
     * adView is the UnifiedNativeAdView root that the other views are registered with, and
     * imageCard is the container shown or hidden together with the icon.
     */
    public static class SalonAdViewHolder extends RecyclerView.ViewHolder {

        public MediaView mediaView;
        public CustomImageView iconView;
        public TextView advertiserView, headlineView;
        public Button ctaButton;
        public UnifiedNativeAdView adView;
        public LinearLayout imageCard;

        public SalonAdViewHolder(@NonNull View itemView) {
            super(itemView);

            mediaView =  itemView.findViewById(R.id.media_view_salon);
            iconView = itemView.findViewById(R.id.icon_salon);
            advertiserView = itemView.findViewById(R.id.tvAdvertiser_salon);
            headlineView = itemView.findViewById(R.id.tvHeadline_salon);
            ctaButton = itemView.findViewById(R.id.btn_CTA_salon);
            adView = itemView.findViewById(R.id.ad_view_salon);
            imageCard = itemView.findViewById(R.id.cardImage);

        }
    }
}
