package com.app.io.rezo.api.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST services. Each call reads BASE_URL afresh, so a change takes effect at once.
 */
public class RetroClient {

    /**
     * The server, ending in "/": the system property "rezo.server", else a server on this machine.
     */
    public static String BASE_URL = System.getProperty("rezo.server", "http://127.0.0.1:8080/");

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** For the calls made before login, which send no token. */
    public static RetroInterface getApiServices() {
        return retrofit(CLIENT).create(RetroInterface.class);
    }

    public static RetroInterface getFacebookApiServices() {
        return getApiServices();
    }

    /** A Retrofit whose every request carries the access token in the "access_token" header. */
    public static Retrofit callInstanceHeader(final String token) {
        return retrofit(CLIENT.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder().header("access_token", token).build());
            }
        }).build());
    }
}
