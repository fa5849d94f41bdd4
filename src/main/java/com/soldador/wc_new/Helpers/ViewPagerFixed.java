/*
 * A ViewPager subclass that adds no behaviour; both constructors pass straight through, so it can
 * be built in code or inflated from XML.
 */
package com.soldador.wc_new.Helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the works viewer.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
