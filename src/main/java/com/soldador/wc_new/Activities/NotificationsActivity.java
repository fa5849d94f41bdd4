/*
 * Loads one country's salons page by page, starting at page 1 and moving to the next page each
 * time the list reaches its end. The progress bar doubles as a loading flag: loadPage shows it,
 * and the scroll listener asks for nothing while it is visible. Each answer goes to
 * NotificationsCallback, which receives this activity.
 */
package com.soldador.wc_new.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.SalonAdapter;
import app.callbacks.NotificationsCallback;

import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Helpers.HorizontalDottedProgress;
import com.soldador.wc_new.R;

import java.util.ArrayList;

/**
 * The salons of one country (extra "countryId"), a page at a time (NotificationsCallback); a tap
 * opens the salon.
 */
public class NotificationsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public HorizontalDottedProgress pagingProgressBar;
    public ArrayList<Object> items = new ArrayList<>();
    public SalonAdapter adapter;
    public int countryId;
    /**
     * Incremented before each further load, so the second request asks for page 2.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        recyclerView = findViewById(R.id.notifications_recycler);
        pagingProgressBar = findViewById(R.id.notifications_paging_progress);

        // 0 when the extra is absent, and that 0 is still sent to the server.
        countryId = getIntent().getIntExtra("countryId", 0);

        adapter = new SalonAdapter(items, SalonsDetialsActivity.openSalonListener(this), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // the next page is asked for once the end of the list shows and no page is loading
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, which
                // also holds when all rows fit on screen.
                if (!rv.canScrollVertically(1) && pagingProgressBar.getVisibility() != View.VISIBLE) {
                    page += 1;
                    loadPage();
                }
            }
        });
        loadPage();
    }

    public void loadPage() {
        // Shown before the request, so no further page is asked for until the bar is hidden again.
        pagingProgressBar.setVisibility(View.VISIBLE);
        MyApplication.api(this).getCountrySalons(countryId, page).enqueue(new NotificationsCallback(this));
    }
}
