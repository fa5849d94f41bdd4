// Stand-in for androidx.appcompat.app.AppCompatActivity: a platform Activity with an AppCompat delegate.
package b.b.k;

import android.app.Activity;
import android.content.Context;

public class i extends Activity {
    private l delegate;

    // getDelegate
    public k u() {
        if (delegate == null) {
            delegate = new l(this);
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        ((l) u()).K = true;
    }
}
