// Stand-in for GMS Tasks Task.
package c.d.b.d.n;

public abstract class i<TResult> {
}
