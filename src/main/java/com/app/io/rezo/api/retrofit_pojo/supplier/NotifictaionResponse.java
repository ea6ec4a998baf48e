/*
 * Maps the "body" array of notifications, each with an id, creation time, message text, a type
 * code and an advert id. Gson fills the fields by reflection, and with no setters a parsed item
 * only carries what the server sent.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the notification list; the Java names equal the JSON keys.
 */
public class NotifictaionResponse {
    /**
     * Null when the reply has no "body" key, so check it before iterating.
     */
    @SerializedName("body")
    @Expose
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        @SerializedName("notification_id")
        @Expose
        private int notification_id;
        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("notification_message")
        @Expose
        private String notification_message;
        /** Types "1" and "2" are about an advert, which the notification then opens. */
        @SerializedName("notification_type")
        @Expose
        private String notification_type;
        /**
         * Stays 0 when the JSON has no advert_id, so 0 means no advert id was sent.
         */
        @SerializedName("advert_id")
        @Expose
        private int advert_id;

        public int getNotification_id() {
            return notification_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getNotification_message() {
            return notification_message;
        }

        public String getNotification_type() {
            return notification_type;
        }

        public int getAdvert_id() {
            return advert_id;
        }
    }
}
