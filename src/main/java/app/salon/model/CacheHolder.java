package app.salon.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Has no fields, so Java serialization writes only its class descriptor.
 */
public class CacheHolder implements Serializable {

    // Room type converter: adPositions to JSON text
    public String fromAdPositionList(List<AdPosition> adPositions) {
        return new Gson().toJson(adPositions, new AdPositionListToken(this).getType());
    }

    // Room type converter: JSON text to adPositions
    public List<AdPosition> toAdPositionList(String json) {
        return new Gson().fromJson(json, new AdPositionListCacheToken(this).getType());
    }
}
