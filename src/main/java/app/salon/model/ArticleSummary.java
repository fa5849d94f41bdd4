/*
 * Gson-mapped article entry for lists and search results. It holds image, titles, name, counts, a
 * float rank, a nested Expert, category details and customer flags, but no article body.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class ArticleSummary {

    @SerializedName("Id")
    public int id;
    @SerializedName("Image")
    public String image;
    @SerializedName("Title")
    public String title;
    @SerializedName("SubTitle")
    public String subTitle;
    @SerializedName("FavCount")
    public int favCount;
    @SerializedName("Name")
    public String name;
    @SerializedName("ReadNo")
    public int readNo;
    @SerializedName("Rank")
    public float rank;
    @SerializedName("Expert")
    public Expert expert;
    @SerializedName("ActionSave")
    public boolean actionSave;
    @SerializedName("CategoryId")
    public int categoryId;
    @SerializedName("CategoryName")
    public String categoryName;
    /**
     * Both customer flags are boxed: an absent key leaves false, but a JSON null makes the field
     * null.
     */
    @SerializedName("IsCustomerSaved")
    public Boolean isCustomerSaved = false;
    @SerializedName("IsCustomerFav")
    public Boolean isCustomerFav = false;

}
