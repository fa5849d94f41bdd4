/*
 * Passes a tapped search category's id and name straight to the search adapter's selection
 * listener, without the analytics event that the home tile listener logs.
 */
package app.adapter;

import android.view.View;

import app.salon.model.CategoryItem;

public class SearchCategoryClickListener implements View.OnClickListener {

    public final SearchCategoriesAdapter adapter;
    public final CategoryItem category;

    public SearchCategoryClickListener(SearchCategoriesAdapter adapter, CategoryItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(category.id, category.name);
    }
}
