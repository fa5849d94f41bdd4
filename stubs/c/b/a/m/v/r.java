// Stand-in for com.bumptech.glide.load.engine.GlideException.
package c.b.a.m.v;

public class r extends Exception {

    public r(String message, Throwable cause) {
        super(message, cause);
    }
}
