/*
 * Gives dialog fragments the shared screen contract by passing nearly every call on to the hosting
 * BaseActivity, which getBaseActivity looks up again on each call. onCreate opens the app's
 * private preferences store and onViewCreated keeps the host as context, so mPreference is ready
 * from onCreate on, but context is ready only once a view exists. Several contract methods are
 * left empty, and isConnected(Context) checks the network directly instead of asking the host.
 */
package com.app.io.rezo.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.api.network.InternetConnection;

public class BaseDialogFragment extends DialogFragment implements BaseView {
    /**
     * Opened in onCreate with MODE_PRIVATE, so only this app can read it; null before that.
     */
    public SharedPreferences mPreference ;
    public View rootView ;
    /**
     * Set from getActivity in onViewCreated, so code that runs before the view exists sees null.
     */
    protected Context context ;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        mPreference = getActivity().getSharedPreferences("com.app.io.rezo", Context.MODE_PRIVATE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * General Method GO get Current BaseActivity
     */
    public BaseActivity getBaseActivity() {

        // Returns null while the fragment is detached, because getActivity gives null and casting
        // null succeeds. A host that is not a BaseActivity makes the cast throw
        // ClassCastException, which the catch below does not handle.
        BaseActivity baseActivity = null;
        Object object = getActivity();
        try
        {
            if (object instanceof BaseActivity) {
                baseActivity = (BaseActivity) object;
            } else {
                baseActivity = (BaseActivity) object;
            }
        }
        catch (NullPointerException npe)
        {
            Log.e("exception",npe.getLocalizedMessage());
        }

        return baseActivity;
    }

    @Override
    public void initializeUI() {
        // Like the other plain forwarders here, this needs the fragment attached to a
        // BaseActivity; while detached, the null host makes the call throw NullPointerException.
        getBaseActivity().initializeUI();
    }

    @Override
    public void openLogin() {
        getBaseActivity().openLogin();
    }

    @Override
    public void openProfile() {
        getBaseActivity().openProfile();
    }

    @Override
    public void showSnackBar(String msg) {

    }

    @Override
    public void openHome() {
        getBaseActivity().openHome();
    }

    @Override
    public void backFinish() {

    }

    @Override
    public void startNewIntent(Intent i) {
        getBaseActivity().startNewIntent(i);
    }

    @Override
    public void showToast(String text) {
        getBaseActivity().showToast(text);
    }

    @Override
    public void showSuccessAlert(String text) {
        getBaseActivity().showSuccessAlert(text);
    }



    @Override
    public void showError(String text) {
        getBaseActivity().showError(text);
    }

    @Override
    public void setActionBarTitle(String text, Boolean showAddIcon, Boolean showLogout) {
        getBaseActivity().setActionBarTitle(text,showAddIcon,showLogout);
    }

    @Override
    public void openOTP() {

    }


    public void showActionBar() {
        getBaseActivity().showActionBar();
    }

    public void hideActionBar() {
        getBaseActivity().hideActionBar();
    }


    public void showProgress(String message) {
        getBaseActivity().showProgress(message);
    }


    @Override
    public void openWelcome() {
        getBaseActivity().openWelcome();
    }

    @Override
    public void onLogout() {
        getBaseActivity().onLogout();
    }

    @Override
    public void setClientActionBar(Boolean show_back) {

    }

    @Override
    public void setActionBarTitle_Service(String text, Boolean showFilter, LinearLayout linearLayout, RecyclerView recyclerView) {

    }

    public void showCustomprogress(String message) {
        BaseActivity baseActivity = getBaseActivity();
        // Unlike the plain forwarders, this skips the call when no host is attached.
        if (baseActivity != null) {
            baseActivity.showCustomprogress(message);
        }
    }


    @Override
    public void setActionBarTitle_WithOutBack(String centerTitle) {

    }

    public void addIcon() {
        getBaseActivity().addIcon();
    }

    public boolean isConnected() {

        return getBaseActivity().isConnected();
    }

    @Override
    public boolean isConnected(Context context) {
        // Asks InternetConnection using the caller's Context rather than the host, whereas the
        // no-argument isConnected above goes through the host.
        return InternetConnection.checkConnection(context);
    }

    public void showNetworkSnackBar(View rootView) {
        getBaseActivity().showNetworkSnackBar(rootView);
    }


    @Override
    public void hideCprogress() {
        // Any failure, including a null host, is logged and not rethrown to the caller.
        try {
            getBaseActivity().hideCprogress();
        }catch (Throwable throwable)
        {
            Log.e("throw",throwable.getLocalizedMessage());
        }

    }


    public void hideProgress() {
        BaseActivity baseActivity = getBaseActivity();
        // A null host makes this throw NullPointerException, which is caught and dropped, so
        // calling it while detached does nothing.
        try {
            baseActivity.hideProgress();
        }
        catch (NullPointerException npe){
        }
    }


    @Override
    public void showNewToast(String msg) {

    }


}
