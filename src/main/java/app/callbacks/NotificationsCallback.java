/*
 * Retrofit callback that appends a page of Salon results to NotificationsActivity's list and
 * refreshes its adapter, or logs the failure.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldador.wc_new.Activities.NotificationsActivity;

import java.util.ArrayList;

import app.salon.model.Salon;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsCallback implements Callback<ArrayList<Salon>> {

    public final NotificationsActivity activity;

    public NotificationsCallback(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Salon>> call, Response<ArrayList<Salon>> response) {
        // isSuccessful covers HTTP 2xx. A successful response with a null body does nothing, so
        // the paging progress bar stays visible.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                activity.pagingProgressBar.setVisibility(View.GONE);
                // Results are appended rather than replacing the list, so each page adds to those
                // already loaded. If the adapter is not yet set, only the list is updated.
                activity.items.addAll(response.body());
                if (activity.adapter != null)
                    activity.adapter.mObservable.notifyChanged();
            }
        } else {
            ErrorLogger.logResponse(response, ErrorLogger.startMessage("onResponse: "), "NotificationsActivity2");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Salon>> call, Throwable throwable) {
        Log.e("NotificationsActivity", ErrorLogger.startMessage("onError: getDataHome ").append(throwable.getMessage()).toString());
        // The message may be null, so it is checked before matching. Only a host-resolution
        // failure shows the connectivity toast.
        if (throwable.getMessage() != null) {
            if (throwable.getMessage().contains("Unable to resolve host"))
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
        }
    }
}
