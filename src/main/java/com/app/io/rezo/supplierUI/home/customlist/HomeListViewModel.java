/*
 * Relays a call-button click from a bound view to the CustomView listener passed at construction,
 * with a second ViewModel kept alongside.
 */
package com.app.io.rezo.supplierUI.home.customlist;

import android.view.View;

import androidx.lifecycle.ViewModel;

public class HomeListViewModel extends ViewModel {
    private CustomView mListener;
    ViewModel modal;

    public HomeListViewModel(CustomView mListener,ViewModel viewModel) {
        this.mListener = mListener;
        this.modal = viewModel;
    }

    public void onCallClick(View view) {
        mListener.callClick(view);
    }
}
