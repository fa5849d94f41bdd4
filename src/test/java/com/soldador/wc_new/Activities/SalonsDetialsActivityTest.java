/*
 * Opens SalonsDetialsActivity for a salon id and checks what its callbacks do with the backend's
 * answers. Salon 1 fills its name, description and images, and a nine-image works grid whose taps
 * open the image viewer. setupGrid shuffles the images it is given, and images that fail to load
 * still hide their progress. An unknown id leaves the screen loading after a logged 404. A stopped
 * server takes the failure path, and an UnknownHostException shows the connection toast. The
 * backend is started before every test.
 */
package com.soldador.wc_new.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.soldador.wc_new.Run;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.ExpertsAdapter;
import app.callbacks.SalonDetailsCallback;
import app.salon.model.SalonImage;
import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalonsDetialsActivityTest {

    @Before
    public void setUp() {
        BackendServer.start();
    }

    static SalonsDetialsActivity open(int salonId) {
        // salonId is the only extra. Salon 99 is unknown to the backend and answers 404.
        Intent intent = new Intent().putExtra("salonId", salonId);
        return Robolectric.buildActivity(SalonsDetialsActivity.class, intent).setup().get();
    }

    static ExpertsAdapter.ExpertViewHolder row(SalonsDetialsActivity activity, int i) {
        return (ExpertsAdapter.ExpertViewHolder) RecyclerView.getChildViewHolderInt(activity.worksRecyclerView.getChildAt(i));
    }

    private static boolean logged(String text) {
        // Matches on substrings of messages logged under the "SalonDetailsActivity" tag.
        return ShadowLog.getLogsForTag("SalonDetailsActivity").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void fillsSalonAndGridAndTapOpensViewer() {
        SalonsDetialsActivity activity = open(1);
        Run.until(() -> activity.worksRecyclerView.getChildCount() == 9);
        assertEquals("Rose Beauty Salon", activity.nameText.getText().toString());
        assertEquals("Rose Beauty Salon in Amman offers hair, skin and nail care.",
                activity.descriptionText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
        assertEquals(View.VISIBLE, activity.appBar.getVisibility());
        // The cover and profile images load after the text, so they are waited for separately.
        Run.until(() -> activity.coverImage.getDrawable() != null && activity.profileImage.getDrawable() != null);

        Set<String> urls = new HashSet<>();
        for (int i = 0; i < 9; i++) {
            ExpertsAdapter.ExpertViewHolder holder = row(activity, i);
            // Each row's progress bar is hidden once its image load ends.
            Run.until(() -> holder.progressBar.getVisibility() == View.GONE);
            assertTrue(holder.image.getDrawable() != null);
            urls.add(activity.worksAdapter.experts.get(i).imageUrl);
        }
        // The order of the nine images is not checked, only that work images 1 to 9 are all
        // present.
        for (int i = 1; i <= 9; i++) assertTrue(urls.contains("http://localhost:8088/images/salon-1-work-" + i + ".png"));

        row(activity, 4).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowExpertsWorksActivity.class.getName(), started.getComponent().getClassName());
        // The tapped position goes out as imageId, and the whole list goes out serialised with
        // Gson as images.
        assertEquals(4, started.getIntExtra("imageId", -1));
        assertEquals(new Gson().toJson(activity.worksAdapter.experts), started.getStringExtra("images"));
    }

    @Test
    public void gridShufflesAndHidesProgressOfBrokenImages() {
        SalonsDetialsActivity activity = open(2);
        Run.until(() -> activity.worksRecyclerView.getChildCount() == 3);
        ArrayList<SalonImage> images = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            SalonImage broken = new SalonImage();
            broken.imageUrl = "/no/such/work-" + i + ".png";
            images.add(broken);
        }
        List<SalonImage> given = new ArrayList<>(images);
        // setupGrid shuffles the list. With 20 items, a shuffle gives back the original order with
        // odds of 1 in 20!, about 1 in 2.4e18, so the order check is reliable.
        SalonsDetialsActivity.setupGrid(activity, images);
        assertNotEquals(given, activity.worksAdapter.experts);
        // The same elements are present before and after the shuffle, only reordered.
        assertEquals(new HashSet<>(given), new HashSet<>(activity.worksAdapter.experts));
        for (int i = 0; i < 20; i++) {
            ExpertsAdapter.ExpertViewHolder holder = row(activity, i);
            Run.until(() -> holder.progressBar.getVisibility() == View.GONE);
            // A path that cannot load still ends with the progress bar hidden, but no image is
            // set.
            assertNull(holder.image.getDrawable());
        }
    }

    @Test
    public void unknownSalonStaysLoading() {
        SalonsDetialsActivity activity = open(99);
        // A 404 is only logged. The progress bar stays visible, the content stays hidden and no
        // rows are bound.
        Run.until(() -> logged("onResponse: 404"));
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.scrollView.getVisibility());
        assertEquals(0, activity.worksRecyclerView.getChildCount());
    }

    @Test
    public void failureTakesFailurePath() {
        BackendServer.stop();
        try {
            SalonsDetialsActivity activity = open(1);
            // The failure caused by the stopped server is logged but shows no toast.
            Run.until(() -> logged("onFailure: "));
            assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
            assertNull(ShadowToast.getLatestToast());

            // Calling onFailure directly with an UnknownHostException does show the connection
            // toast.
            new SalonDetailsCallback(activity).onFailure(null, new UnknownHostException("Unable to resolve host \"localhost\""));
            assertEquals("الرجاء التاكد من الاتصال بالانترنت", ShadowToast.getTextOfLatestToast());
        } finally {
            BackendServer.start();
        }
    }
}
