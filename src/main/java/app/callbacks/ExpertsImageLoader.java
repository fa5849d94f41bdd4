package app.callbacks;

import android.widget.ImageView;

import com.soldador.wc_new.Activities.ShowExpertsWorksActivity;

/**
 * When run, captures the given view as a bitmap and stores it in the activity's currentBitmap
 * field.
 */
public class ExpertsImageLoader implements Runnable {
    public final ShowExpertsWorksActivity activity;
    public final ImageView imageView;

    public ExpertsImageLoader(ShowExpertsWorksActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        this.activity.currentBitmap = ShowExpertsWorksActivity.createViewBitmap(this.activity, this.imageView);
    }
}
