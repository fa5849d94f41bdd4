// Stand-in for retrofit2.Callback<T>.
package h;

public interface f_2<T> {

    // onResponse
    void a(d_2<T> call, c0<T> response);

    // onFailure
    void b(d_2<T> call, Throwable t);
}
