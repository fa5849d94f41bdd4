// Stand-in for Google Sign-In GoogleSignInOptionsExtensionParcelable.
package c.d.b.d.b.a.d.c;

public class a_2 {
}
