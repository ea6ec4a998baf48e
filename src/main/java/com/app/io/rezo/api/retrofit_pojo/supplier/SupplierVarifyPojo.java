package com.app.io.rezo.api.retrofit_pojo.supplier;

/**
 * Nothing reads this response, so it has no fields and Gson ignores every key.
 */
public class SupplierVarifyPojo {
}
