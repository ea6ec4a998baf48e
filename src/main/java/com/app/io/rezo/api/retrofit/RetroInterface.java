/*
 * Declares the REST endpoints the app calls, for Retrofit to turn into an implementation. Each
 * method only builds a Call, and nothing goes over the network until that Call is executed or
 * enqueued. Paths are relative to the base URL of the Retrofit instance that creates the
 * implementation. Methods named for the supplier side use paths under provider/, and the client
 * ones use unprefixed paths, so many operations appear twice with near-identical parameters. Most
 * calls send form-encoded fields, uploads use multipart, a few use path segments, and
 * supplierLogin sends a serialized object.
 */
package com.app.io.rezo.api.retrofit;

import com.app.io.rezo.api.retrofit_pojo.client.AdvertisementDetailPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ChangePassword;
import com.app.io.rezo.api.retrofit_pojo.client.ClientContactPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFacebookPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFavPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientForgetPasswordPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetAdvert;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetFavlistPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGiveReviewpojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientHomePojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientLoginPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientNearAdvertpojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientPostAdvertPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientRegisterPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientReviewpojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientUploadImgePojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientprofilePojo;
import com.app.io.rezo.api.retrofit_pojo.client.DeleteAccountPojo;
import com.app.io.rezo.api.retrofit_pojo.client.GetCategoryListPojo;
import com.app.io.rezo.api.retrofit_pojo.client.RomeveFromFavPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ViewAdvertResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.ChangeStatus;
import com.app.io.rezo.api.retrofit_pojo.supplier.ClearNotificationResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.MySubscriptionsResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.NotifiactionBadgeResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.NotifictaionResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.OtpPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.ReadNotificationResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.ResendOtp;
import com.app.io.rezo.api.retrofit_pojo.supplier.RomeveAdvertPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierAdvtDetailsPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierCategoryListPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierContactPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierDeleteAccountPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierEditPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierFacebookPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierForgotPasswordpojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierImagePojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierLoginPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierPasswordPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierPostAdvtPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierRegisterPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierVarifyPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierprofilePojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.UpdatePurchaseResponse;
import com.app.io.rezo.datamodal.LoginModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface RetroInterface {
    @FormUrlEncoded
    @POST("login")
    Call<ClientLoginPojo> clientLogin(@Field("email") String email,
                                      @Field("password") String password,
                                      @Field("device_token") String token,
                                      @Field("device_type") String type,
                                      @Field("latitude") String latitude,
                                      @Field("longitude") String longitude);

    /**
     * Uses the same message field as clientContact; only the provider/ prefix and the response
     * type differ.
     */
    @FormUrlEncoded
    @POST("provider/contact_us")
    Call<SupplierContactPojo> supplierContact(@Field("message") String msg);

    @FormUrlEncoded
    @POST("contact_us")
    Call<ClientContactPojo> clientContact(@Field("message") String msg);


    @POST("provider/login")
    Call<SupplierLoginPojo> supplierLogin(@Body LoginModel loginModel);

    /**
     * A GET with no parameters; compare getCategories, which posts a service_id to the unprefixed
     * sub_categories path.
     */
    @GET("provider/sub_categories")
    Call<SupplierCategoryListPojo> categoryList();

    /**
     * Uses the same endpoint as verifyOtp but sends "email" instead of "number", and the OTP as a
     * string.
     */
    @FormUrlEncoded
    @POST("provider/verify_otp")
    Call<SupplierVarifyPojo> verify(@Field("email") String email,
                                    @Field("OTP") String otp);

    /**
     * Retrofit writes the int OTP as its decimal text in the form body, so an otp of 4821 goes out
     * as OTP=4821.
     */
    @FormUrlEncoded
    @POST("provider/verify_otp")
    Call<OtpPojo> verifyOtp(@Field("number") String number,
                            @Field("OTP") int otp);

    /**
     * Client counterpart of verifyOtp, with the same fields and the same int OTP.
     */
    @FormUrlEncoded
    @POST("verify_otp")
    Call<OtpPojo> verifyOtpUser(@Field("number") String number,
                                @Field("OTP") int otp);

    /**
     * The parameter is named number, but the form key is phone, as in the register calls, not the
     * number key of verify_otp.
     */
    @FormUrlEncoded
    @POST("provider/resend_otp")
    Call<ResendOtp> resend(@Field("phone") String number);

    /**
     * Client twin of resend, using the same phone key.
     */
    @FormUrlEncoded
    @POST("resend_otp")
    Call<ResendOtp> resendOTPClient(@Field("phone") String number);

    /**
     * Unlike clientRegister, there is no confirm_password field. The image is a plain string
     * field; file bytes go only through the multipart upload methods.
     */
    @FormUrlEncoded
    @POST("provider/register_v3")
    Call<SupplierRegisterPojo> supplierRegister(@Field("name") String name,
                                                @Field("email") String email,
                                                @Field("password") String password,
                                                @Field("image") String image,
                                                @Field("phone") String phone,
                                                @Field("facebook_id") String facebook_id);

    @FormUrlEncoded
    @POST("register")
    Call<ClientRegisterPojo> clientRegister(@Field("name") String name,
                                            @Field("email") String email,
                                            @Field("password") String password,
                                            @Field("confirm_password") String confirmPassword,
                                            @Field("image") String image,
                                            @Field("phone") String phone,
                                            @Field("facebook_id") String facebook_id);


    /**
     * The supplier reset sends its value under the key user, whereas clientForgetPassword uses
     * email.
     */
    @FormUrlEncoded
    @POST("provider/forgot_password")
    Call<SupplierForgotPasswordpojo> forgotPassword(@Field("user") String email);

    @FormUrlEncoded
    @POST("forgot_password")
    Call<ClientForgetPasswordPojo> clientForgetPassword(@Field("email") String email);

    /**
     * Supplier Facebook login carries no coordinates, unlike the second clientFacebook overload.
     */
    @FormUrlEncoded
    @POST("provider/fb_login")
    Call<SupplierFacebookPojo> supplierFacebook(@Field("facebook_id") String facebook_id,@Field("device_token") String token,@Field("device_type")String type);

    /**
     * Both clientFacebook overloads post to fb_login; this one leaves latitude and longitude out
     * of the form entirely.
     */
    @FormUrlEncoded
    @POST("fb_login")
    Call<ClientFacebookPojo> clientFacebook(@Field("facebook_id") String facebook_id, @Field("device_token") String token, @Field("device_type") String type);

    /**
     * Adds the coordinates under the same latitude and longitude keys that clientLogin uses.
     */
    @FormUrlEncoded
    @POST("fb_login")
    Call<ClientFacebookPojo> clientFacebook(@Field("facebook_id") String facebook_id, @Field("device_token") String token, @Field("device_type") String type,@Field("latitude") String lat,@Field("longitude") String lng);

    /**
     * addFavourite and clientpostadvert hit the same favorites endpoint with the same fields. They
     * differ only in the type the response body is parsed into.
     */
    @FormUrlEncoded
    @POST("favorites")
    Call<ClientFavPojo> addFavourite(@Field("lat_lng") String lat_lng,@Field("advert_id") String advert_id);

    @FormUrlEncoded
    @POST("favorites")
    Call<ClientPostAdvertPojo> clientpostadvert(@Field("lat_lng") String lat_lng,@Field("advert_id") String advert_id);

    /**
     * The favourites list is requested with the caller's location, sent as a single lat_lng
     * string.
     */
    @FormUrlEncoded
    @POST("getFavorites_v2")
    Call<ClientGetFavlistPojo> favouriteList(@Field("lat_lng") String lat_lng);

    @FormUrlEncoded
    @POST("removeFavorites_v2")
    Call<RomeveFromFavPojo> removeFavourite(@Field("lat_lng") String lat_lng, @Field("advert_id") String advert_id);

    @FormUrlEncoded
    @POST("provider/delete_advert_v2")
    Call<RomeveAdvertPojo> removeAdvert(@Field("advert_id") String advert_id);

    /**
     * The rating is sent as a string field, not a number.
     */
    @FormUrlEncoded
    @POST("ratings")
    Call<ClientGiveReviewpojo> review(@Field("rating") String rating,@Field("comment") String comment,@Field("advert_id") String advert_id);

    /**
     * Posts to home_v2, while clientHomeList is a parameterless GET of home. The int service_id is
     * written as decimal text.
     */
    @FormUrlEncoded
    @POST("home_v2")
    Call<ClientGetAdvert> getAdvert(@Field("lat_lng") String lat_lng,@Field("service_id")int service_id);

    @FormUrlEncoded
    @POST("nearbyAdverts_v2")
    Call<ClientNearAdvertpojo> nearbyAdverts(@Field("lat_lng") String lat_lng);

    /**
     * Retrofit puts advert_id into the path and URL-encodes it, so "42" gives ratingsAdvert/42.
     */
    @GET("ratingsAdvert/{advert_id}")
    Call<ClientReviewpojo> clientReview(@Path("advert_id") String advert_id);


    /**
     * Each element of the image array becomes its own image[] entry in the form body, so two
     * images produce two image[] pairs.
     */
    @FormUrlEncoded
    @POST("provider/post_advert_v3")
    Call<SupplierPostAdvtPojo> supplierPostAdvert(@Field("title") String title,
                                                 @Field("category") String category,
                                                 @Field("address") String address,
                                                 @Field("phone") String phone,
                                                 @Field("description") String description,
                                                 @Field("image[]") String[] image,
                                                 @Field("lat_lng") String latlng,@Field("website")String website);

    /**
     * The advert id goes in the path while the other values go in the form body. The field order
     * differs from supplierPostAdvert.
     */
    @FormUrlEncoded
    @POST("provider/edit_advert_v2/{id}")
    Call<SupplierEditPojo> supplierEditAdvert(@Path("id") String advert_id,@Field("title") String title,@Field("category")String category,@Field("address")String address,@Field("website")String website,
                                             @Field("phone")String phone,@Field("description")String description,@Field("lat_lng")String latlng,@Field("image[]") String[] image);

    /**
     * provider/v1 is POSTed with a location here, while supplierAdvertDetails sends a GET to
     * provider/v1/{advert_id}.
     */
    @FormUrlEncoded
    @POST("provider/v1")
    Call<SupplierHomePojo> supplierHomeAdverts(@Field("lat_lng") String lat_lng);

    @GET("provider/v1/{advert_id}")
    Call<SupplierAdvtDetailsPojo> supplierAdvertDetails(@Path("advert_id") String advertId);

    @Multipart
    @POST("provider/upload")
    Call<SupplierImagePojo> supplierImageUpload(@Part MultipartBody.Part file);

    /**
     * Client counterpart with the same single-part contract, posted to upload.
     */
    @Multipart
    @POST("upload")
    Call<ClientUploadImgePojo> upload(@Part MultipartBody.Part file);

    @GET("provider/profile")
    Call<SupplierprofilePojo> supplierprofile();

    @GET("profile")
    Call<ClientprofilePojo> profile();

    /**
     * The status is an int field, written as decimal text.
     */
    @FormUrlEncoded
    @POST("provider/advertStatus")
    Call<ChangeStatus> changeStatus(@Field("advert_id") String advert_id,@Field("advert_status") int advert_status);

    /**
     * Supplier and client password changes send the same two keys, to provider/change_password and
     * changePassword respectively.
     */
    @FormUrlEncoded
    @POST("provider/change_password")
    Call<SupplierPasswordPojo> supplierChangePassword(@Field("current_password") String current_password, @Field("new_password") String new_password);

    /**
     * Account deletion sends only the password, on both sides.
     */
    @FormUrlEncoded
    @POST("provider/delete_account")
    Call<SupplierDeleteAccountPojo> supplierDeleteAccount(@Field("password") String password);

    @FormUrlEncoded
    @POST("delete_account")
    Call<DeleteAccountPojo> clientDeleteAccount(@Field("password") String password);

    @FormUrlEncoded
    @POST("changePassword")
    Call<ChangePassword> changePassword(@Field("current_password") String current_password, @Field("new_password") String new_password);


    @GET("home")
    Call<ClientHomePojo> clientHomeList();

    /**
     * Both sides parse into AdvertisementDetailPojo, so a change to that type affects both detail
     * calls.
     */
    @FormUrlEncoded
    @POST("provider/advert_details_v1")
    Call<AdvertisementDetailPojo> spAdvertisementDetail(@Field("advert_id")String advertId,
                                                        @Field("lat_lng") String latLng);


    @FormUrlEncoded
    @POST("advert_details_v1")
    Call<AdvertisementDetailPojo> clientAdvertisementDetail(@Field("advert_id")String advertId,
                                                            @Field("lat_lng") String latLng);




    /**
     * The v1 overload adds an int is_provider flag; the overload below posts only the id to the
     * older path.
     */
    @FormUrlEncoded
    @POST("notification/clearNotification_v1")
    Call<ClearNotificationResponse> clearNotification(@Field("id")String notificationId,
                                         @Field("is_provider")int is_provider);

    @FormUrlEncoded
    @POST("notification/clearNotification")
    Call<ClearNotificationResponse> clearNotification(@Field("id")String notificationId);


    /**
     * userType is placed into the path as decimal. The badge calls below hard-code 1 for the SP
     * method and 0 for the client method in the same position.
     */
    @GET("notification/setReadNotification_v1/{userType}")
    Call<ReadNotificationResponse> readNotification(@Path("userType")int is_provider);


    @GET("notification/getUnreadNotificationCount_v1/1")
    Call<NotifiactionBadgeResponse> notificationCountSP();

    @GET("notification/getUnreadNotificationCount_v1/0")
    Call<NotifiactionBadgeResponse> notificationCountClient();

    /**
     * Follows the same userType path convention as readNotification.
     */
    @GET("notification/getNotifications_v2/{userType}")
    Call<NotifictaionResponse> notificationList(@Path("userType")int is_provider);



    /**
     * A POST with neither fields nor a body parameter, so Retrofit sends an empty request body.
     */
    @POST("provider/mySubscription_v1")
    Call<MySubscriptionsResponse> mySubscription();



    /**
     * Every purchase detail, price and duration included, is sent as a string.
     */
    @FormUrlEncoded
    @POST("provider/post_subscription_v1")
    Call<UpdatePurchaseResponse> updatePurchase(@Field("order_id")String order_id,
                                                @Field("subscription_type")String subscription_type,
                                                @Field("subscription_price")String subscription_price,
                                                @Field("subscription_duration")String subscription_duration);

    /**
     * Here the advert id is an int, while the other advert calls take it as a string; both end up
     * as decimal text in the form.
     */
    @FormUrlEncoded
    @POST("viewAdvert_v1")
    Call<ViewAdvertResponse> viewAdvert(@Field("advert_id")int advert_id);

    /**
     * The sub-categories of one service, for the services dialog of either side.
     */
    @FormUrlEncoded
    @POST("sub_categories")
    Call<GetCategoryListPojo> getCategories(@Field("service_id") int service_id);

}
