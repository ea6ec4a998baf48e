package com.app.io.rezo.api.retrofit_pojo.client;

/**
 * Nothing reads this response, so it has no fields and Gson ignores every key.
 */
public class ClientPostAdvertPojo {
}
