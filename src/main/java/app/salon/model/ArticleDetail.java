/*
 * Gson-mapped article with the same fields as ArticleContent, except that Details is a single
 * string and a category image is added. Its saved and favorite flags are boxed Booleans.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class ArticleDetail {

    @SerializedName("Id")
    public int id;
    @SerializedName("CategoryId")
    public int categoryId;
    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("CategoryImage")
    public String categoryImage;
    @SerializedName("ExpertId")
    public int expertId;
    @SerializedName("ExpertName")
    public String expertName;
    @SerializedName("Title")
    public String title;
    @SerializedName("Details")
    public String details;
    @SerializedName("Image")
    public String image;
    @SerializedName("IsActive")
    public boolean isActive;
    @SerializedName("ReadNo")
    public int readNo;
    @SerializedName("Rank")
    public double rank;
    @SerializedName("FavCount")
    public int favCount;
    @SerializedName("InsertDate")
    public String insertDate;
    @SerializedName("SubTitle")
    public String subTitle;
    /**
     * Typed as Object, so Gson keeps any JSON value here without converting it to a date.
     */
    @SerializedName("UpdateDate")
    public Object updateDate;
    @SerializedName("IsDelete")
    public boolean isDelete;
    @SerializedName("Expert")
    public Expert expert;

    /**
     * Boxed Boolean: a missing key keeps the false initializer, because Gson builds the object
     * through the no-arg constructor. An explicit JSON null, however, sets the field to null, so
     * unboxing it would throw.
     */
    @SerializedName("IsCustomerSaved")
    public Boolean isCustomerSaved = false;
    @SerializedName("IsCustomerFav")
    public Boolean isCustomerFav = false;
    @SerializedName("ActionSave")
    public boolean actionSave = false;
}
