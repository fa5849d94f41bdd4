// Stand-in for androidx.viewpager.widget.PagerAdapter.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * This lacks the library's notifyDataSetChanged, so a change reaches the pager only through
 * a.notifyChanged().
 */
public abstract class PagerAdapter {
    // mObservable
    public DataSetObservable a = new DataSetObservable();
    // mViewPagerObserver
    public DataSetObserver b_4;

    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    // where the page's object now stands; by default it keeps its place
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }
}
