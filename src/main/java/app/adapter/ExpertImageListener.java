package app.adapter;

import android.view.View;

import c.b.a.m.v.r;

/**
 * Hides the item's progress bar when its image request ends, whether it failed or succeeded.
 */
public class ExpertImageListener implements c.b.a.q.d_2 {

    public final ExpertsAdapter.ExpertViewHolder holder;

    /**
     * The adapter argument is not kept, because only the holder is used.
     */
    public ExpertImageListener(ExpertsAdapter adapter, ExpertsAdapter.ExpertViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean b(r e, Object model, c.b.a.q.h.h_2 target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, c.b.a.q.h.h_2 target, c.b.a.m.a_2 dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
