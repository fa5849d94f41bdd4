/*
 * Advances the active dot of a HorizontalDottedProgress on each animation repeat and wraps to the
 * first dot after the last. Start and end do nothing.
 */
package app.ui.helpers;

import android.util.Log;
import android.view.animation.Animation;

import com.soldador.wc_new.Helpers.HorizontalDottedProgress;

public class DottedProgressAnimListener
  implements Animation.AnimationListener
{
  public final HorizontalDottedProgress progress;
  
  public DottedProgressAnimListener(HorizontalDottedProgress paramHorizontalDottedProgress)
  {
    this.progress = paramHorizontalDottedProgress;
  }
  
  public void onAnimationEnd(Animation paramAnimation) {}
  
  public void onAnimationRepeat(Animation paramAnimation)
  {
    HorizontalDottedProgress localProgress = this.progress;
    int i = localProgress.activeIndex + 1;
    localProgress.activeIndex = i;
    // Wraps on equality, so with dotCount 3 the index goes 0, 1, 2, 0.
    if (i == localProgress.dotCount) {
      localProgress.activeIndex = 0;
    }
    Log.d("INFOMETHOD", "----On Animation Repeat----");
  }
  
  public void onAnimationStart(Animation paramAnimation) {}
}
