/*
 * Maps a JSON review-summary response onto plain objects: a numeric status and a body holding the
 * total record count, the average rating, five rating-band percentages and a list of individual
 * reviews. Each @SerializedName string binds a field to its JSON key, so a Java field can be
 * renamed safely but changing an annotation string breaks the mapping for that key. The JSON layer
 * fills the fields, callers read them through the getters, and each setter only overwrites its own
 * field, with no checks or derived values.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientReviewpojo {

    @SerializedName("body")
    @Expose
    private Body body;
    @SerializedName("status")
    @Expose
    private Integer status;


    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

   /**
    * Holds the aggregate figures; the five band percentages are Strings, so they keep the server's
    * formatting as received and must be parsed before any arithmetic.
    */
   public class Body {

       @SerializedName("totalRecords")
       @Expose
       public Integer totalRecords;
       @SerializedName("avgRating")
       @Expose
       public Double avgRating;
       @SerializedName("excellentPercent")
       @Expose
       public String excellentPercent;
       @SerializedName("goodPercent")
       @Expose
       public String goodPercent;
       @SerializedName("avgPercent")
       @Expose
       public String avgPercent;
       @SerializedName("poorPercent")
       @Expose
       public String poorPercent;
       @SerializedName("badPercent")
       @Expose
       public String badPercent;

        @SerializedName("data")
        @Expose
        private List<Data> listReviews = null;

       public Integer getTotalRecords() {
           return totalRecords;
       }

       public void setTotalRecords(Integer totalRecords) {
           this.totalRecords = totalRecords;
       }

       public Double getAvgRating() {
           return avgRating;
       }

       public void setAvgRating(Double avgRating) {
           this.avgRating = avgRating;
       }

       public String getExcellentPercent() {
           return excellentPercent;
       }

       public void setExcellentPercent(String excellentPercent) {
           this.excellentPercent = excellentPercent;
       }

       public String getGoodPercent() {
           return goodPercent;
       }

       public void setGoodPercent(String goodPercent) {
           this.goodPercent = goodPercent;
       }

       public String getAvgPercent() {
           return avgPercent;
       }

       public void setAvgPercent(String avgPercent) {
           this.avgPercent = avgPercent;
       }

       public String getPoorPercent() {
           return poorPercent;
       }

       public void setPoorPercent(String poorPercent) {
           this.poorPercent = poorPercent;
       }

       public String getBadPercent() {
           return badPercent;
       }

       public void setBadPercent(String badPercent) {
           this.badPercent = badPercent;
       }

       /**
        * Returns the same list instance the field holds, so changes made through it are seen by
        * every later reader of this Body.
        */
       public List<Data> getListReviews() {
            return listReviews;
        }

        public void setListReviews(List<Data> listReviews) {
            this.listReviews = listReviews;
        }
    }

    /**
     * One entry of the "data" array; userName, comments and createdDate are kept exactly as the
     * JSON strings, with no date parsing.
     */
    public class Data {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("rating")
        @Expose
        private Float rating;
        @SerializedName("comments")
        @Expose
        private String comments;
        @SerializedName("created_date")
        @Expose
        private String createdDate;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Float getRating() {
            return rating;
        }

        public void setRating(Float rating) {
            this.rating = rating;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
