package app.ui.helpers;

import android.view.View;

import c.d.b.d.i.a.uf2;

public final class DrawerClickListener
  implements View.OnClickListener
{
  public DrawerClickListener() {}
  
  /**
   * Calls r on the shared uf2.d; the clicked view is ignored.
   */
  public void onClick(View paramView)
  {
    // 8388611 is Gravity.START
    uf2.d.r(8388611);
  }
}
