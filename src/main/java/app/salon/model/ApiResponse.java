/*
 * Generic server reply envelope carrying a success flag, a message, a numeric code and an
 * ActionSave flag.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("isSuccess")
    public boolean isSuccess;
    @SerializedName("msg")
    public String message;
    @SerializedName("CodeId")
    public int codeId;

    @SerializedName("ActionSave")
    public boolean actionSave;


}
