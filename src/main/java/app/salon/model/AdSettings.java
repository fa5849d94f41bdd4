/*
 * Gson-mapped ad configuration holding list and card-click counters, the active ad provider's id
 * and name, the AdPosition slots, and request-count settings.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdSettings {

    public int configId;
    @SerializedName("CategoryListCount")
    public int categoryListCount;

    @SerializedName("ListAdShowAfterCount")
    public int listAdShowAfterCount;

    @SerializedName("ActiveCompanyAdId")
    public int activeCompanyAdId;

    @SerializedName("ActiveCompanyAdName")
    public String activeCompanyAdName;

    @SerializedName("AdPositions")
    public List<AdPosition> adPositions;

    @SerializedName("ShowInFirstOpen")
    public boolean showInFirstOpen;

    @SerializedName("CardClickCount")
    public int cardClickCount;

    @SerializedName("CardClickLoadAd")
    public int cardClickLoadAd;

    @SerializedName("NoOfAdRequest")
    public int noOfAdRequest;

}
