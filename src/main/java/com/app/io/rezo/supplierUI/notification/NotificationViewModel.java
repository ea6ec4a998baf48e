/*
 * Declares an empty class with no fields or methods.
 */
package com.app.io.rezo.supplierUI.notification;

public class NotificationViewModel {
}
