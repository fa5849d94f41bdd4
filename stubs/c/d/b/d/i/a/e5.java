// Stand-in for the Google Mobile Ads NativeAd.Image implementation.
package c.d.b.d.i.a;

import android.graphics.drawable.Drawable;

public class e5 {
    public Drawable b;

    public e5(Drawable drawable) {
        this.b = drawable;
    }
}
