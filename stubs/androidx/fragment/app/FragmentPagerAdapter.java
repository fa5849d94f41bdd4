// Stand-in for androidx.fragment.app.FragmentPagerAdapter: each page is the view of getItem(position).
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public FragmentManager mFragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public Fragment getItem(int position) {
        return null;
    }

    // attaches the fragment to the host activity and puts its view into the pager
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (fragment.mHost == null) {
            fragment.mHost = mFragmentManager.mHost;
            fragment.onAttach(fragment.mHost);
        }
        fragment.mView = fragment.onCreateView(LayoutInflater.from(fragment.mHost), container, null);
        container.addView(fragment.mView);
        fragment.onViewCreated(fragment.mView, null);
        return fragment;
    }

    // takes the fragment's view out of the pager, as detaching the fragment does
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        container.removeView(fragment.mView);
        fragment.onDestroyView();
        fragment.mView = null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
