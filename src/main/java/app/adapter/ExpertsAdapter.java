/*
 * Shows salon work images in a RecyclerView, each loaded through Glide with a listener that hides
 * the row's progress bar when loading ends. A tap sends the full list and the tapped position to
 * the AdEventListener. The constructor shuffles the caller's list in place, so that index refers
 * to the shuffled order, which is the same list the listener receives.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.wc_new.R;

import java.util.ArrayList;
import java.util.Collections;

import app.salon.model.AdEventListener;
import app.salon.model.SalonImage;
import app.util.ErrorLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestListener;

public class ExpertsAdapter extends RecyclerView.Adapter {

    public AdEventListener listener;
    public ArrayList<SalonImage> experts;
    public Context context;

    public ExpertsAdapter(Context context, ArrayList<SalonImage> experts, AdEventListener listener) {
        this.context = context;
        this.experts = experts;
        this.listener = listener;

        // This mutates the list that was passed in, so the caller sees the new order too; building
        // another adapter over the same list shuffles it again.
        Collections.shuffle(experts);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recycler_expert_works_desgin, parent, false);
        return new ExpertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpertViewHolder viewHolder = (ExpertViewHolder) holder;
        try {
            SalonImage expert = experts.get(position);

            // The listener keeps this bind's position; a recycled holder gets a new listener on
            // its next bind.
            viewHolder.itemView.setOnClickListener(new ExpertClickListener(this, position));
            // The height is overridden to 60, and the bitmap is decoded as RGB_565 where possible,
            // which uses half the memory of ARGB_8888.
            RequestBuilder request = Glide.with(((Activity) context).getApplicationContext())
                    .load(expert.imageUrl)
                    .override(0, 60)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .c()
                    .q(true);
            ExpertImageListener imageListener = new ExpertImageListener(this, viewHolder);
            // the image listener replaces any listeners set before
            request.requestListeners = null;
            // The new list holds only this row's listener, so load completion reaches this
            // holder's progress bar.
            ArrayList<RequestListener> listeners = new ArrayList<>();
            request.requestListeners = listeners;
            listeners.add(imageListener);
            request.into(viewHolder.image);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }



    public static class ExpertViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView image;
        public ProgressBar progressBar;

        public ExpertViewHolder(View view)
        {
            super(view);
            image = (ImageView) view.findViewById(R.id.imageExpertWorks);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
