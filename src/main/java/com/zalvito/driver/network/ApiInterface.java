/*
 * Declares Retrofit calls that each take the full request URL through @Url and return the raw
 * ResponseBody, leaving parsing to callers.
 */
package com.zalvito.driver.network;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Form-encoded POST: params become body fields, and headers are supplied on each call.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> APICall(@Url String url, @HeaderMap HashMap<String, String> headers, @FieldMap HashMap<String, String> params);

    @Multipart
    @POST
    Call<ResponseBody> APICallMultipart(@Url String url, @HeaderMap HashMap<String, String> headers, @PartMap HashMap<String, RequestBody> params);


    /**
     * Plain GET with no headers or parameters beyond the URL itself.
     */
    @GET
    Call<ResponseBody> getMethod(@Url String url);
}
