/*
 * Plain holder that pairs a tab's title string resource, index, Fragment and tag, all set through
 * its constructor.
 */
package app.salon.model;

import androidx.fragment.app.Fragment;

public class TabInfo {
    public int titleResId;
    public int index;
    public Fragment fragment;
    public String tag;

    public TabInfo(int titleResId, int index, Fragment fragment, String tag) {
        this.titleResId = titleResId;
        this.index = index;
        this.fragment = fragment;
        this.tag = tag;
    }
}
