/*
 * Subclassing TypeToken keeps the generic type List<SalonImage> at runtime despite erasure, so
 * Gson can parse a JSON array into that list type.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;
import com.soldador.wc_new.Activities.ShowExpertsWorksActivity;

import java.util.List;

import app.salon.model.SalonImage;

public class ExpertsWorksListType extends TypeToken<List<SalonImage>> {
    public final ShowExpertsWorksActivity activity;
    public ExpertsWorksListType(ShowExpertsWorksActivity activity) {
        super();
        this.activity = activity;
    }
}
