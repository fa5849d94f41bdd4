/*
 * Gson-mapped user with id, name, image, email and Facebook credentials, plus a local
 * notifications flag.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("Id")
    public int id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Image")
    public String image;
    @SerializedName("Email")
    public String email;
    @SerializedName("FacebookId")
    public String facebookId;
    @SerializedName("FacebookToken")
    public String facebookToken;
    public boolean notificationsOn = true;

    public UserProfile(){

    }

    /**
     * Leaves facebookId and facebookToken null and sets every other field from the arguments.
     */
    public UserProfile(int userId, String name1, String imageUrl, String userEmail, boolean notificationsOn){
        this.id = userId;
        this.name = name1;
        this.image = imageUrl;
        this.email = userEmail;
        this.notificationsOn = notificationsOn;
    }


}
