/*
 * Screen callback for a review click, added to the shared base view.
 */
package com.app.io.rezo.clientUI.ratinglist.adapter;

import com.app.io.rezo.base.BaseView;

public interface RatingView extends BaseView {
    void  onReviewClick();

}
