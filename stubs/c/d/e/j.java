// Stand-in for com.google.gson.Gson under its short name: hands on to the real Gson.
package c.d.e;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j {
    // fromJson
    public <T> T b(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
