/*
 * Fills the article detail screen from one ArticleContent response and starts the loads that
 * depend on it. It copies the article, expert and saved-state fields onto the activity, shows the
 * content and action layouts, and builds a DetailsAdapter over the sections. It then asks the
 * activity to load related topics and expert info, using the ids just stored and the position
 * given at construction. Any exception in this work is caught and logged, and the loadCount
 * increment is then skipped.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldador.wc_new.Activities.TopicDetialsActivity;

import java.util.List;

import app.adapter.DetailsAdapter;
import app.salon.model.ArticleContent;
import app.salon.model.ArticleSection;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class TopicDetailsCallback implements Callback<ArticleContent> {

    public final TopicDetialsActivity activity;
    public final int position;

    public TopicDetailsCallback(TopicDetialsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ArticleContent> call, Response<ArticleContent> response) {
        if (response.isSuccessful()) {
            try {
                ArticleContent ArticeDetials = response.body();
                // A null body throws here, before any view changes, so the loading view stays
                // visible and the catch logs the error.
                activity.articleId = ArticeDetials.id;
                activity.expertId = ArticeDetials.expertId;
                activity.isSaved = ArticeDetials.isCustomerSaved;
                activity.expertName = ArticeDetials.expertName;
                // Without an expert object, the activity keeps whatever expertTitle it held
                // before.
                if (ArticeDetials.expert != null) {
                    activity.expertTitle = ArticeDetials.expert.title;
                }
                activity.imageUrl = ArticeDetials.image;
                activity.isSaved = ArticeDetials.isCustomerSaved;

                activity.loadingView.setVisibility(View.GONE);
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.actionsLayout.setVisibility(View.VISIBLE);
                activity.titleText.setText(ArticeDetials.title);

                List<ArticleSection> sections = ArticeDetials.sections;
                // When sections is null no adapter is attached, and the recycler view keeps its
                // previous contents.
                if (sections != null) {
                    DetailsAdapter adapter = new DetailsAdapter(sections, activity.context);
                    // False because the adapter's content may change the recycler view's own size.
                    activity.sectionsRecyclerView.setHasFixedSize(false);
                    final LinearLayoutManager llm = new LinearLayoutManager(activity.context);
                    activity.sectionsRecyclerView.setLayoutManager(llm);
                    activity.sectionsRecyclerView.setAdapter(adapter);
                }

                // Both loads read expertId and articleId from the activity, so the assignments
                // above must come first; both also receive the position this callback was built
                // with.
                activity.loadRelatedTopics(activity.expertId, activity.articleId, activity.customerId, position);
                activity.loadExpertInfo(activity.expertId, activity.customerId, position);

                Glide.with(activity.getApplicationContext())
                        .load(ArticeDetials.image)
                        .override(0, 283)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .c()
                        .q(true)
                        .into(activity.topicImage);

                // The counter goes up only when every step above finished without an exception, so
                // it counts fully handled detail responses.
                activity.loadCount = activity.loadCount + 1;

            } catch (Exception e) {
                ErrorLogger.logException(e);
            }

        } else {
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "ErrorDetailsArticel");
        }
    }

    @Override
    public void onFailure(Call<ArticleContent> call, Throwable t) {
        Log.e("ErrorDetailsArticel", ErrorLogger.newMessage("onError: ").append(t.getMessage()).toString());
        if (null != t.getMessage()) {
            if (t.getMessage().contains("Unable to resolve host")) {
                Toast.makeText(this.activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
