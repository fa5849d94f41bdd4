// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose side-gravity children are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    // shows the drawer on the side of the given gravity
    public void openDrawer(int gravity) {
        // Does nothing when no drawer sits on that side, where AndroidX throws
        // IllegalArgumentException; the drawer just becomes visible, with no slide.
        int side = absoluteSide(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && absoluteSide(((LayoutParams) child.getLayoutParams()).gravity) == side) {
                child.setVisibility(VISIBLE);
                return;
            }
        }
    }

    /**
     * True if any drawer is shown, whereas AndroidX checks only the start drawer.
     */
    public boolean isOpen() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private boolean isDrawer(View child) {
        int side = absoluteSide(((LayoutParams) child.getLayoutParams()).gravity);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    private int absoluteSide(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
