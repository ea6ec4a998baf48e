/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

public class ReadNotificationResponse {
}
