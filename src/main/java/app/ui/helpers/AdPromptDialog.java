package app.ui.helpers;

import android.content.Context;
import android.content.DialogInterface;

import com.soldador.wc_new.R;

public class AdPromptDialog
{
  public Context context;
  public AdPromptListener listener;
  
  /**
   * Constructing the object builds and shows the dialog immediately. The confirm button calls
   * listener.onConfirm, and the close button goes to the shared DismissClickListener.
   */
  public AdPromptDialog(Context paramContext, String paramString, AdPromptListener paramAdPromptListener)
  {
    this.context = paramContext;
    this.listener = paramAdPromptListener;
    b.b.k.h_2.a_2 localBuilder = new b.b.k.h_2.a_2(paramContext, R.style.AlertDialogCustom);
    localBuilder.a.c = R.drawable.ic_spa;
    localBuilder.a.f = "جمالك";
    localBuilder.a.h = paramString;
    localBuilder.a.m = false;
    DialogInterface.OnClickListener localConfirmListener = new DialogInterface.OnClickListener()
    {
      public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        AdPromptDialog.this.listener.onConfirm();
      }
    };
    localBuilder.a.i = "مشاهدة الاعلان";
    localBuilder.a.j = localConfirmListener;
    DismissClickListener localDismissListener = DismissClickListener.INSTANCE;
    localBuilder.a.k = "إغلاق";
    localBuilder.a.l = localDismissListener;
    localBuilder.a().show();
  }
  
  public static abstract interface AdPromptListener
  {
    public abstract void onConfirm();
  }
}
