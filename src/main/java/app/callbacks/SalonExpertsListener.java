/*
 * Opens the works view from the salon details screen's image list. Only onImagesLoaded acts: it
 * passes the images and the tapped index to SalonsDetialsActivity.openWorks. Every other
 * AdEventListener callback is left empty.
 */
package app.callbacks;

import com.soldador.wc_new.Activities.SalonsDetialsActivity;

import java.util.ArrayList;

import app.salon.model.AdEventListener;
import app.salon.model.SalonImage;

public class SalonExpertsListener implements AdEventListener {

    public final SalonsDetialsActivity activity;

    public SalonExpertsListener(SalonsDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdRequested(int requested, int loaded) {

    }

    @Override
    public void onImagesLoaded(ArrayList<SalonImage> images, int selectedIndex) {
        SalonsDetialsActivity.openWorks(activity, images, selectedIndex);
    }

    @Override
    public void onCardClicked(int index) {

    }

    @Override
    public void onFavoriteChanged(int id, boolean isSaved) {

    }

    @Override
    public void onPageChanged(int page, int total, int loaded) {
    }
}
