/*
 * Fills the expert header of the detail screen from the profile response. It hides the loading
 * view, shows the profile and content layouts, sets the name, title, rating and description,
 * records whether the customer saved this expert, and loads the photo with Glide. Any exception
 * during this work is caught and logged, so a bad body leaves the screen in its loading state.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldador.wc_new.Activities.ExpertDetialsActivity;

import java.util.ArrayList;

import app.salon.model.Expert;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class ExpertProfileCallback implements Callback<ArrayList<Expert>> {

    public final ExpertDetialsActivity activity;

    public ExpertProfileCallback(ExpertDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Expert>> call, Response<ArrayList<Expert>> response) {
        if (response.isSuccessful()) {
            try {
                ArrayList<Expert> ExpertDetails = response.body();
                // Each element overwrites the same views, so the last expert in the list is the
                // one displayed. An empty list skips the loop and the loading view stays visible,
                // and a null body throws here and is logged by the catch.
                for (Expert ExpDetails : ExpertDetails) {
                    activity.profileLoadingView.setVisibility(View.GONE);
                    activity.profileLayout.setVisibility(View.VISIBLE);
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    activity.isExpertSaved = ExpDetails.isCustomerSaved;
                    activity.nameText.setText(ExpDetails.name);
                    activity.titleText.setText(ExpDetails.title);
                    activity.ratingBar.setRating(ExpDetails.rank);
                    activity.descriptionText.setText(ExpDetails.description);
                    // RGB_565 decoding uses two bytes per pixel instead of four, and the override
                    // asks Glide for a 70 by 70 image.
                    Glide.with(activity.getApplicationContext())
                            .load(ExpDetails.image)
                            .override(70, 70)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .c()
                            .q(true)
                            .into(activity.expertImage);

                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "Profile");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Expert>> call, Throwable t) {
        Log.e("onErrorProfile", ErrorLogger.newMessage("onError: ").append(t.getMessage()).toString());
        if (null != t.getMessage()) {
            if (t.getMessage().contains("Unable to resolve host")) {
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
