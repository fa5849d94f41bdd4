/*
 * Robolectric tests of ShowExpertsWorksActivity, the image pager opened by tapping a row in salon
 * 1's works grid. openViewer goes from the salon screen to the tap, builds the started viewer
 * through Run.next and waits until the current page's image has a drawable. The tests check the
 * page counter (tvMinus is the 1-based position among works, tvTotal the number of works), saving
 * a PNG to the public Pictures directory with and without permission, sharing, and native ads
 * mixed into the pager when MainActivity.openFirst is set.
 */
package com.soldador.wc_new.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;


import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.soldador.wc_new.R;
import com.soldador.wc_new.Run;

import java.io.File;

import app.salon.model.SalonImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowExpertsWorksActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved images land in this directory, and the tests count the .png files in it.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    @Before
    public void setUp() {
        // Resets the app's static singletons and starts the backend, so ads and data from one test
        // do not leak into another.
        Run.fresh();
        // Saving needs external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Opens salon 1, taps its works-grid row and starts the viewer it asks for. */
    private static ShowExpertsWorksActivity openViewer(int row) {
        SalonsDetialsActivity salon = SalonsDetialsActivityTest.open(1);
        // The salon's nine works arrive from the backend, so the grid is polled until all nine
        // rows exist; the row index is the work that gets tapped.
        Run.until(() -> salon.worksRecyclerView.getChildCount() == 9);
        SalonsDetialsActivityTest.row(salon, row).itemView.performClick();
        ShowExpertsWorksActivity viewer = (ShowExpertsWorksActivity) Run.next(salon);
        // Page images load asynchronously, so the viewer is returned only once the current page
        // shows a drawable.
        Run.until(() -> shownImage(viewer).getDrawable() != null);
        return viewer;
    }

    private static ImageView shownImage(ShowExpertsWorksActivity viewer) {
        // Each page view is tagged "View" plus its position, so the tag finds the ImageView of the
        // current page.
        return viewer.imagesPager.findViewWithTag("View" + viewer.imagesPager.getCurrentItem());
    }

    private static String text(ShowExpertsWorksActivity viewer, int id) {
        return viewer.<android.widget.TextView>findViewById(id).getText().toString();
    }

    private int savedPictures() {
        // listFiles returns null when the directory does not exist yet; that counts as zero
        // pictures.
        File[] files = pictures.listFiles((dir, name) -> name.endsWith(".png"));
        return files == null ? 0 : files.length;
    }

    @Test
    public void pagerShowsWorksAndCounterFollowsPage() {
        ShowExpertsWorksActivity viewer = openViewer(2);
        assertEquals(9, viewer.images.size());
        // Tapping row 2 opens the pager at position 2, and the counter reads "3" of "9".
        assertEquals(2, viewer.imagesPager.getCurrentItem());
        assertEquals("3", text(viewer, R.id.tvMinus));
        assertEquals("9", text(viewer, R.id.tvTotal));

        // setCurrentItem updates the counter synchronously, so it is asserted before any image
        // finishes loading.
        viewer.imagesPager.setCurrentItem(4);
        assertEquals("5", text(viewer, R.id.tvMinus));
        assertEquals("9", text(viewer, R.id.tvTotal));
        Run.until(() -> shownImage(viewer).getDrawable() != null);
        viewer.imagesPager.setCurrentItem(0);
        assertEquals("1", text(viewer, R.id.tvMinus));
    }

    @Test
    public void saveWithPermissionWritesPng() {
        // Permission is granted before the click, so the save runs at once and shows the saved
        // toast.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowExpertsWorksActivity viewer = openViewer(0);
        int before = savedPictures();
        viewer.saveButton.performClick();
        assertEquals(before + 1, savedPictures());
        assertEquals("تم حفظ الصورة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsksPermissionAndResumesWhenGranted() {
        ShowExpertsWorksActivity viewer = openViewer(1);
        int before = savedPictures();
        viewer.saveButton.performClick();
        // Without permission, the click saves nothing and requests WRITE_EXTERNAL_STORAGE with
        // request code 200.
        assertEquals(before, savedPictures());
        assertEquals(200, shadowOf(viewer).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(viewer).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // Neither a denied result nor an empty result array saves anything. Only a granted result
        // for code 200, after the grant, writes the pending picture.
        viewer.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_DENIED});
        viewer.onRequestPermissionsResult(200, asked, new int[0]);
        assertEquals(before, savedPictures());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(before + 1, savedPictures());
    }

    @Test
    public void shareSendsShownImage() throws Exception {
        ShowExpertsWorksActivity viewer = openViewer(3);
        viewer.shareImage.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        View shown = shownImage(viewer);
        // The shared bitmap is as wide as the shown view's measured width.
        assertEquals(shown.getMeasuredWidth(), BitmapFactory.decodeStream(viewer.getContentResolver().openInputStream(stream)).getWidth());
    }

    @Test
    public void nativeAdsFollowEveryNImagesOnFirstOpen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the splash first stores the ad settings the viewer reads; the test waits until
        // the splash has started its next screen.
        Run.until(() -> shadowOf(splash).getNextStartedActivity() != null);
        MainActivity.openFirst = true;
        // the ads arrive once the pager shows the tapped 6th work, and it stays shown
        ShowExpertsWorksActivity viewer = openViewer(5);
        // Nine works plus three ads make 12 items, with an ad after every three works. Positions
        // 3, 7 and 11 hold ads, so i % 4 == 3 selects exactly those.
        assertEquals(12, viewer.images.size());
        for (int i = 0; i < 12; i++) {
            assertEquals("item " + i, i % 4 == 3, viewer.images.get(i) instanceof UnifiedNativeAd);
        }
        assertEquals(5, viewer.imagesPager.getCurrentItem());
        assertEquals(View.VISIBLE, shownImage(viewer).getVisibility());
        assertEquals("6", text(viewer, R.id.tvMinus));
        assertEquals("9", text(viewer, R.id.tvTotal));
        viewer.imagesPager.setCurrentItem(7);
        // Position 7 is an ad, so the ad template view is the one visible.
        assertEquals(View.VISIBLE, viewer.imagesPager.findViewById(R.id.images_template).getVisibility());
        viewer.imagesPager.setCurrentItem(8);
        // Position 8 holds works at 0, 1, 2, 4, 5, 6 and 8 before and including it (skipping the
        // ads at 3 and 7), so it is the 7th work.
        assertEquals("7", text(viewer, R.id.tvMinus));

        MainActivity.openFirst = false;
        ShowExpertsWorksActivity plain = openViewer(0);
        // With openFirst false, the list holds only the nine SalonImage items.
        assertEquals(9, plain.images.size());
        for (Object item : plain.images) assertTrue(item instanceof SalonImage);
    }
}
