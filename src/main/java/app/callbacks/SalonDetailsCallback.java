/*
 * Fills SalonsDetialsActivity with one Salon fetched by Retrofit. On a successful response with a
 * body, it swaps the progress bar for the content, sets the name and description, builds the image
 * grid, and loads the cover and profile images. Error responses are logged, and network failures
 * may show a connectivity toast.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldador.wc_new.Activities.SalonsDetialsActivity;

import app.salon.model.Salon;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class SalonDetailsCallback implements Callback<Salon> {

    public final SalonsDetialsActivity activity;

    public SalonDetailsCallback(SalonsDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Salon> call, Response<Salon> response) {
        // One decode format, RGB_565 where possible, is shared by both image loads.
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        if (response.isSuccessful()) {
            // Any exception here is logged. The visibility changes come first, so a later failure
            // leaves the content shown but only partly filled.
            try {
                if (response.body() != null) {
                    activity.progressBar.setVisibility(View.GONE);
                    activity.appBar.setVisibility(View.VISIBLE);
                    activity.scrollView.setVisibility(View.VISIBLE);
                    Salon salon = response.body();

                    activity.nameText.setText(salon.name);
                    activity.descriptionText.setText(salon.description);
                    SalonsDetialsActivity.setupGrid(activity, salon.imageList);

                    // Both loads go through the application context, so they are not cancelled
                    // with the activity's lifecycle.
                    Glide.with(activity.getApplicationContext())
                            .load(salon.mainImage)
                            .format(format)
                            .c().q(true)
                            .into(activity.coverImage);
                    Glide.with(activity.getApplicationContext())
                            .load(salon.image)
                            .format(format)
                            .c().q(true)
                            .into(activity.profileImage);
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        } else {
            ErrorLogger.logResponse(response, ErrorLogger.startMessage("onResponse: "), "SalonDetailsActivity");
        }
    }

    @Override
    public void onFailure(Call<Salon> call, Throwable throwable) {
        Log.e("SalonDetailsActivity", ErrorLogger.startMessage("onFailure: ").append(throwable.getMessage()).toString());
        // A null message skips the check; only a host-resolution failure shows the toast.
        if (throwable.getMessage() != null) {
            if (throwable.getMessage().contains("Unable to resolve host"))
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
        }
    }
}
