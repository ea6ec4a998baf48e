/*
 * Gives ordinary fragments the same screen contract as the dialog base, passing most calls on to
 * the hosting BaseActivity found through getBaseActivity. Preferences are opened in onCreate and
 * the host is kept as context in onViewCreated, so each is usable only after its callback has run.
 * Unlike the dialog base, it builds its own long snackbar with recoloured text from the activity's
 * content view and passes showNewToast on to the host. The progress helpers guard against a
 * missing host; the other forwarders need one attached.
 */
package com.app.io.rezo.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class BaseFragment extends Fragment implements BaseView {
    /**
     * Opened in onCreate, before any view exists; null before that.
     */
    public SharedPreferences mPreference;
    public View rootView;
    public boolean isResume = false;
    /**
     * Assigned from getActivity in onViewCreated, so lifecycle code that runs earlier sees null.
     */
    protected Context context;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same store name as the dialog base, so both kinds of fragment read and write
        // the same values.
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
        // Yields null while detached, since casting a null activity succeeds. A host that is not a
        // BaseActivity throws ClassCastException past the NullPointerException handler.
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
        // Plain forwarders like this one need an attached BaseActivity; with none, getBaseActivity
        // returns null and the call throws NullPointerException.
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

        // Wrapped so that a detached fragment, or a failure inside the host's progress display, is
        // logged rather than thrown to the caller.
        try {
            getBaseActivity().showCustomprogress(message);
        }catch (Throwable throwable)
        {
            Log.e("throw",throwable.getLocalizedMessage());
        }

    }


    @Override
    public void setActionBarTitle_WithOutBack(String centerTitle) {

    }

    public void addIcon() {
        getBaseActivity().addIcon();
    }

    public boolean isConnected() {

        // Delegates to the host's own connectivity check, so it needs the fragment attached.
        return getBaseActivity().isConnected();
    }

    @Override
    public boolean isConnected(Context context) {
        return false;
    }

    public void showNetworkSnackBar(View rootView) {
        getBaseActivity().showNetworkSnackBar(rootView);
    }


    @Override
    public void hideCprogress() {
        try {
            getBaseActivity().hideCprogress();
        }catch (Throwable throwable)
        {
            Log.e("throw",throwable.getLocalizedMessage());
        }

    }

    @Override
    public void showNewToast(String msg) {
        getBaseActivity().showNewToast(msg);
    }


    public void hideProgress() {
        BaseActivity baseActivity = getBaseActivity();
        try {
            // A missing host shows up as NullPointerException and is ignored, so calling this
            // while detached does nothing.
            baseActivity.hideProgress();
        }
        catch (NullPointerException npe){
        }
    }

    @Override
    public void showSnackBar(String msg) {
        try {
            // requireNonNull turns a detached fragment into a NullPointerException that the catch
            // below absorbs, so no snackbar appears then. android.R.id.content is the root of the
            // activity's layout, so the bar spans the whole screen rather than just this
            // fragment's view.
            Snackbar snackbar
                    = Snackbar
                    .make(Objects.requireNonNull(getActivity()).getWindow().getDecorView().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);

            // parseColor takes the #RRGGBB form; the result recolours only the message text found
            // by the snackbar_text id, not the bar's background.
            int color = Color.parseColor("#efd539");
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(color);
            snackbar.show();
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
