/*
 * Click handler for a home category tile: it logs an analytics event named after the category,
 * then hands the category's id and name to the adapter's selection listener.
 */
package app.adapter;

import android.view.View;

import app.salon.model.CategoryItem;
import app.util.ErrorLogger;

public class CategoryClickListener implements View.OnClickListener {

    public final HomeCategoriesAdapter adapter;
    public final CategoryItem category;

    public CategoryClickListener(HomeCategoriesAdapter adapter, CategoryItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        String event = ErrorLogger.startMessage("HomeTopClickedCategory  ").append(category.name).toString();
        // The adapter keeps one bundle for all clicks, so this key is written again on every click
        // and keeps the value 1.
        adapter.bundle.putInt("home top categories", 1);
        adapter.analytics.logEvent(event, adapter.bundle);
        adapter.listener.onItemSelected(category.id, category.name);
    }
}
