/*
 * Requests one salon by id and hands the answer to SalonDetailsCallback along with this activity,
 * whose views are public fields that callback can reach. The static helpers take the activity or a
 * context as an argument: setupGrid builds the horizontal works strip, openWorks starts the viewer
 * with the images as JSON, and openSalonListener gives salon lists a listener that opens this
 * screen.
 */
package com.soldador.wc_new.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ExpertsAdapter;
import app.callbacks.SalonDetailsCallback;
import app.callbacks.SalonExpertsListener;
import app.salon.model.AdEventListener;
import app.salon.model.SalonImage;

import com.google.gson.Gson;
import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Helpers.CustomImageView;
import com.soldador.wc_new.R;

import java.util.ArrayList;

/**
 * A salon (extra "salonId"): cover, picture, name, description and its works; a work opens the
 * works viewer. SalonDetailsCallback fills it.
 */
public class SalonsDetialsActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public LinearLayout appBar;
    public ScrollView scrollView;
    public TextView nameText, descriptionText;
    public ImageView coverImage;
    public CustomImageView profileImage;
    public RecyclerView worksRecyclerView;
    public ExpertsAdapter worksAdapter;
    /**
     * From the "salonId" extra; 0 when absent, and that 0 is still requested.
     */
    public int salonId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salons_detials);
        progressBar = findViewById(R.id.salon_details_progress);
        appBar = findViewById(R.id.salon_details_app_bar);
        scrollView = findViewById(R.id.salon_details_scroll);
        nameText = findViewById(R.id.salon_details_name);
        descriptionText = findViewById(R.id.salon_details_description);
        coverImage = findViewById(R.id.salon_details_cover);
        profileImage = findViewById(R.id.salon_details_profile);
        worksRecyclerView = findViewById(R.id.salon_details_works);

        salonId = getIntent().getIntExtra("salonId", 0);
        MyApplication.api(this).getSalon(salonId).enqueue(new SalonDetailsCallback(this));
    }

    /**
     * Each call builds a new adapter and replaces the previous one; SalonExpertsListener is
     * constructed with the activity.
     */
    public static void setupGrid(SalonsDetialsActivity activity, ArrayList<SalonImage> images) {
        activity.worksAdapter = new ExpertsAdapter(activity, images, new SalonExpertsListener(activity));
        // The works scroll sideways and are not reversed.
        activity.worksRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.worksRecyclerView.setAdapter(activity.worksAdapter);
    }

    public static void openWorks(SalonsDetialsActivity activity, ArrayList<SalonImage> images, int selectedIndex) {
        Intent intent = new Intent(activity, ShowExpertsWorksActivity.class);
        // Gson turns the whole image list into one string extra, which the viewer reads back from
        // "images".
        intent.putExtra("images", new Gson().toJson(images));
        // Named "imageId" but carries the position of the chosen work within images.
        intent.putExtra("imageId", selectedIndex);
        activity.startActivity(intent);
    }

    // a salon list's listener: a tap opens that salon
    public static AdEventListener openSalonListener(final Context context) {
        // Only onCardClicked acts; its argument is sent as "salonId", so the list must report a
        // salon id there rather than a row index.
        return new AdEventListener() {
            @Override
            public void onPageChanged(int page, int scrollState, int visibleItemsCount) {
            }

            @Override
            public void onImagesLoaded(ArrayList<SalonImage> salonImages, int position) {
            }

            @Override
            public void onCardClicked(int salonId) {
                Intent intent = new Intent(context, SalonsDetialsActivity.class);
                intent.putExtra("salonId", salonId);
                context.startActivity(intent);
            }

            @Override
            public void onFavoriteChanged(int id, boolean isFav) {
            }

            @Override
            public void onAdRequested(int pos, int count) {
            }
        };
    }
}
