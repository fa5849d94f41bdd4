/*
 * Gson-mapped description of one ad slot: its page name, order and description, its position name
 * and order within that page, and a show flag.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class AdPosition {

    @SerializedName("PageName")
    public String pageName;

    @SerializedName("PageOrder")
    public int pageOrder;

    @SerializedName("PageDescription")
    public String pageDescription;

    @SerializedName("PositionName")
    public String positionName;

    @SerializedName("PositionOrder")
    public int positionOrder;

    @SerializedName("IsShow")
    public boolean isShow;



}
