/*
 * Logs a click and forwards it to the listener's onReviewClick; the View parameter is not used.
 */
package com.app.io.rezo.clientUI.ratinglist.adapter;

import android.util.Log;
import android.view.View;

public class RatingViewModal {
     RatingView mDataListener;
    public RatingViewModal(RatingView mDataListener){
        this.mDataListener=mDataListener;
    }
    public void onReviewClick(final View view) {
        Log.e("clicl", "star");
        mDataListener.onReviewClick();
    }
}
