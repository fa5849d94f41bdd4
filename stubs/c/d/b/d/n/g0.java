// Stand-in for the GMS Tasks executor check.
package c.d.b.d.n;

import java.util.concurrent.Executor;

public class g0 {
    public static Executor a(Executor executor) {
        return executor;
    }
}
