/*
 * Click callbacks that ClientDetailViewModel forwards to the client detail screen, beside
 * BaseView's calls.
 */
package com.app.io.rezo.clientUI.detail;

import com.app.io.rezo.base.BaseView;

public interface ClientDetailView extends BaseView {

   void onReviewClick();

   void onCallClick();

   void onStarClick();

   void onShareClick();

   void onMessageClick();

   void onAddressClick();
}
