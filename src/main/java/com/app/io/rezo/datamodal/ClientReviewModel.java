/*
 * Carries one review text, given at construction and replaceable through setReview.
 */
package com.app.io.rezo.datamodal;

public class ClientReviewModel {
    String review;

    public ClientReviewModel(String review) {
        this.review = review;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }
}
