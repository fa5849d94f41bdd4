/*
 * Callback interface that reports paging, image loads, card clicks, favorite toggles and ad
 * requests from a list or pager.
 */
package app.salon.model;

import java.util.ArrayList;

public interface AdEventListener {

    void onPageChanged(int page, int scrollState, int visibleItemsCount);

    void onImagesLoaded(ArrayList<SalonImage> salonImages, int position);

    void onCardClicked(int position);

    void onFavoriteChanged(int id, boolean isFav);

    void onAdRequested(int pos, int count);
}
