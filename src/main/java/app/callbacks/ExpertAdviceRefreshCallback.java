package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldador.wc_new.Activities.ExpertDetialsActivity;

import java.util.ArrayList;

import app.salon.model.ArticleDetail;
import app.util.ErrorLogger;

/**
 * Appends the next page of advice to the existing list. The adapter created by
 * ExpertAdviceCallback must already exist.
 */
public class ExpertAdviceRefreshCallback implements h.f_2<ArrayList<ArticleDetail>> {

    public final ExpertDetialsActivity activity;

    public ExpertAdviceRefreshCallback(ExpertDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.d_2<ArrayList<ArticleDetail>> call, h.c0<ArrayList<ArticleDetail>> response) {
        if (response.b()) {
            ArrayList<ArticleDetail> body = response.b;
            if (body != null) {
                activity.loadingMoreView.setVisibility(View.GONE);
                activity.items.addAll(body);
                // The adapter was built over activity.items, so appending to that list and
                // signalling the adapter is enough. insertAds runs only after the new items are in
                // place.
                activity.adapter.a.b();
                activity.insertAds();
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "errorAdvicePROFILE");
        }
    }

    @Override
    public void b( h.d_2<ArrayList<ArticleDetail>> call,  Throwable t) {
        Log.e("errorAdvice", "" + t.getMessage());
        if (null != t.getMessage()){
            if (t.getMessage().contains("Unable to resolve host")){
                Toast.makeText(activity,"الرجاء التاكد من الاتصال بالانترنت",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
