package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the supplier's subscription; the Java names equal the JSON keys.
 */
public class MySubscriptionsResponse {
    @SerializedName("body")
    @Expose
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /** 1 while the plan is active, 0 once it expired. */
        @SerializedName("isPlanActive")
        @Expose
        private int isPlanActive;
        /** The plan as decimal text: "0" free, "1" silver, any other gold. */
        @SerializedName("subscription_type")
        @Expose
        private String subscription_type;
        @SerializedName("subscription_expire_date")
        @Expose
        private String subscription_expire_date;
        @SerializedName("message")
        @Expose
        private String message;

        public int getIsPlanActive() {
            return isPlanActive;
        }

        public String getSubscription_type() {
            return subscription_type;
        }

        public String getSubscription_expire_date() {
            return subscription_expire_date;
        }

        public String getMessage() {
            return message;
        }
    }
}
