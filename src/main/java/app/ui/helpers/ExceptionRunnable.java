/*
 * Lets CrashHandler post showErrorAndExit to the main thread as a Runnable.
 */
package app.ui.helpers;

public class ExceptionRunnable
  implements Runnable
{
  public final CrashHandler handler;
  
  public ExceptionRunnable(CrashHandler paramCrashHandler)
  {
    this.handler = paramCrashHandler;
  }
  
  public void run()
  {
    this.handler.showErrorAndExit();
  }
}
