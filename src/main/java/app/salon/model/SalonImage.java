/*
 * One salon image URL plus an unannotated order field, Serializable along with Salon.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalonImage implements Serializable {

    @SerializedName("ImageUrl")
    public String imageUrl;

    public int order;

}
