/*
 * Handles the reply to a save-interest toggle sent from a SearchFragment. When the body is present
 * and the fragment is attached, the actionSave flag picks one of two toasts, each with its message
 * centered when possible. Failed responses are passed to ErrorLogger. Transport failures are
 * logged, with a toast only when the host could not be resolved.
 */
package app.home;

import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.salon.model.ArticleDetail;
import app.util.ErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveInterestCallback implements Callback<ArticleDetail> {
    public final SearchFragment owner;
    public SaveInterestCallback(SearchFragment owner) {this.owner = owner;}
    @Override
    public void onResponse(Call<ArticleDetail> call, Response<ArticleDetail> response) {
        if (response.isSuccessful()) {
            final ArticleDetail saveInterestResponse = response.body();
            // The body and the attachment are both checked before any toast, so owner.context is
            // only read while isAttached holds.
            if (saveInterestResponse != null && SearchFragment.isAttached(owner)) {
                if (saveInterestResponse.actionSave) {
                    Toast mToast = Toast.makeText(owner.context, "رائع\nتم حفظ الموضوع في الاهتمامات\nالخاصة بك بنجاح",
                            Toast.LENGTH_SHORT);
                    // getView may return null, in which case centering is skipped and the toast
                    // shows with its default layout.
                    TextView tv = mToast.getView() == null ? null : (TextView) mToast.getView().findViewById(android.R.id.message);
                    if (tv != null) tv.setGravity(Gravity.CENTER);
                    mToast.show();
                }
                else {
                    Toast mToast = Toast.makeText(owner.context, "تم الغاء حفظ الموضوع من الاهتمامات الخاصة بك",
                            Toast.LENGTH_SHORT);
                    // This is the same null-safe centering as the saved branch, applied to the
                    // removal message.
                    TextView tv = mToast.getView() == null ? null : (TextView) mToast.getView().findViewById(android.R.id.message);
                    if (tv != null) tv.setGravity(Gravity.CENTER);
                    mToast.show();
                }
            }
        }
        else ErrorLogger.logFailure(response,ErrorLogger.messageBuilder("onResponse: "),"likePostIF");
    }

    @Override
    public void onFailure(Call<ArticleDetail> call, Throwable t) {
        Log.e("errorPostSaveInterestF", "" + t);
        // A null message or any error other than host resolution is only logged, with nothing
        // shown to the user.
        if (t.getMessage() != null && t.getMessage().contains("Unable to resolve host")) {
            if (SearchFragment.isAttached(owner)) Toast.makeText(owner.context, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
        }
    }
}
