/*
 * A stateless click listener, shared through INSTANCE, that only dismisses the dialog it is
 * attached to.
 */
package app.ui.helpers;

import android.content.DialogInterface;

public final class DismissClickListener
  implements DialogInterface.OnClickListener
{
  public static final DismissClickListener INSTANCE = new DismissClickListener();
  
  private DismissClickListener()
  {
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
