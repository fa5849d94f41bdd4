/*
 * Toggles one article section between open and closed. It treats the Boolean in the holder's icon
 * tag as the current state and sets the same four properties that DetailsAdapter sets when
 * binding.
 */
package app.adapter;

import android.view.View;

import com.soldador.wc_new.R;

public class DetailsToggleListener implements View.OnClickListener {

    public final DetailsAdapter.DetailsViewHolder holder;

    public DetailsToggleListener(DetailsAdapter adapter, DetailsAdapter.DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A false tag means the section is closed, so this branch opens it; the else branch closes
        // it.
        if (!(Boolean) holder.icon.getTag()) {
            holder.icon.setTag(true);
            holder.text.setVisibility(View.VISIBLE);
            holder.icon.setRotation(0);
            holder.container.setBackgroundResource(R.drawable.shape_open_details);
        } else {
            holder.icon.setTag(false);
            holder.text.setVisibility(View.GONE);
            holder.icon.setRotation(180);
            holder.container.setBackgroundResource(R.drawable.shape_detalis_item);
        }
    }
}
