/*
 * Gson-mapped full article whose body arrives as a list of titled ArticleSection blocks. It also
 * carries category and expert ids and names, a nested Expert, read count, rank, favorite count and
 * dates, and customer saved, favorite and ActionSave flags that default to false.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleContent {

    @SerializedName("Id")
    public int id;
    @SerializedName("CategoryId")
    public int categoryId;
    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("ExpertId")
    public int expertId;
    @SerializedName("ExpertName")
    public String expertName;
    @SerializedName("Title")
    public String title;
    /**
     * Here the "Details" key is parsed as a JSON array of sections, whereas ArticleDetail reads
     * the same key as one string.
     */
    @SerializedName("Details")
    public List<ArticleSection> sections;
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
     * Typed as Object, so Gson stores whatever JSON value arrives, such as a string, number or
     * null, in its generic form.
     */
    @SerializedName("UpdateDate")
    public Object updateDate;
    @SerializedName("IsDelete")
    public boolean isDelete;
    @SerializedName("Expert")
    public Expert expert;
    @SerializedName("IsCustomerSaved")
    public boolean isCustomerSaved = false;
    @SerializedName("IsCustomerFav")
    public boolean isCustomerFav = false;
    @SerializedName("ActionSave")
    public boolean actionSave = false;
}
