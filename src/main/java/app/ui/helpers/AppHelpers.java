/*
 * Static helpers. mainDrawer holds the main screen's drawer for other classes to reach. saveImage
 * writes a bitmap as a PNG into the shared Pictures folder and shows a toast. openArticle starts
 * TopicDetialsActivity with the "articleId" and "isSaved" extras.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.soldador.wc_new.Activities.TopicDetialsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's own helpers: the main screen's drawer, saving an image to the
 * device's pictures and opening an article.
 */
public class AppHelpers {

    // the main screen's drawer, set by MainActivity
    public static DrawerLayout mainDrawer;

    /**
     * The mkdirs result is ignored. If the file can't be opened, an IOException is thrown before
     * the toast. Each save gets a new name from the current time in milliseconds, and the quality
     * value has no effect for PNG.
     */
    public static void saveImage(Context context, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "WomanCare_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Toast.makeText(context, "تم حفظ الصورة", Toast.LENGTH_SHORT).show();
    }

    /**
     * The caller supplies the id and saved state, and TopicDetialsActivity reads them under these
     * extra keys.
     */
    public static void openArticle(Context context, int articleId, boolean isSaved) {
        Intent intent = new Intent(context, TopicDetialsActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("isSaved", isSaved);
        context.startActivity(intent);
    }
}
