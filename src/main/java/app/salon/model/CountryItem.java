/*
 * Gson-mapped group that pairs a country id and name with the salons listed under it.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryItem {
    @SerializedName("CountryId")
    public int countryId;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("Salons")
    public ArrayList<Salon> salons;
}
