/*
 * Pages through a mixed list of SalonImage objects and native ads in a ViewPager. For each page,
 * instantiateItem inflates one layout that holds both an image view and an ad template, shows the
 * one that matches the element, adds the page to the container and returns the page view as its
 * key. destroyItem removes that same view again.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.soldador.wc_new.R;

import java.util.ArrayList;

import app.salon.model.SalonImage;

public class SliderAdapter extends PagerAdapter {


    public Context context;
    /**
     * Keeps the caller's list by reference; the page count is its size.
     */
    public ArrayList<Object> items;


    public SliderAdapter(Context context, ArrayList<Object> images) {
        this.context = context;
        this.items = images;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated page view itself as the page's key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.slider_images_design, container, false);
        ImageView slideImageView = (ImageView) itemView.findViewById(R.id.slide_image);
        TemplateView templateView = itemView.findViewById(R.id.images_template);

        // A page shows either a salon image or a native ad
        if (items.get(position) instanceof SalonImage) {
            // Only the view that matches the element stays visible, so the image page hides the ad
            // template.
            slideImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slideImageView.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.GONE);
            // The context must be an Activity for this cast to succeed.
            Glide.with(((Activity) context).getApplicationContext())
                    .load(((SalonImage) items.get(position)).imageUrl)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .q(true)
                    .into(slideImageView);
        }
        else if (items.get(position) instanceof UnifiedNativeAd){
            templateView.setVisibility(View.VISIBLE);
            slideImageView.setVisibility(View.GONE);
            templateView.setNativeAd(((UnifiedNativeAd)items.get(position)));
        }

        // Tags the image view by position, so position 3 gives "View3".
        slideImageView.setTag("View"+ position);

        // The pager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(itemView);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((RelativeLayout) object);

    }

}
