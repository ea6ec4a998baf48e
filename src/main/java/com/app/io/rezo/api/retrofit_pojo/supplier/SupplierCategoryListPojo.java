package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the services and their sub-categories a supplier picks an advert's category from.
 */
public class SupplierCategoryListPojo {
    @SerializedName("body")
    @Expose
    private List<Body> body;
    /** Boxed, because callers null-check it before comparing it with 1 (success). */
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<Body> getBody() {
        return body;
    }

    public Integer getStatus() {
        return status;
    }

    public static class Body {
        @SerializedName("service_name")
        @Expose
        private String serviceName;
        @SerializedName("sub_categories")
        @Expose
        private List<SubCategory> subCategories;

        public String getServiceName() {
            return serviceName;
        }

        public List<SubCategory> getSubCategories() {
            return subCategories;
        }

        public static class SubCategory {
            @SerializedName("category_id")
            @Expose
            private int categoryId;
            @SerializedName("category_name")
            @Expose
            private String categoryName;
            /** Whether the supplier ticked this sub-category; local state, not from the server. */
            private boolean checked;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
