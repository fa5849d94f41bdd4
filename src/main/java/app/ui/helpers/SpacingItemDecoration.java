/*
 * Gives each RecyclerView item left and right offsets equal to the constructor value and a top
 * offset of zero.
 */
package app.ui.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration
  extends RecyclerView.ItemDecoration
{
  public int spacing;
  
  public SpacingItemDecoration(int paramInt)
  {
    this.spacing = paramInt;
  }
  
  @Override
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    paramRect.left = this.spacing;
    paramRect.right = this.spacing;
    // The result is discarded, so the offsets don't depend on the item's position.
    RecyclerView.getChildViewHolderInt(paramView);
    paramRect.top = 0;
  }
}
