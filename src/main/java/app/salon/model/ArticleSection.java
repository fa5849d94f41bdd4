/*
 * One titled block of an article body, mapped by Gson.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class ArticleSection {
    @SerializedName("Title")
    public String title;
    @SerializedName("Contnet")
    public String content;
}
