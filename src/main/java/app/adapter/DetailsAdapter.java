/*
 * Renders each ArticleSection as a row with a title and an HTML body that can be shown or hidden.
 * Binding sets the open or closed state from the position and attaches a DetailsToggleListener
 * that holds the same holder, so later taps change only that row's views. The open state lives in
 * the icon's tag, not in the adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.wc_new.R;

import java.util.List;

import app.salon.model.ArticleSection;

/**
 * Collapsible article sections. Only the first section starts open, and the text size is the card
 * text size stored by the settings screen in the "Settings" preferences.
 */
public class DetailsAdapter extends RecyclerView.Adapter {

    public List<ArticleSection> details;
    public Context context;
    /**
     * Reassigned from the context on every bind instead of being set in the constructor.
     */
    public SharedPreferences prefs;

    public DetailsAdapter(List<ArticleSection> details, Context context) {
        this.details = details;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_details, parent, false);
        return new DetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailsViewHolder viewHolder = (DetailsViewHolder) holder;
        // Mode 0 is private access. Reading on every bind means a size changed in settings applies
        // to rows bound after the change.
        prefs = context.getSharedPreferences("Settings",0);
        ArticleSection detail = details.get(position);
        // 22 is used when no size is stored. The one-argument setTextSize takes scaled pixels, so
        // the value is in sp.
        viewHolder.text.setTextSize(prefs.getInt("text_size_in_card",22));
        // FROM_HTML_MODE_COMPACT exists from API 24 (N); older devices use the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.text.setText(Html.fromHtml(detail.content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.text.setText(Html.fromHtml(detail.content));
        }
        viewHolder.title.setText(detail.title);
        // Rotation 0 marks an open section and 180 a closed one; the tag mirrors this, with true
        // meaning open.
        if (position == 0 ){
            viewHolder.text.setVisibility(View.VISIBLE);
            viewHolder.icon.setRotation(0);
            viewHolder.icon.setTag(true);
            viewHolder.container.setBackgroundResource(R.drawable.shape_open_details);
        } else {
            // The tag, text and icon are set on every bind: the toggle listener unboxes the tag,
            // and a recycled holder may still show an open section.
            viewHolder.text.setVisibility(View.GONE);
            viewHolder.icon.setRotation(180);
            viewHolder.icon.setTag(false);
            viewHolder.container.setBackgroundResource(R.drawable.shape_detalis_item);
        }

        // One listener serves both the icon and the container, so tapping either one toggles the
        // same state.
        DetailsToggleListener clickListener = new DetailsToggleListener(this, viewHolder);
        viewHolder.icon.setOnClickListener(clickListener);
        viewHolder.container.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView title,text;
        public LinearLayout container;
        public ImageView icon;

        public DetailsViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.custom_details_title);
            container = (LinearLayout) view.findViewById(R.id.custom_details_contener);
            text = (TextView) view.findViewById(R.id.custom_details_text);
            icon = (ImageView) view.findViewById(R.id.custom_details_icon);
        }
    }
}
