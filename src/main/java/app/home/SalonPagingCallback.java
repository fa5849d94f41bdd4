/*
 * Receives the next page of salon home data for a SalonFragment. The fragment's paging progress
 * bar is hidden on every outcome except a successful response with a null body, where it stays
 * visible. A page, even an empty one, is appended through SalonFragment.addSalonItems and then
 * followed by insertAds. Failed responses go to ErrorLogger, and transport failures go to the log,
 * with a toast only for host-resolution errors.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.salon.model.HomeData;
import app.util.ErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalonPagingCallback implements Callback<HomeData> {
    public final SalonFragment owner;
    public SalonPagingCallback(SalonFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onFailure(Call<HomeData> call, Throwable t) {
        owner.pagingProgressBar.setVisibility(View.GONE);
        Log.e("SalonFragmentPaging", "onFailure: " + t.getMessage());
        // The toast also needs hasContext, because the fragment may have lost its context by the
        // time the request fails.
        if (t.getMessage() != null && t.getMessage().contains("Unable to resolve host")) {
            if (SalonFragment.hasContext(owner))
                Toast.makeText(owner.context,"الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<HomeData> call, Response<HomeData> response) {
        if (response.isSuccessful()) {
            final HomeData salonHome = response.body();
            if (salonHome != null) {
                owner.pagingProgressBar.setVisibility(View.GONE);
                // Emptiness decides only whether the toast appears; an empty list still goes
                // through addSalonItems and insertAds below.
                if (salonHome.salonHome.isEmpty()) {
                    if (SalonFragment.hasContext(owner))
                        Toast.makeText(owner.context, "عذرا، لا يوجد بيانات اخرى", Toast.LENGTH_SHORT).show();
                }
                SalonFragment.addSalonItems(owner, salonHome.salonHome);
                owner.insertAds();
            }
        } else {
            ErrorLogger.logFailure(response, ErrorLogger.messageBuilder("onResponse: "), "SalonFragmentPaging");
            owner.pagingProgressBar.setVisibility(View.GONE);
        }
    }
}
