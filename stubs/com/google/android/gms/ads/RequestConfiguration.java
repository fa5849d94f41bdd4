// Stand-in for Google Mobile Ads RequestConfiguration and its Builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public int a;
    public int b;
    public String c_4;
    public List<String> d;

    public RequestConfiguration(int childDirectedTag, int underAgeTag, String maxAdContentRating, List<String> testDeviceIds) {
        this.a = childDirectedTag;
        this.b = underAgeTag;
        this.c_4 = maxAdContentRating;
        this.d = testDeviceIds;
    }

    /**
     * Only the content rating is settable here; the real builder also has build().
     */
    public static class Builder {
        public int a = -1;
        public int b = -1;
        public String c_4;
        public List<String> d = new ArrayList<>();

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            c_4 = maxAdContentRating;
            return this;
        }
    }
}
