/*
 * Search response that groups matching categories and article summaries under the Category and
 * Article keys.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResult {

    @SerializedName("Category")
    public List<CategoryItem> categories;
    @SerializedName("Article")
    public List<ArticleSummary> articles;
}
