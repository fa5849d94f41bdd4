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

/**
 * The app's server API. Each request is answered through an h.f_2 callback on the main thread.
 */
public interface ApiService {

    @GET("api/ads/settings")
    h.d_2<AdSettings> getAdSettings();

    @GET("api/app/settings")
    h.d_2<ArrayList<AppConfig>> getAppSettings();

    @GET("api/categories")
    h.d_2<ArrayList<CategoryItem>> getCategories();

    @GET("api/categories/{id}/articles")
    h.d_2<ArrayList<ArticleDetail>> getCategoryArticles(@Path("id") int categoryId, @Query("customerId") int customerId, @Query("page") int page);

    @GET("api/experts")
    h.d_2<ArrayList<Expert>> getExperts();

    @GET("api/experts/{id}")
    h.d_2<ArrayList<Expert>> getExpertProfile(@Path("id") int expertId, @Query("customerId") int customerId);

    @GET("api/experts/{id}/articles")
    h.d_2<ArrayList<ArticleDetail>> getExpertArticles(@Path("id") int expertId, @Query("customerId") int customerId, @Query("page") int page);

    @POST("api/experts/{id}/save")
    h.d_2<Expert> saveExpert(@Path("id") int expertId, @Query("customerId") int customerId);

    @GET("api/articles/{id}")
    h.d_2<ArticleContent> getArticle(@Path("id") int articleId, @Query("customerId") int customerId);

    @POST("api/articles/{id}/like")
    h.d_2<ArticleDetail> likeArticle(@Path("id") int articleId, @Query("customerId") int customerId);

    @POST("api/articles/{id}/save")
    h.d_2<ArticleDetail> saveArticle(@Path("id") int articleId, @Query("customerId") int customerId);

    @GET("api/search")
    h.d_2<SearchResult> search(@Query("text") String text, @Query("customerId") int customerId);

    @GET("api/salons/home")
    h.d_2<HomeData> getSalonHome(@Query("page") int page);

    @GET("api/countries/{id}/salons")
    h.d_2<ArrayList<Salon>> getCountrySalons(@Path("id") int countryId, @Query("page") int page);

    @GET("api/salons/{id}")
    h.d_2<Salon> getSalon(@Path("id") int salonId);

    // the customer of the signed-in account (made on its first sign-in)
    @POST("api/customers/login")
    h.d_2<UserProfile> login(@Body UserProfile user);
}
