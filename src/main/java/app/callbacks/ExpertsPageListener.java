/*
 * Forwards every page selection of a ViewPager to ShowExpertsWorksActivity.updateCurrentPosition,
 * passing the activity given at construction. Scroll progress and scroll-state changes are
 * accepted but do nothing.
 */
package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.soldador.wc_new.Activities.ShowExpertsWorksActivity;

/**
 * Shows the number of the selected page in the works viewer.
 */
public class ExpertsPageListener implements ViewPager.OnPageChangeListener {

    public final ShowExpertsWorksActivity activity;

    public ExpertsPageListener(ShowExpertsWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is the zero-based index ViewPager reports for the newly selected page.
        ShowExpertsWorksActivity.updateCurrentPosition(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
