// Stand-in for a Glide BitmapTransformation (no effect here).
package c.b.a.m.x.c;

public class q {

    public q() {
    }
}
