package app.ui.helpers;

import android.view.Gravity;
import android.view.View;

public final class DrawerClickListener
  implements View.OnClickListener
{
  public DrawerClickListener() {}
  
  /**
   * Opens the shared main drawer; the clicked view is ignored.
   */
  public void onClick(View paramView)
  {
    AppHelpers.mainDrawer.openDrawer(Gravity.START);
  }
}
