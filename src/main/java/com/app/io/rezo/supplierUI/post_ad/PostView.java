/*
 * Callbacks for the post-ad screen: clearing fields, picking category, address and images, and
 * submitting.
 */
package com.app.io.rezo.supplierUI.post_ad;

import com.app.io.rezo.base.BaseView;

public interface PostView extends BaseView {

    @Override
    void initializeUI();

    public void onCategoryClicked();

    void onLoginClicked();

    public void onAddressClick();

    public void onSubmitClick();

    public void clearFields();

    public void pickImage();


}
