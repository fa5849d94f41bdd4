/*
 * Shows the outcome of saving or unsaving a topic from the category screen in a centered toast,
 * picking the message by the returned actionSave flag. Unsuccessful responses go to ErrorLogger.
 * On a network failure the full throwable is logged, and the connection toast appears only when
 * the message mentions an unresolvable host.
 */
package app.callbacks;

import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.salon.model.ArticleDetail;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;

import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveTopicCallback implements Callback<ArticleDetail> {

    public final CategoryDetailsActivity activity;

    public SaveTopicCallback(CategoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArticleDetail> call, Response<ArticleDetail> response) {
        if (response.isSuccessful()) {
            ArticleDetail d = response.body();
            // True means the topic is now saved and false that it was removed, so the same
            // callback serves both directions of the toggle.
            if (d.actionSave) {
                Toast toast = Toast.makeText(activity, "رائع\nتم حفظ الموضوع في الاهتمامات\nالخاصة بك بنجاح", Toast.LENGTH_SHORT);
                // The toast view can be null, in which case the text keeps default alignment; for
                // the multi-line saved message, centering changes how each line sits.
                TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                }
                toast.show();
            } else {
                Toast toast = Toast.makeText(activity, "تم الغاء حفظ الموضوع من الاهتمامات الخاصة بك", Toast.LENGTH_SHORT);
                TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                }
                toast.show();
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "likePostIF");
        }
    }

    @Override
    public void onFailure(Call<ArticleDetail> call, Throwable t) {
        Log.e("errorPostSaveInterestF", "" + t);

        if (null != t.getMessage()) {
            if (t.getMessage().contains("Unable to resolve host")) {
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
