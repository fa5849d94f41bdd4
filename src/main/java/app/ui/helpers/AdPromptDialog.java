/*
 * Builds and shows a dialog as soon as it is constructed, using the given message, a fixed icon
 * and title, and two buttons. The positive button calls the listener's onConfirm, and the negative
 * button only dismisses through DismissClickListener.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.DialogInterface;

import com.soldador.wc_new.R;
import androidx.appcompat.app.AlertDialog;

public class AdPromptDialog
{
  public Context context;
  public AdPromptListener listener;
  
  public AdPromptDialog(Context paramContext, String paramString, AdPromptListener paramAdPromptListener)
  {
    this.context = paramContext;
    this.listener = paramAdPromptListener;
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext, R.style.AlertDialogCustom);
    localBuilder.P.mIconId = R.drawable.ic_spa;
    localBuilder.P.mTitle = "جمالك";
    localBuilder.P.mMessage = paramString;
    // Back press and outside taps don't close it, so one of the two buttons has to be pressed.
    localBuilder.P.mCancelable = false;
    DialogInterface.OnClickListener localConfirmListener = new DialogInterface.OnClickListener()
    {
      public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        AdPromptDialog.this.listener.onConfirm();
      }
    };
    localBuilder.P.mPositiveButtonText = "مشاهدة الاعلان";
    localBuilder.P.mPositiveButtonListener = localConfirmListener;
    DismissClickListener localDismissListener = DismissClickListener.INSTANCE;
    localBuilder.P.mNegativeButtonText = "إغلاق";
    localBuilder.P.mNegativeButtonListener = localDismissListener;
    localBuilder.create().show();
  }
  
  /**
   * Implemented by callers to act on the confirm button; closing the dialog reports nothing.
   */
  public static abstract interface AdPromptListener
  {
    public abstract void onConfirm();
  }
}
