// Stand-in for Google Mobile Ads RequestConfiguration and its Builder (a_2).
package c.d.b.d.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q {
    // the max ad content ratings
    public static List<String> e = Arrays.asList("MA", "T", "PG", "G");

    public int a;
    public int b;
    public String c_4;
    public List<String> d;

    public q(int childDirectedTag, int underAgeTag, String maxAdContentRating, List<String> testDeviceIds) {
        this.a = childDirectedTag;
        this.b = underAgeTag;
        this.c_4 = maxAdContentRating;
        this.d = testDeviceIds;
    }

    public static class a_2 {
        public int a = -1;
        public int b = -1;
        public String c_4;
        public List<String> d = new ArrayList<>();

        // setMaxAdContentRating
        public a_2 a(String maxAdContentRating) {
            c_4 = maxAdContentRating;
            return this;
        }
    }
}
