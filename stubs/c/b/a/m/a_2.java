// Stand-in for com.bumptech.glide.load.DataSource.
package c.b.a.m;

public enum a_2 {
    LOCAL,
    REMOTE
}
