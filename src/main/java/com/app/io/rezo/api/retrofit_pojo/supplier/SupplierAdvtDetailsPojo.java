package com.app.io.rezo.api.retrofit_pojo.supplier;

/**
 * The caller only checks that a body came back, so it has no fields and Gson ignores every key.
 */
public class SupplierAdvtDetailsPojo {
}
