// Stand-in for androidx.viewpager.widget.ViewPager: shows the adapter's current page only; when the
// data changes, the shown page stays unless the adapter reports it gone (POSITION_NONE).
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    // mOnPageChangeListeners
    public List<OnPageChangeListener> S;

    private PagerAdapter adapter;
    private int current;
    private Object currentObject;
    private int currentObjectPosition;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The library checks every page's position here and moves pages that report a new
            // index; this rebuilds only the shown page, and only when no page is shown or the
            // shown page reports POSITION_NONE.
            if (currentObject == null || adapter.getItemPosition(currentObject) == PagerAdapter.POSITION_NONE) {
                populate();
            }
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.a.registerObserver(observer);
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // With an empty adapter this gives item 0, while the library returns without changing the
        // current item.
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && currentObject != null) {
            return;
        }
        boolean changed = item != current;
        current = item;
        populate();
        if (changed && S != null) {
            for (OnPageChangeListener listener : new ArrayList<>(S)) {
                listener.onPageSelected(item);
            }
        }
    }

    // destroys the shown page and instantiates the current one
    private void populate() {
        destroyCurrent();
        if (adapter.getCount() == 0) {
            return;
        }
        currentObject = adapter.instantiateItem(this, current);
        currentObjectPosition = current;
    }

    private void destroyCurrent() {
        if (currentObject != null) {
            Object object = currentObject;
            currentObject = null;
            adapter.destroyItem(this, currentObjectPosition, object);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
