// Stand-in for the Facebook SDK AccessToken: a static holder of the current token (none unless set).
package c.c;

public class a_2 {
    public static a_2 current;

    // getCurrentAccessToken
    public static a_2 b() {
        return current;
    }

    // setCurrentAccessToken
    public static void f(a_2 token) {
        current = token;
    }
}
