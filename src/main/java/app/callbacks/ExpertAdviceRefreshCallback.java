/*
 * Handles a later page of an expert's articles. The new items are appended to the activity's list,
 * the existing adapter is told its data changed, and then the activity's insertAds runs. It relies
 * on activity.adapter having already been set, as ExpertAdviceCallback does, because this callback
 * only notifies and never creates an adapter.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldador.wc_new.Activities.ExpertDetialsActivity;

import java.util.ArrayList;

import app.salon.model.ArticleDetail;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertAdviceRefreshCallback implements Callback<ArrayList<ArticleDetail>> {

    public final ExpertDetialsActivity activity;

    public ExpertAdviceRefreshCallback(ExpertDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<ArticleDetail>> call, Response<ArrayList<ArticleDetail>> response) {
        if (response.isSuccessful()) {
            ArrayList<ArticleDetail> body = response.body();
            if (body != null) {
                // The loading-more indicator is hidden only for a non-null body; an error response
                // or a failure leaves it showing.
                activity.loadingMoreView.setVisibility(View.GONE);
                activity.items.addAll(body);
                activity.adapter.mObservable.notifyChanged();
                activity.insertAds();
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "errorAdvicePROFILE");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<ArticleDetail>> call,  Throwable t) {
        Log.e("errorAdvice", "" + t.getMessage());
        if (null != t.getMessage()){
            if (t.getMessage().contains("Unable to resolve host")){
                Toast.makeText(activity,"الرجاء التاكد من الاتصال بالانترنت",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
