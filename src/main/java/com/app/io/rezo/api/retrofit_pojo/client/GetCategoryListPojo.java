/*
 * Maps a JSON reply whose "body" array holds objects, each with a "sub_categories" array of id and
 * name pairs. Gson fills the nested static classes by reflection, and a caller walks body, then
 * each sub-category list, to reach the categories.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the sub-categories of one service.
 */
public class GetCategoryListPojo {
    @SerializedName("body")
    @Expose
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("sub_categories")
        @Expose
        private List<SubCategory> subCategories;

        /**
         * Null, not an empty list, when the key is missing, because Gson leaves absent fields at
         * their defaults.
         */
        public List<SubCategory> getSubCategories() {
            return subCategories;
        }
    }

    public static class SubCategory {
        @SerializedName("category_id")
        @Expose
        private int categoryId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;

        /**
         * Zero when "category_id" is absent from the JSON.
         */
        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
