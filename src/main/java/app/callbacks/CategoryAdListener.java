package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.soldador.wc_new.Activities.CategoryDetailsActivity;

public class CategoryAdListener extends AdListener {
    public final CategoryDetailsActivity activity;

    public CategoryAdListener(CategoryDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onAdLoaded reacts, by applying bottom padding to the activity. The other overrides do nothing.
     */
    @Override
    public void onAdLoaded() {
        CategoryDetailsActivity.applyBottomPadding(this.activity);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void q() {

    }
}
