/*
 * Forwards click events on the client detail screen to a ClientDetailView. Each public method
 * takes the clicked View, as layout click bindings pass it, and calls the matching listener
 * method, some after writing a log line.
 */
package com.app.io.rezo.clientUI.detail;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.app.io.rezo.R;

public class ClientDetailViewModel extends ViewModel {

    private final ObservableInt mErrorText = new ObservableInt(R.string.connection_error);
    ClientDetailView mDataListener;
    public ClientDetailViewModel(ClientDetailView dataListener) {
        this.mDataListener = dataListener;
    }

    /**
     * Binding expressions must use this class's names, which differ from the interface's in
     * places: onClickReview leads to onReviewClick, and onShareCLick to onShareClick.
     */
    public void onClickReview(View view){

        mDataListener.onReviewClick();
    }

    public void onCallClick(View view){
        Log.e("onCallClick","Click");
        mDataListener.onCallClick();
    }

    public void onAddressClick(View view){
        Log.e("onCallClick","Click");
        mDataListener.onAddressClick();
    }

public void onStarClick(View view){
    Log.e("clicl","star");
   mDataListener.onStarClick();

}

    public void onShareCLick( View view){

        mDataListener.onShareClick();
    }

    public  void onMessageClick(View view){
        mDataListener.onMessageClick();

    }


}
