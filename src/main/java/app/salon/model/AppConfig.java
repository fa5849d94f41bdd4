/*
 * Gson-mapped application settings from the server. It holds policy and terms text, social and app
 * links, title, about and contact details, and two version values for required and optional
 * updates.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @SerializedName("Id")
    public int id;
    @SerializedName("PrivacyPolicy")
    public String privacyPolicy;
    @SerializedName("Terms")
    public String terms;
    @SerializedName("FBLink")
    public String fbLink;
    @SerializedName("TWLink")
    public String twLink;
    @SerializedName("INLink")
    public String inLink;
    @SerializedName("AppURL")
    public String appUrl;
    @SerializedName("Title")
    public String title;
    @SerializedName("UpdateDate")
    public String updateDate;
    @SerializedName("About")
    public String about;
    @SerializedName("ContactUsMobile")
    public String contactUsMobile;
    @SerializedName("ContactUs")
    public String contactUs;
    /**
     * Both update versions are kept as plain strings, and nothing in this class parses or compares
     * them.
     */
    @SerializedName("RequiredUpdateVer")
    public String requiredUpdateVer;
    @SerializedName("OptionalUpdateVer")
    public String optionalUpdateVer;
}
