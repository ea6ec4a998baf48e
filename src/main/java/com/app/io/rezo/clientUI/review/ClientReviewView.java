/*
 * Callbacks the review view model uses to close the screen or report a star click.
 */
package com.app.io.rezo.clientUI.review;

import com.app.io.rezo.base.BaseView;

public interface ClientReviewView extends BaseView {

    void  submitReview();
    void stars();
}
