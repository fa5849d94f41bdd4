/*
 * Retrofit description of the server's endpoints. Paths are relative to the base url, @Path fills
 * the {id} segment, and each @Query becomes a url parameter. customerId carries the stored user id
 * (0 when none), and callers start page at 1. MyApplication.api builds the implementation, and
 * callers run it with enqueue.
 */
package com.soldador.wc_new.API;

import java.util.ArrayList;

import app.salon.model.AdSettings;
import app.salon.model.AppConfig;
import app.salon.model.ArticleContent;
import app.salon.model.ArticleDetail;
import app.salon.model.CategoryItem;
import app.salon.model.Expert;
import app.salon.model.HomeData;
import app.salon.model.Salon;
import app.salon.model.SearchResult;
import app.salon.model.UserProfile;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

/**
 * The app's server API. Each request is answered through a retrofit2.Callback on the main thread.
 */
public interface ApiService {

    @GET("api/ads/settings")
    Call<AdSettings> getAdSettings();

    @GET("api/app/settings")
    Call<ArrayList<AppConfig>> getAppSettings();

    @GET("api/categories")
    Call<ArrayList<CategoryItem>> getCategories();

    /**
     * Example: categoryId 5, customerId 12, page 2 gives GET
     * api/categories/5/articles?customerId=12&page=2.
     */
    @GET("api/categories/{id}/articles")
    Call<ArrayList<ArticleDetail>> getCategoryArticles(@Path("id") int categoryId, @Query("customerId") int customerId, @Query("page") int page);

    @GET("api/experts")
    Call<ArrayList<Expert>> getExperts();

    /**
     * Answers with a list even though one expert is asked for.
     */
    @GET("api/experts/{id}")
    Call<ArrayList<Expert>> getExpertProfile(@Path("id") int expertId, @Query("customerId") int customerId);

    @GET("api/experts/{id}/articles")
    Call<ArrayList<ArticleDetail>> getExpertArticles(@Path("id") int expertId, @Query("customerId") int customerId, @Query("page") int page);

    /**
     * The POST has no body; the expert and customer travel in the path and query.
     */
    @POST("api/experts/{id}/save")
    Call<Expert> saveExpert(@Path("id") int expertId, @Query("customerId") int customerId);

    @GET("api/articles/{id}")
    Call<ArticleContent> getArticle(@Path("id") int articleId, @Query("customerId") int customerId);

    @POST("api/articles/{id}/like")
    Call<ArticleDetail> likeArticle(@Path("id") int articleId, @Query("customerId") int customerId);

    @POST("api/articles/{id}/save")
    Call<ArticleDetail> saveArticle(@Path("id") int articleId, @Query("customerId") int customerId);

    /**
     * Retrofit url-encodes the text as a query value, so spaces and Arabic letters are sent
     * safely.
     */
    @GET("api/search")
    Call<SearchResult> search(@Query("text") String text, @Query("customerId") int customerId);

    /**
     * Page number only, with no customer parameter; the answer is HomeData, which groups salons by
     * country.
     */
    @GET("api/salons/home")
    Call<HomeData> getSalonHome(@Query("page") int page);

    @GET("api/countries/{id}/salons")
    Call<ArrayList<Salon>> getCountrySalons(@Path("id") int countryId, @Query("page") int page);

    @GET("api/salons/{id}")
    Call<Salon> getSalon(@Path("id") int salonId);

    // the customer of the signed-in account (made on its first sign-in)
    @POST("api/customers/login")
    Call<UserProfile> login(@Body UserProfile user);
}
