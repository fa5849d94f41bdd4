// Stand-in for com.google.gson.reflect.TypeToken under its short name: b is the subclass's type argument.
package c.d.e.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    // type
    public Type b;

    public a_2() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
