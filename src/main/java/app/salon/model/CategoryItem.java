/*
 * Gson-mapped category with id, image and name, listed in SearchResult.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class CategoryItem {

    @SerializedName("Id")
    public int id;
    @SerializedName("Image")
    public String image;
    @SerializedName("Name")
    public String name;
}
