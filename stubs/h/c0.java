// Stand-in for retrofit2.Response<T>.
package h;

public class c0<T> {

    // body
    public T b;
    public boolean successful;
    public int code;
    public String message;

    public c0(retrofit2.Response<T> response) {
        this.b = response.body();
        this.successful = response.isSuccessful();
        this.code = response.code();
        this.message = response.message();
    }

    // isSuccessful
    public boolean b() {
        return successful;
    }
}
