/*
 * Declares a Retrofit service with one form-encoded POST to the relative path feedback. It sends
 * app name, package name, title, description, device name, Android version and version as form
 * fields, and hands back the raw reply as a Gson JsonElement wrapped in a Call.
 */
package com.torvavel.habit.tracker.listener;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterFace {
    @FormUrlEncoded
    @POST("feedback")
    Call<JsonElement> sendfeedback(@Field("app_name") String app_name,
                                   @Field("package_name") String package_name,
                                   @Field("title") String title,
                                   @Field("description") String description,
                                   @Field("device_name") String device_name,
                                   @Field("android_version") String android_version,
                                   @Field("version") String version);


}
