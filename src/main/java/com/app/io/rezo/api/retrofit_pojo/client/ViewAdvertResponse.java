package com.app.io.rezo.api.retrofit_pojo.client;

/**
 * The caller ignores this response, so it has no fields and Gson ignores every key.
 */
public class ViewAdvertResponse {
}
