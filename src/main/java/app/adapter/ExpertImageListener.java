/*
 * Hides a row's progress bar once its Glide load ends, whether the load succeeded or failed.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ExpertImageListener implements RequestListener {

    public final ExpertsAdapter.ExpertViewHolder holder;

    public ExpertImageListener(ExpertsAdapter adapter, ExpertsAdapter.ExpertViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Both callbacks return false, which leaves Glide's default handling in place, so the
        // loaded image or the failure placeholder is still set on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
