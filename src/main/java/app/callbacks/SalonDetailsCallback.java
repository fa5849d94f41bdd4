package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldador.wc_new.Activities.SalonsDetialsActivity;

import app.salon.model.Salon;
import app.util.ErrorLogger;

/**
 * Fills the salon details screen from one response. It reveals the content views first, then sets
 * the text, the grid and two images.
 */
public class SalonDetailsCallback implements h.f_2<Salon> {

    public final SalonsDetialsActivity activity;

    public SalonDetailsCallback(SalonsDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.d_2<Salon> call, h.c0<Salon> response) {
        // One format value is shared by both image loads below.
        c.b.a.m.b_2 format = c.b.a.m.b_2.PREFER_RGB_565;
        if (response.b()) {
            // Any exception while binding is logged and swallowed, and the views stay in whatever
            // state they had reached.
            try {
                if (response.b != null) {
                    // The progress bar is hidden before binding starts, so a later exception
                    // leaves the content visible but only partly filled.
                    activity.progressBar.setVisibility(View.GONE);
                    activity.appBar.setVisibility(View.VISIBLE);
                    activity.scrollView.setVisibility(View.VISIBLE);
                    Salon salon = response.b;

                    activity.nameText.setText(salon.name);
                    activity.descriptionText.setText(salon.description);
                    SalonsDetialsActivity.setupGrid(activity, salon.imageList);

                    c.b.a.b_2.d(activity.getApplicationContext())
                            .k(salon.mainImage)
                            .h(format)
                            .c().q(true)
                            .z(activity.coverImage);
                    c.b.a.b_2.d(activity.getApplicationContext())
                            .k(salon.image)
                            .h(format)
                            .c().q(true)
                            .z(activity.profileImage);
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        } else {
            ErrorLogger.logResponse(response, ErrorLogger.startMessage("onResponse: "), "SalonDetailsActivity");
        }
    }

    @Override
    public void b(h.d_2<Salon> call, Throwable throwable) {
        Log.e("SalonDetailsActivity", ErrorLogger.startMessage("onFailure: ").append(throwable.getMessage()).toString());
        // Only host-resolution failures show a toast. A null message skips the check.
        if (throwable.getMessage() != null) {
            if (throwable.getMessage().contains("Unable to resolve host"))
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
        }
    }
}
