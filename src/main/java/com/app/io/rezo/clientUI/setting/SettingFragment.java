/*
 * Runs the settings screen for a client user: the layout is inflated with data binding and bound
 * to a SettingViewModel, whose click methods call back into this fragment through SettingView. The
 * options open the terms, contact and profile screens, share the app, switch to a supplier account
 * or log out. Logout asks for confirmation, then writes the user's record to the Firebase Realtime
 * Database before clearing the session, because that record is built from session values. The
 * Firebase and analytics handles are set in onActivityCreated, so share and logout depend on it
 * having run.
 */
package com.app.io.rezo.clientUI.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.clientUI.client_contact_us.ClientContactActivity;
import com.app.io.rezo.clientUI.lprofile.LoginProfileActivity;
import com.app.io.rezo.clientUI.terms.TermsActivity;
import com.app.io.rezo.databinding.FragmentSettingBinding;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.utils.chat_constant.ChatConstant;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class SettingFragment extends BaseFragment implements SettingView {

    FragmentSettingBinding binding;
    SettingViewModel viewModel;
    FirebaseDatabase mDatabase;
    DatabaseReference mRef;
    private FirebaseAnalytics mFirebaseAnalytics;
    String name = "", email ,userImage = "",userType;
    int id;
    /**
     * One shared instance: newInstance hands it out and onDestroy clears it.
     */
    static SettingFragment mInstance;

    /**
     * Returns the same instance until it is destroyed, so its fields (name, userImage and others)
     * carry over between uses.
     */
    public static SettingFragment newInstance() {
        if (mInstance == null)
            mInstance = new SettingFragment();
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference makes the next newInstance call build a fresh fragment.
        mInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // The view model receives this fragment as its SettingView, so button clicks in the layout
        // arrive at the on...Clicked methods below.
        viewModel = new SettingViewModel(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets mDatabase, which updateFirebase needs, and mFirebaseAnalytics, which onShareClicked
        // needs; both are null until this runs.
        mDatabase = FirebaseDatabase.getInstance();
        FacebookSdk.sdkInitialize(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public void onTermClicked() {
        // Opens the terms screen with login type "client" and request code 100.
        startActivityForResult(new Intent(getContext(), TermsActivity.class).putExtra("roday_login_type", "client"), 100);
        Animatoo.animateSlideLeft(context);
    }

    @Override
    public void onShareClicked() {

        try {
            // Logs a "share" analytics event tagged with the saved email and user type "Client",
            // then offers a plain-text recommendation with the app's store link through a chooser;
            // any exception is swallowed.
            Bundle mBundle = new Bundle();
            String mail = SessionManager.getInstance().getString("savedEmail");
            String user_type = "Client";
            mBundle.putString("email", mail);
            mBundle.putString("user_type", user_type);
            mFirebaseAnalytics.logEvent("share", mBundle);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareText = "\nLet me recommend you this application. I have enjoyed using Rezo App and I'm sure you will too!\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + "com.app.io.rezo" + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(i,"choose one"));
        } catch(Exception e) {
        }
    }

    @Override
    public void onContactClicked() {
        startActivity(new Intent(getActivity(), ClientContactActivity.class));
        Animatoo.animateSlideLeft(context);
    }


    @Override
    public void onAccountClicked() {
        startActivity(new Intent(getActivity(), LoginProfileActivity.class));
        Animatoo.animateSlideLeft(context);
    }

    @Override
    public void onSwitchToSuppliertAccount() {
        startActivity(new Intent(getActivity(), WelcomeActivity.class).putExtra("roday_login_type", "client"));
        Animatoo.animateSlideLeft(context);
        showCustomprogress("Please Wait");
        LoginManager.getInstance().logOut();
        SessionManager.getInstance().clearAll();
        getActivity().finishAffinity();
        startActivityForResult(new Intent(getActivity(), SupplierLoginActivity.class).putExtra("roday_login_type", "supplier"), 1);
        Animatoo.animateSlideLeft(getActivity());
    }

    @Override
    public void onLogoutClicked() {
        // The dialog can't be dismissed with back or an outside touch, so only the logout and
        // cancel buttons close it.
        Dialog mDialog = new Dialog(Objects.requireNonNull(getContext()));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_logout_alert);
        TextView logout = mDialog.findViewById(R.id.logout);
        TextView cancel = mDialog.findViewById(R.id.cancel);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the dialog stays open and a snackbar asks the user to check the
                // connection.
                if(!isConnected()){
                    showSnackBar("Please Check your Internet Connection");
                }else{
                    mDialog.dismiss();
                    // updateFirebase must run before clearAll, because it reads the user's name,
                    // id, email, image and type from the session.
                    updateFirebase();
                    startActivity(new Intent(getActivity(), WelcomeActivity.class).putExtra("roday_login_type", "client"));
                    Animatoo.animateSlideLeft(context);
                    showCustomprogress("Please Wait");
                    LoginManager.getInstance().logOut();
                    SessionManager.getInstance().clearAll();
                    getActivity().finishAffinity();

                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Writes this user's record into the Firebase users node under "SC" plus the session user id;
     * for example, id 42 gives the child "SC42". updateChildren changes only the keys put into
     * mDataMap and leaves the node's other children as they are; no completion listener is
     * attached.
     */
    private void updateFirebase(){
        userType = SessionManager.getInstance().getString("roday_login_type");
        id =SessionManager.getInstance().getInt("rodar_userid");
        mRef = mDatabase.getReference(ChatConstant.INSTANCE.getUsers()).child("SC"+String.valueOf(id));
        HashMap<String,Object> mDataMap = new HashMap<>();
        String time = getTime();
        // name and userImage are fields of a shared instance, so they start empty for this user.
        name = "";
        userImage = "";
        // A non-empty user_name becomes the display name; otherwise the session email is stored
        // under "name" instead.
        if(!SessionManager.getInstance().getString("user_name").isEmpty())
            name = SessionManager.getInstance().getString("user_name");
        else
            email = SessionManager.getInstance().getString("rodar_user_email");
        if(!SessionManager.getInstance().getString("user_image").isEmpty()){
            userImage = SessionManager.getInstance().getString("user_image");
        }

        if(!name.isEmpty())
            mDataMap.put("name",name);
        else
            mDataMap.put("name",email);
        mDataMap.put("id",id);
        // With no image, the literal string "null" is stored; otherwise the stored path is given a
        // fixed server base address as its prefix.
        if(userImage.isEmpty())
            mDataMap.put("userImage","null");
        else
            mDataMap.put("userImage","http://admin.service.example/"+ userImage);
        mDataMap.put("userType",userType);
        // timeUpdated is the local time returned by getTime.
        mDataMap.put("timeUpdated",time);
        mDataMap.put("loginDevice","android");
        mDataMap.put("registrationTokens","123");
        mRef.updateChildren(mDataMap);
    }

    /**
     * Formats the current moment as year-month-day hour:minute:second in 24-hour form, using the
     * device's default time zone and locale.
     */
    String getTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateOne = new Date();
        return formatter.format(dateOne);
    }
}
