/*
 * Shows a full-screen pager of the images passed as JSON in the "images" extra, starting at
 * imageId. Each SalonImage is numbered by its 1-based place, and native ads are mixed into the
 * same list. onCreate reads ad settings from the Room database and, when allowed, asks AdManager
 * for ads; onNativeAdsLoaded then inserts them every adInterval images. The save button captures
 * the current page as a bitmap and stores it through AppHelpers. It asks for storage permission
 * first and finishes the save in onRequestPermissionsResult once permission is granted.
 */
package com.soldador.wc_new.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ErrorLogger;
import app.ui.helpers.AppHelpers;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import app.callbacks.ExpertsPageListener;
import app.callbacks.ExpertsWorksListType;
import app.callbacks.ShareClickListener;
import app.adapter.SliderAdapter;
import app.ui.helpers.AdManager;
import app.salon.model.AdPosition;
import app.salon.model.AdSettings;
import app.salon.model.SalonImage;
import core.data.room.dao.DatabaseDao;

import com.google.firebase.perf.metrics.Trace;
import com.soldador.wc_new.Helpers.ViewPagerFixed;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.ads.formats.UnifiedNativeAd;


public class ShowExpertsWorksActivity extends AppCompatActivity
        implements AdManager.NativeAdsListener {

    public ImageView bakeImage, shareImage;
    public SliderAdapter pagerAdapter;
    public ViewPagerFixed imagesPager;
    public int imageId;
    /**
     * Holds SalonImage items and, after onNativeAdsLoaded, UnifiedNativeAd objects too, so readers
     * must check the element type.
     */
    public ArrayList<Object> images;
    public TextView minusText, totalText;
    public Button saveButton;
    public LinearLayout container;
    public SharedPreferences womanCarePrefs;
    public Bitmap currentBitmap;
    public Trace trace;

    public AdManager nativeAdLoader;

    /**
     * Both defaults apply when there are no ad settings. visibleAdCount is replaced only by a
     * noOfAdRequest of at most 5, and adInterval by listAdShowAfterCount whenever ad positions
     * exist.
     */
    public int visibleAdCount = 3;
    public int adInterval = 6;
    public List<UnifiedNativeAd> adItems = new ArrayList<>();

    // shows the number of the image at the given position
    public static void updateCurrentPosition(ShowExpertsWorksActivity activity, int position) {
        // Ads carry no order, so landing on an ad leaves the previous number shown. An
        // out-of-range position ends in the catch and is reported.
        try {
            if (activity.images.get(position) instanceof SalonImage) {
                activity.minusText.setText("" + ((SalonImage) activity.images.get(position)).order);
            }
        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //set design of full screen and remove action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before any content is set, so both window settings come
        // before setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_experts_works);
        bakeImage = findViewById(R.id.img_bake);
        shareImage = findViewById(R.id.img_share);
        imagesPager = findViewById(R.id.viewPagerImages);
        minusText = findViewById(R.id.tvMinus);
        totalText = findViewById(R.id.tvTotal);
        saveButton = findViewById(R.id.btnSaveImage);
        container = findViewById(R.id.layou);
        nativeAdLoader = AdManager.getInstance(this);

        trace = FirebasePerformance.getInstance().newTrace(ShowExpertsWorksActivity.class.getSimpleName());
        trace.start();
        trace.incrementMetric("requests sent", 1);

        try {
            Intent intent = getIntent();
            Type imagesType = new ExpertsWorksListType(ShowExpertsWorksActivity.this).getType();
            // A missing extra gives null and a malformed one throws into the catch. Either way
            // images stays null, and the pager setup below is skipped.
            images = new Gson().fromJson(getIntent().getStringExtra("images"), imagesType);
            imageId = intent.getIntExtra("imageId", 0);
            womanCarePrefs = getSharedPreferences("WomanCareUrl", 0);

            // order is set before any ad is inserted, so it counts images only: 13 images get 1 to
            // 13 and keep those numbers once ads shift their indexes.
            if (images != null)
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i) instanceof SalonImage)
                        ((SalonImage) images.get(i)).order = i+1;
                }

        } catch (Exception ex) {
            ErrorLogger.report(ex);
        }
        try {
            DatabaseDao adDao = RoomDB.getInstance(this).adDao();
            AdSettings adSettings = adDao.getAdSettings();
            if (adSettings != null) {
                if (adSettings.adPositions != null) {
                    List<AdPosition> adPositions = adSettings.adPositions;
                    adInterval = adSettings.listAdShowAfterCount;
                    if (adSettings.noOfAdRequest <= 5)
                        visibleAdCount = adSettings.noOfAdRequest;

                    // Ads are requested only while MainActivity.openFirst is true, for the first
                    // entry naming this class with both orders 0 and isShow set.
                    if (MainActivity.openFirst) {
                        for (AdPosition adPosition : adPositions)
                            if (adPosition.pageName.equals(this.getClass().getSimpleName())) {
                                if (adPosition.pageOrder == 0 && adPosition.positionOrder == 0 && adPosition.isShow) {
                                    nativeAdLoader.loadNativeAds
                                            (getResources().getString(R.string.sliderImagesAdNative), visibleAdCount, this);
                                    break;
                                }
                            }
                    }
                }
            }
        }catch (Exception ex) {
            ErrorLogger.report(ex);
        }


        if (this.images != null) {
            try {
                pagerAdapter = new SliderAdapter(this, this.images);
                imagesPager.setAdapter(pagerAdapter);
                //show current and all images number in text views
                ExpertsPageListener pageListener = new ExpertsPageListener(this);
                if (imagesPager.S == null)
                    imagesPager.S = new ArrayList<>();
                imagesPager.S.add(pageListener);
                // totalText takes the size before any ad is inserted, so ads added later do not
                // change the total.
                imagesPager.setCurrentItem(imageId);
                minusText.setText("" + (imageId + 1));
                totalText.setText("" + images.size());
                shareImage.setOnClickListener(new ShareClickListener(this));
            }catch (Exception ex){
                ErrorLogger.report(ex);
            }
            }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkStoragePermission(ShowExpertsWorksActivity.this))
                    saveImage();
            }
        });
        bakeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        trace.stop();
    }

    public static Bitmap createViewBitmap(ShowExpertsWorksActivity activity, View view) {
        return activity.captureView(view);
    }

    public final void saveImage() {
        try {
            // The page view is found by "View" plus the pager index. If none is found, the null
            // view throws and the catch shows the failure toast.
            ImageView photoView = this.imagesPager.findViewWithTag("View" + imagesPager.getCurrentItem());
            photoView.setDrawingCacheEnabled(true);
            Bitmap ImageBitmap = captureView(photoView);
            photoView.setDrawingCacheEnabled(false);

            if (ImageBitmap != null) {
                AppHelpers.saveImage(this, ImageBitmap);
            } else {
                Toast.makeText(ShowExpertsWorksActivity.this, "حدث خطأ أثناء تنزيل الصورة", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Toast.makeText(ShowExpertsWorksActivity.this, "فشل تنزيل الصورة", Toast.LENGTH_SHORT).show();
        }
    }

    public final Bitmap captureView(View view) {
        // An unmeasured view gives null, which saveImage turns into the error toast. Otherwise the
        // bitmap uses 4 bytes per pixel, so a 1080 by 1920 view needs about 8.3 MB.
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0)
            return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns true only when write permission is already held. Otherwise it requests it with code
     * 200 and returns false, leaving the save to the result callback.
     */
    public static boolean checkStoragePermission(ShowExpertsWorksActivity activity) {
        boolean check = true;
        int PERMISSION_ALL = 200;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_ALL);
            check = false;
        }
        return check;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int PERMISSION_ALL = 200;
        switch (requestCode) {
            case 200:
                // Saving resumes only when the first result is granted and external storage is
                // mounted. A denial does nothing.
                if (requestCode == PERMISSION_ALL && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //if user allow
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        saveImage();
                    }
                }
                break;
        }
    }

    @Override
    public void onNativeAdsLoaded(List<UnifiedNativeAd> nativeAds) {
        adItems = nativeAds;
        // A null images list or a zero adInterval throws into the catch and is reported.
        if (nativeAds.size() > 0)
            try {
                int rand = 0;
                // insert an ad after every adInterval images
                for (int i = adInterval - 1, j = 1; i < images.size() + (images.size() / adInterval); i += adInterval) {
                    if (((i + j) > images.size()) || (i <= 0))
                        continue;
                    images.add(i + j, adItems.get(rand));
                    // Ads are reused in turn, with rand wrapping to 0, so 2 ads over 3 slots give
                    // ad 0, 1, 0.
                    rand += 1;
                    if (rand >= adItems.size())
                        rand = 0;
                    j += 1;
                    // Without an adapter the list still grows but nothing is notified. Otherwise,
                    // each insert calls b_4's onChanged under a lock on pagerAdapter (when b_4 is
                    // set), and then calls a.notifyChanged().
                    if (pagerAdapter == null)
                        continue;
                    synchronized (pagerAdapter) {
                        if (pagerAdapter.b_4 != null)
                            pagerAdapter.b_4.onChanged();
                    }
                    pagerAdapter.a.notifyChanged();
                }
            } catch (Exception ex) {
                ErrorLogger.report(ex);
            }
    }
}
