/*
 * Handles the reply to a like-post request made from a SearchFragment. A successful response with
 * a body only writes a debug log. An unsuccessful response is passed to ErrorLogger. A transport
 * failure is logged, and a toast is shown only when the failure is a host-resolution error and the
 * fragment is still attached.
 */
package app.home;

import android.util.Log;
import android.widget.Toast;

import app.salon.model.ArticleDetail;
import app.util.ErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikePostCallback implements Callback<ArticleDetail> {
    public final SearchFragment owner;
    public LikePostCallback(SearchFragment owner) {this.owner = owner;}
    @Override
    public void onResponse(Call<ArticleDetail> call, Response<ArticleDetail> response) {
        if (response.isSuccessful()) {
            final ArticleDetail likePostResponse = response.body();
            if (likePostResponse != null) {
                Log.d("LikePostArticleDetails", "تم حفظ الموضوع في المفضلة بنجاح");
            }
        }
        else ErrorLogger.logFailure(response,ErrorLogger.messageBuilder("onResponse: "),"likePostIF");
    }

    @Override
    public void onFailure(Call<ArticleDetail> call, Throwable t) {
        Log.e("getSubmitFavHome1", "" + t);
        // Only host-resolution failures reach the user; other throwables are just logged, and the
        // null check keeps contains from running on a missing message.
        if (t.getMessage() != null && t.getMessage().contains("Unable to resolve host")) {
            if (SearchFragment.isAttached(owner)) Toast.makeText(owner.context, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
        }
    }
}
