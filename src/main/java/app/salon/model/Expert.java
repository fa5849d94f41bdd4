package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped expert profile with image, name, category, title, rank, favorite and article counts,
 * a description, related articles, and saved and ActionSave flags.
 */
public class Expert {

    @SerializedName("Id")
    public int id;
    @SerializedName("Image")
    public String image;
    @SerializedName("Name")
    public String name;
    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("Title")
    public String title;
    @SerializedName("Rank")
    public float rank;
    @SerializedName("FavCount")
    public int favCount;
    @SerializedName("ArticleCount")
    public int articleCount;
    @SerializedName("Description")
    public String description;

    /**
     * Whatever the key name, Gson parses each entry of this list as a full ArticleDetail object.
     */
    @SerializedName("CategoryList")
    public ArrayList<ArticleDetail> categoryList;
    @SerializedName("IsCustomerSaved")
    public boolean isCustomerSaved;
    @SerializedName("ActionSave")
    public boolean actionSave;
}
