/*
 * Gson type token capturing List<AdPosition> for serializing ad position lists.
 */
package app.salon.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdPositionListToken extends TypeToken<List<AdPosition>> {
    public AdPositionListToken(CacheHolder cacheHolder) {}
}
