/*
 * Shows category tiles on the search screen, each with an image and a name. A tap goes through
 * SearchCategoryClickListener to the SelectionListener with the category's id and name. Unlike the
 * home adapter, it logs no analytics, sets no size override and adds no padding, and it applies a
 * transformation to the image.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.m.x.c.q;

import com.soldador.wc_new.R;

import java.util.ArrayList;

import app.salon.model.CategoryItem;
import app.salon.model.SelectionListener;
import app.util.ErrorLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;

public class SearchCategoriesAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and binding read it directly, so any change to it must be
     * followed by a notify call on the adapter.
     */
    public ArrayList<CategoryItem> categories;
    public Context context;
    public SelectionListener listener;

    public SearchCategoriesAdapter(ArrayList<CategoryItem> categories, Context context, SelectionListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_categories_search, parent, false);
        return new SearchCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchCategoryViewHolder viewHolder = (SearchCategoryViewHolder) holder;
        CategoryItem category = categories.get(position);
        try {
            // The image is decoded as RGB_565 where possible. Any exception, such as a context
            // that is not an Activity, is logged, and the title is still set.
            Glide.with(((Activity)context).getApplicationContext())
                    .load(category.image)
                    .transform(new MultiTransformation<>(new q()), true)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(viewHolder.image);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        viewHolder.title.setText(category.name);

        // A new listener on each bind keeps the click tied to the category now shown in a recycled
        // row.
        viewHolder.itemView.setOnClickListener(new SearchCategoryClickListener(this, category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class SearchCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public SearchCategoryViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.custom_categories_search_img);
            title = (TextView) view.findViewById(R.id.custom_categories_search_title);
        }
    }
}
