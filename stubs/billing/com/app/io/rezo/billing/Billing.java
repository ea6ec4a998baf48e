package com.app.io.rezo.billing;

import java.util.UUID;

/**
 * Stand-in for the app store's billing service (Google Play Billing), which can't be reached
 * here. It charges no one: every purchase answers unpaid. Only the tests switch it to paid (they
 * set the field below), and a paid purchase gets a new order id.
 */
public final class Billing {

    private static boolean paid;

    public interface PurchaseListener {
        void onPurchased(String orderId);

        void onUnpaid();
    }

    private Billing() {
    }

    /** Asks the store to sell a product; the answer comes back on the listener. */
    public static void purchase(String productId, PurchaseListener listener) {
        if (paid) {
            listener.onPurchased("GPA." + productId + "." + UUID.randomUUID());
        } else {
            listener.onUnpaid();
        }
    }
}
