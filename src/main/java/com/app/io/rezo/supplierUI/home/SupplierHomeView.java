/*
 * Callbacks that SupplierHomeViewModel uses to hand results and click events to the home screen,
 * in addition to the connection, progress and snackbar helpers from BaseView.
 */
package com.app.io.rezo.supplierUI.home;

import com.app.io.rezo.api.retrofit_pojo.supplier.MySubscriptionsResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.base.BaseView;

import java.util.List;

public interface SupplierHomeView extends BaseView{
    void setAdapter(List<SupplierHomePojo.Body> body, String lat, String adId);

    void addImage();

    void postAd();

    void onSettingClick();

    void onBackClick();

    void mySubscription(MySubscriptionsResponse.BodyBean body);
}
