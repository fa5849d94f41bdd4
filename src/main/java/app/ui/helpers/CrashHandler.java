package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.soldador.wc_new.Activities.ExceptionDisplay;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashHandler
  implements Thread.UncaughtExceptionHandler
{
  public Context context;
  
  public CrashHandler(Context paramContext)
  {
    this.context = paramContext;
  }
  
  /**
   * Starts ExceptionDisplay, then ends the process with status 1, so nothing after this call runs.
   */
  public final void showErrorAndExit()
  {
    Intent localIntent = new Intent(this.context, ExceptionDisplay.class);
    localIntent.setFlags(268500992);
    this.context.startActivity(localIntent);
    System.exit(1);
  }
  
  /**
   * The throwable goes to FirebaseCrashlytics and is printed first, because showErrorAndExit ends the
   * process.
   */
  public void uncaughtException(Thread paramThread, Throwable paramThrowable)
  {
    FirebaseCrashlytics.getInstance().recordException(paramThrowable);
    paramThrowable.printStackTrace();
    // The error screen has to be started from the main thread
    if (Looper.getMainLooper().getThread() == Thread.currentThread())
    {
      showErrorAndExit();
      return;
    }
    new Handler(Looper.getMainLooper()).post(new ExceptionRunnable(this));
  }
}
