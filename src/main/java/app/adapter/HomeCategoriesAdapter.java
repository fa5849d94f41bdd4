/*
 * Shows the home screen's category tiles, each with an image and a name, and gives the last tile
 * side padding. Each tile gets a CategoryClickListener that reads this adapter's analytics
 * instance, shared bundle and selection listener. The constructor sets all three before any click
 * can happen.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldador.wc_new.Helpers.CustomImageView;
import com.soldador.wc_new.R;

import java.util.List;

import app.salon.model.CategoryItem;
import app.salon.model.SelectionListener;
import app.util.ErrorLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class HomeCategoriesAdapter extends RecyclerView.Adapter {

    public List<CategoryItem> categories;
    public Context context;
    public SelectionListener listener;
    public FirebaseAnalytics analytics;
    /**
     * One bundle serves every click event. CategoryClickListener adds to it instead of building a
     * new one, so its contents carry over between events.
     */
    public Bundle bundle = new Bundle();

    public HomeCategoriesAdapter(List<CategoryItem> categories, Context context, SelectionListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_categories_home, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        CategoryItem category = categories.get(position);
        try {
            // Requested at height 95 with RGB_565 decoding. A failure, including a context that is
            // not an Activity, is logged, and the tile gets no new image.
            Glide.with(((Activity) context).getApplicationContext())
                    .load(category.image)
                    .override(0, 95)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .c()
                    .into(viewHolder.image);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        viewHolder.title.setText(category.name);
        // Only the last position gets 27dp of left and right padding, converted to pixels and
        // rounded. At density 2.0 this is 27*2+0.5 = 54.5, truncated to 54; at density 1.5 it is
        // 40.5+0.5 = 41.
        if (categories.size() == position + 1) {
            int padding = (int) (27 * context.getResources().getDisplayMetrics().density + 0.5f);
            viewHolder.container.setPadding(padding, 0, padding, 0);
        } else {
            // Other positions reset the padding to zero, because a recycled holder may come from
            // the last tile.
            viewHolder.container.setPadding(0, 0, 0, 0);
        }

        viewHolder.itemView.setOnClickListener(new CategoryClickListener(this, category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CustomImageView image;
        public TextView title;
        public LinearLayout container;

        public CategoryViewHolder(View view) {
            super(view);
            image = (CustomImageView) view.findViewById(R.id.custom_categories_home_img);
            title = (TextView) view.findViewById(R.id.custom_categories_home_title);
            container = (LinearLayout) view.findViewById(R.id.custom_categories_home_container);
        }
    }
}
