/*
 * Builds the search screen. Categories are requested once into a horizontal list; picking one
 * copies its name into the field and searches, and the button searches the typed text. search
 * replaces the topics list with the articles in the response for the stored userId. TopicAdapter
 * events are routed to the like and save requests, whose callbacks receive the fragment, and
 * article opening goes through AdManager.showAd with a flag from the stored ad settings.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SearchCategoriesAdapter;
import app.adapter.TopicAdapter;
import app.salon.model.AdEventListener;
import app.salon.model.AdSettings;
import app.salon.model.CategoryItem;
import app.salon.model.SalonImage;
import app.salon.model.SearchResult;
import app.salon.model.SelectionListener;
import app.ui.helpers.AdManager;
import app.util.ErrorLogger;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.SplashActivity;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * Search tab: a search field, the categories (a pick searches its name) and the found articles.
 */
public class SearchFragment extends Fragment {

    public Context context;
    public EditText searchText;
    public ImageView searchButton;
    public RecyclerView categoriesRecycler, topicsRecycler;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    /**
     * Holds the current results. It is emptied only when a successful response with a body
     * arrives, so a failed search leaves the previous results shown.
     */
    public ArrayList<Object> topics = new ArrayList<>();
    public SearchCategoriesAdapter categoriesAdapter;
    public TopicAdapter topicAdapter;
    /**
     * Read each time the view is created. It is 0 when no user is stored, and that 0 is sent as
     * customerId.
     */
    public int userId;

    public static boolean isAttached(SearchFragment fragment) {
        // The context field is never cleared, so isAdded is what turns this false once the
        // fragment is removed.
        return fragment.context != null && fragment.isAdded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchText = view.findViewById(R.id.search_text);
        searchButton = view.findViewById(R.id.search_button);
        categoriesRecycler = view.findViewById(R.id.search_categories_recycler);
        topicsRecycler = view.findViewById(R.id.search_topics_recycler);
        // Mode 0 is Context.MODE_PRIVATE.
        userId = context.getSharedPreferences("Users", 0).getInt("userId", 0);

        categoriesAdapter = new SearchCategoriesAdapter(categories, context, new SelectionListener() {
            @Override
            public void onItemSelected(int position, String text) {
                searchText.setText(text);
                search(text);
            }
        });
        // Orientation 0 is RecyclerView.HORIZONTAL, not reversed.
        categoriesRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        categoriesRecycler.setAdapter(categoriesAdapter);

        topicAdapter = new TopicAdapter(topics, new AdEventListener() {
            // like
            @Override
            public void onPageChanged(int userId, int favCount, int articleId) {
                // Uses the userId the adapter passes, not this fragment's userId field.
                MyApplication.api(context).likeArticle(articleId, userId).enqueue(new LikePostCallback(SearchFragment.this));
            }

            @Override
            public void onImagesLoaded(ArrayList<SalonImage> salonImages, int position) {
            }

            @Override
            public void onCardClicked(int position) {
            }

            // open the article, after the full screen ad when the stored settings show it
            @Override
            public void onFavoriteChanged(int articleId, boolean isSaved) {
                AdSettings settings = RoomDB.getInstance(context).adDao().getAdSettings();
                // The ad settings are reread on every open, so settings stored after the view was
                // created apply.
                boolean showAd = settings != null && SplashActivity.showsFullScreenAd(settings.adPositions);
                AdManager.getInstance(context).showAd(ServiceFullScreenArticleAd.fullScreenAd, showAd, articleId, isSaved);
            }

            // save
            @Override
            public void onAdRequested(int userId, int articleId) {
                MyApplication.api(context).saveArticle(articleId, userId).enqueue(new SaveInterestCallback(SearchFragment.this));
            }
        }, context, true);
        topicsRecycler.setLayoutManager(new LinearLayoutManager(context));
        topicsRecycler.setAdapter(topicAdapter);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchText.getText().toString());
            }
        });

        // Categories arrive asynchronously, so the list is empty, and nothing can be picked, until
        // the response is handled.
        MyApplication.api(context).getCategories().enqueue(MainActivity.fillList(categories, categoriesAdapter, "SearchCategories", null));
    }

    // the list of the page's view leaves the event bus with the view; a new view makes a new list
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(topicAdapter);
    }

    public void search(String text) {
        // Earlier requests are not cancelled; whichever response arrives last sets the shown list.
        MyApplication.api(context).search(text, userId).enqueue(new Callback<SearchResult>() {
            @Override
            public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Clearing first makes results replace the old ones. A null articles field
                        // leaves the list empty.
                        topics.clear();
                        if (response.body().articles != null)
                            topics.addAll(response.body().articles);
                        topicAdapter.mObservable.notifyChanged();
                    }
                } else {
                    // Logs the HTTP code and message after "onResponse: " under the tag
                    // SearchFragment.
                    ErrorLogger.logFailure(response, ErrorLogger.messageBuilder("onResponse: "), "SearchFragment");
                }
            }

            @Override
            public void onFailure(Call<SearchResult> call, Throwable t) {
                // Network failures are only logged; the shown list stays as it was.
                Log.e("SearchFragment", "onFailure: " + t.getMessage());
            }
        });
    }
}
