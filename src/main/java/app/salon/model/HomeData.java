/*
 * Home screen payload: salons grouped by CountryItem, plus a countries list left untyped as
 * Object.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeData {

    @SerializedName("Countries")
    public ArrayList<Object> countries;

    @SerializedName("SalonHome")
    public ArrayList<CountryItem> salonHome;



}
