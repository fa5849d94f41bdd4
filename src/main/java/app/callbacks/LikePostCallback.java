/*
 * Receives the result of liking a post from the category screen. A successful response only writes
 * a debug log when a body is present, and nothing changes on screen. Errors go to ErrorLogger, and
 * a failure whose message mentions an unresolvable host shows the connection toast.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.salon.model.ArticleDetail;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;

import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikePostCallback implements Callback<ArticleDetail> {

    public final CategoryDetailsActivity activity;
    public LikePostCallback(CategoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArticleDetail> call, Response<ArticleDetail> response) {
        if(response.isSuccessful()) {
            ArticleDetail d = response.body();
            // A successful response with a null body produces no log and no other effect.
            if (d != null) {
                Log.d("LikePostArticleDetails", "تم حفظ الموضوع في المفضلة بنجاح");
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "likePostIF");
        }
    }

    @Override
    public void onFailure(Call<ArticleDetail> call, Throwable t) {
        Log.e("getSubmitFavHome1", "" + t);
        if (null != t.getMessage()) {
            if (t.getMessage().contains("Unable to resolve host")) {
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
