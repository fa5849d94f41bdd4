/*
 * Handles the first load of an expert's article list. The returned articles are appended to the
 * activity's items list, and a SubTopicAdapter is built over that list and attached to the
 * recycler view with a linear layout. Of the adapter's events, only the favorite change is acted
 * on: it hands the full-screen ad held by ServiceFullScreenArticleAd to the activity's ad manager.
 * The adapter stored in activity.adapter is the one ExpertAdviceRefreshCallback later notifies, so
 * this callback has to run before a refresh response is handled.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldador.wc_new.Activities.ExpertDetialsActivity;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;

import java.util.ArrayList;

import app.adapter.SubTopicAdapter;
import app.salon.model.AdEventListener;
import app.salon.model.ArticleDetail;
import app.salon.model.SalonImage;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertAdviceCallback implements Callback<ArrayList<ArticleDetail>> {

    public final ExpertDetialsActivity activity;

    public ExpertAdviceCallback(ExpertDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<ArticleDetail>> call, Response<ArrayList<ArticleDetail>> response) {
        if (response.isSuccessful()) {
            ArrayList<ArticleDetail> body = response.body();
            if (body != null) {
                // Appending keeps any items already in the list, and the adapter below is given
                // this same list reference.
                activity.items.addAll(body);
                activity.adapter = new SubTopicAdapter(
                        activity.items,
                        new AdEventListener() {
                            @Override
                            public void onImagesLoaded(ArrayList<SalonImage> images, int position) {
                            }

                            @Override
                            public void onFavoriteChanged(int position, boolean isFavorite) {
                                // The ad is read from the static field when the event fires,
                                // stored on the activity, and then passed to showAd along with the
                                // event's position and favorite state.
                                activity.adView = ServiceFullScreenArticleAd.fullScreenAd;
                                activity.adManager.showAd(activity.adView, activity.showArticleAd, position, isFavorite);
                            }

                            // Ignore ad page change events
                            @Override
                            public void onPageChanged(int arg0, int arg1, int arg2) {
                            }

                            // Ignore ad requests
                            @Override
                            public void onAdRequested(int arg0, int arg1) {
                            }

                            // Ignore card clicks
                            @Override
                            public void onCardClicked(int arg0) {
                            }
                        },
                        activity.context);

                // Orientation 1 is vertical, and false keeps normal, not reversed, item order.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity.context, 1, false);
                activity.recyclerView.setLayoutManager(mLayoutManager);
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setAdapter(activity.adapter);
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "errorAdvicePROFILE");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<ArticleDetail>> call, Throwable t) {
        Log.e("errorAdvice", "" + t.getMessage());
        // Only a failure whose message mentions an unresolvable host, as when the device is
        // offline, shows the connection toast; any other failure is just logged.
        if (null != t.getMessage()){
            if (t.getMessage().contains("Unable to resolve host")){
                Toast.makeText(activity,"الرجاء التاكد من الاتصال بالانترنت",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
