/*
 * Supplies a ViewPager with ready-made fragments, one per TabInfo in the given list; the page
 * count and each page's fragment come straight from that list's size and element.
 */
package app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.salon.model.TabInfo;

import java.util.ArrayList;

public class TopicPagerAdapter extends FragmentPagerAdapter {



    public ArrayList<TabInfo> items;

    public TopicPagerAdapter(FragmentManager fm, ArrayList<TabInfo> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return items.get(position).fragment;
    }

}
