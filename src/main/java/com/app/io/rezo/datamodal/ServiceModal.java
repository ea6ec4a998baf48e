package com.app.io.rezo.datamodal;

/**
 * One sub-category row of the services dialog.
 */
public class ServiceModal {
    String category;
    int id;

    public ServiceModal(String category, int id) {
        this.category = category;
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }
}
