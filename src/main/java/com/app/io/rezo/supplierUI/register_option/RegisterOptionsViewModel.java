/*
 * Forwards each click method to the RegisterOptionsView it was built with, so all handling happens
 * in the activity that implements that interface.
 */
package com.app.io.rezo.supplierUI.register_option;

import android.view.View;

import androidx.lifecycle.ViewModel;

public class RegisterOptionsViewModel extends ViewModel
{

    private RegisterOptionsView mDataListener;

    /**
     * dataListener must be non-null, because every click method calls it directly.
     */
    RegisterOptionsViewModel(final RegisterOptionsView dataListener)
    {
        mDataListener = dataListener;

    }

    public void emailIdClick(final View view)
    {
        mDataListener.emailIdClick(view);
    }

    public void mobileNoClick(final View view)
    {
        mDataListener.mobileNoClick(view);
    }

    public void onFacebookClientClick(final View view)
    {
        mDataListener.facebookLoginClick(view);
    }
}
