/*
 * Shows the salons of all countries in one paged list. loadPage shows the progress bar and sends
 * the current page to getSalonHome, handing the response to SalonPagingCallback. addSalonItems
 * flattens each country's salons into the shared items list, and placeAds later interleaves native
 * ads into the same list. The scroll listener uses the progress bar's visibility as its loading
 * flag, so the next page is requested only after something hides the bar.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SalonAdapter;
import app.salon.model.AdSettings;
import app.salon.model.CountryItem;
import app.ui.helpers.AdManager;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Activities.SalonsDetialsActivity;
import com.soldador.wc_new.R;
import com.soldador.wc_new.RoomDatabase.RoomDB;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Salons tab: the salons of every country, a page at a time (SalonPagingCallback), with native
 * ads between them.
 */
public class SalonFragment extends Fragment {

    public Context context;
    public View pagingProgressBar;
    public RecyclerView recyclerView;
    /**
     * Mixed list of salons and UnifiedNativeAd objects. The adapter receives this same list, so
     * additions only need a change notification.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public SalonAdapter adapter;
    /**
     * One-based number of the last requested page.
     */
    public int page = 1;

    /**
     * False until onAttach has run. The field is never reset afterwards, so it stays true after
     * detach.
     */
    public static boolean hasContext(SalonFragment fragment) {
        return fragment.context != null;
    }

    /**
     * Countries whose salons list is null are skipped. Salons are appended in country order, then
     * one notifyChanged redraws the whole list.
     */
    public static void addSalonItems(SalonFragment fragment, ArrayList<CountryItem> countries) {
        for (CountryItem country : countries)
            if (country.salons != null)
                fragment.items.addAll(country.salons);
        fragment.adapter.mObservable.notifyChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_salon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.salon_recycler);
        pagingProgressBar = view.findViewById(R.id.salon_paging_progress);

        // The adapter is built over the same items list that addSalonItems and placeAds modify.
        adapter = new SalonAdapter(items, SalonsDetialsActivity.openSalonListener(context), context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // the next page is asked for once the end of the list shows and no page is loading
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Example: on page 2 with the bar hidden, reaching the end sets page to 3 and
                // requests it. Later scroll events see the bar visible and do nothing until it is
                // hidden again.
                if (!rv.canScrollVertically(1) && pagingProgressBar.getVisibility() != View.VISIBLE) {
                    page += 1;
                    loadPage();
                }
            }
        });
        // the pager makes the view again when the tab comes back: start again from page 1
        items.clear();
        page = 1;
        loadPage();
    }

    public void loadPage() {
        // The bar is shown before the request, so the scroll listener holds off until the response
        // handling hides it.
        pagingProgressBar.setVisibility(View.VISIBLE);
        MyApplication.api(context).getSalonHome(page).enqueue(new SalonPagingCallback(this));
    }

    public void insertAds() {
        // The settings are read from Room on the calling thread. A null result still works,
        // because placeAds then uses an interval of 6.
        placeAds(context, items, adapter, RoomDB.getInstance(context).adDao().getAdSettings());
    }

    // loads native ads and puts one after every N items, N from the settings or 6, skipping places
    // that already hold one
    public static void placeAds(Context context, final ArrayList<Object> items, final RecyclerView.Adapter<?> adapter, final AdSettings settings) {
        // Asks for 3 native ads with the listAdNative unit id. The listener runs when they arrive,
        // so items may have grown in the meantime.
        AdManager.getInstance(context).loadNativeAds(context.getString(R.string.listAdNative), 3, new AdManager.NativeAdsListener() {
            @Override
            public void onNativeAdsLoaded(List<UnifiedNativeAd> ads) {
                if (ads.isEmpty()) return;
                // A listAdShowAfterCount of 0 or less falls back to 6, the same as missing
                // settings.
                int interval = settings != null && settings.listAdShowAfterCount > 0 ? settings.listAdShowAfterCount : 6;
                int count = 0, next = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof UnifiedNativeAd) continue;
                    count += 1;
                    // Only non-ad items are counted. Example, 13 salons, interval 6: after S6 an
                    // ad goes in at index 6; S12, now at index 12, gets an ad at 13. A second call
                    // inserts nothing, because each slot is already followed by an ad.
                    if (count % interval == 0 && (i + 1 == items.size() || !(items.get(i + 1) instanceof UnifiedNativeAd))) {
                        items.add(i + 1, ads.get(next));
                        // Ads are reused in a cycle: with 3 ads the fourth slot gets the first
                        // again. The cycle restarts at 0 on each call.
                        next = (next + 1) % ads.size();
                        // Steps over the ad just inserted, so the loop does not count it or insert
                        // after it.
                        i += 1;
                    }
                }
                adapter.mObservable.notifyChanged();
            }
        });
    }
}
