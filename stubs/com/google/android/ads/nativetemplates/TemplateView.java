// Stand-in for the native-templates TemplateView: a FrameLayout that keeps the ad and shows its headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public UnifiedNativeAd nativeAd;
    public TextView headlineView;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        nativeAd = ad;
        if (headlineView == null) {
            headlineView = new TextView(getContext());
            addView(headlineView);
        }
        // Only the headline is set; TemplateView also fills body, icon, rating and media.
        headlineView.setText(ad.getHeadline());
    }
}
