/*
 * Checks two view helpers as they appear on real screens. The first is the dotted paging indicator
 * on the notifications list, which advances one dot per animation repeat and wraps around. The
 * second is the item decoration that spaces the main screen's categories strip.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.NotificationsActivity;
import com.soldador.wc_new.Helpers.HorizontalDottedProgress;
import com.soldador.wc_new.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    @Before
    public void setUp() {
        Run.fresh();
    }

    @Test
    public void dottedProgressStepsAndWraps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class).putExtra("countryId", 1);
        HorizontalDottedProgress dots = Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get().pagingProgressBar;
        Animation animation = dots.getAnimation();
        // Animation has no getter for its listener, so the private mListener field is read by
        // reflection.
        Animation.AnimationListener listener = ReflectionHelpers.getField(animation, "mListener");
        // Four repeats are enough to include a wrap from any starting dot. From 2 the index goes
        // to 0, otherwise it goes up by one: 0, 1, 2, 0.
        for (int i = 0; i < 4; i++) {
            int before = dots.activeIndex;
            listener.onAnimationRepeat(animation);
            assertEquals(before == 2 ? 0 : before + 1, dots.activeIndex);
        }
    }

    @Test
    public void categoriesStripSpacedByDecoration() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup strip = main.categoriesRecycler;
        // The third child having a right edge above zero shows the strip has been laid out, not
        // just populated.
        Run.until(() -> strip.getChildCount() == 3 && strip.getChildAt(2).getRight() > 0);
        View first = strip.getChildAt(0), second = strip.getChildAt(1);
        ViewGroup.MarginLayoutParams lp0 = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) second.getLayoutParams();
        // The decoration adds 8 before the first item and 16 between neighbours, while the top is
        // left unchanged. With no padding or margins, the first item starts at 8 and the second
        // starts 16 after the first ends.
        assertEquals(strip.getPaddingLeft() + lp0.leftMargin + 8, first.getLeft());
        assertEquals(lp0.rightMargin + lp1.leftMargin + 16, second.getLeft() - first.getRight());
        assertEquals(strip.getPaddingTop() + lp0.topMargin, first.getTop());
    }
}
