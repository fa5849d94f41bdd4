package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.soldador.wc_new.Activities.ShowExpertsWorksActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.util.ErrorLogger;

/**
 * Shares the image of the shown page: captures it with ExpertsImageLoader, saves it as a PNG in the
 * cache folder and sends it through the share chooser, read through SharedImageProvider.
 */
public class ShareClickListener implements View.OnClickListener {

    public final ShowExpertsWorksActivity activity;

    public ShareClickListener(ShowExpertsWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            ImageView photoView = activity.imagesPager.findViewWithTag("View" + activity.imagesPager.getCurrentItem());
            new ExpertsImageLoader(activity, photoView).run();
            File file = new File(activity.getCacheDir(), "shared_image.png");
            FileOutputStream out = new FileOutputStream(file);
            activity.currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, SharedImageProvider.IMAGE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "مشاركة الصورة"));
        } catch (Exception e) {
            ErrorLogger.report(e);
        }
    }
}
