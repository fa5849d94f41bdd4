/*
 * Forwards a tap on an image to the adapter's listener, passing the adapter's whole image list and
 * the position captured when the row was bound.
 */
package app.adapter;

import android.view.View;

public class ExpertClickListener implements View.OnClickListener {

    public final int position;
    public final ExpertsAdapter adapter;

    public ExpertClickListener(ExpertsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onImagesLoaded(adapter.experts, position);
    }
}
