/*
 * Gson-mapped salon with location, images, description, address and phone. It implements
 * Serializable, and its SalonImage list is Serializable too, so Java serialization can write the
 * whole object graph.
 */
package app.salon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Salon implements Serializable {

    @SerializedName("Id")
    public int id;
    @SerializedName("CountryId")
    public int countryId;
    @SerializedName("City")
    public String city;
    @SerializedName("Name")
    public String name;
    @SerializedName("Image")
    public String image;
    @SerializedName("MainImage")
    public String mainImage;
    @SerializedName("Description")
    public String description;
    @SerializedName("ImageList")
    public ArrayList<SalonImage> imageList;
    @SerializedName("Address")
    public String address;
    @SerializedName("Phone")
    public String phone;

    /**
     * Sets only id, mainImage, name, image and description. The imageList, city, address, phone
     * and countryId fields stay null or zero.
     */
    public Salon(int id, String mainImg, String name, String imageList, String description){
        this.id = id;
        this.mainImage = mainImg;
        this.name = name;
        this.image = imageList;
        this.description = description;
    }

    /**
     * No-arg constructor that Gson uses when it builds instances from JSON.
     */
    public Salon(){

    }
}
