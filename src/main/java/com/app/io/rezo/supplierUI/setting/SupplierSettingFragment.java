/*
 * Supplier settings screen. It inflates a data-bound layout whose SettingViewModel calls back into
 * this fragment, and implements each SettingView action by opening a screen, sharing the app or
 * signing out. Both sign-out paths log out of Facebook, clear the session and finish every
 * activity in the task. The logout dialog path first writes the user's record under the Firebase
 * users node. onActivityCreated must run before logout or sharing, since it sets mDatabase and
 * mFirebaseAnalytics, and the host must be a SupplierDashboardActivity.
 */
package com.app.io.rezo.supplierUI.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.clientUI.chat.AllUsersActivity;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.clientUI.terms.TermsActivity;
import com.app.io.rezo.databinding.FragmentSupplierSettingBinding;
import com.app.io.rezo.supplierUI.contacts.SupplierContactActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.profile.SupplierProfileActivity;
import com.app.io.rezo.supplierUI.purchase.PurchaseActivity;
import com.app.io.rezo.utils.chat_constant.ChatConstant;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SupplierSettingFragment extends BaseFragment implements SettingView {

    /**
     * userType, id, name, email and userImage are filled by updateFirebase from the session just
     * before each write. mRef is reset on every call.
     */
    FragmentSupplierSettingBinding binding;
    SettingViewModel viewModel;
    FirebaseDatabase mDatabase;
    DatabaseReference mRefSender;
    DatabaseReference mRef;
    String name = "";
    String userType, email, userImage = "";
    int id;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Returns one cached instance until it is destroyed. Later calls reuse it along with any field
     * values it still holds.
     */
    public static SupplierSettingFragment newInstance() {
        if (mInstance == null) {
            mInstance = new SupplierSettingFragment();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cached instance makes the next newInstance call build a fresh fragment.
        mInstance = null;
    }

    static SupplierSettingFragment mInstance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supplier_setting, container, false);
        // The ViewModel keeps this fragment as its listener, so clicks in the bound layout come
        // back to the SettingView methods below.
        viewModel = new SettingViewModel(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Facebook SDK is initialised here, before any sign-out path calls
        // LoginManager.logOut.
        mDatabase = FirebaseDatabase.getInstance();
        FacebookSdk.sdkInitialize(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        ((SupplierDashboardActivity) getContext()).hideChat();


    }


    @Override
    public void onTermClicked() {
        // Terms, contact and profile all use request code 100, so onActivityResult treats their
        // results alike.
        startActivityForResult(new Intent(getContext(), TermsActivity.class).putExtra("roday_login_type", "supplier"), 100);
        Animatoo.animateSlideLeft(getContext());
    }

    @Override
    public void onContactClicked() {
        startActivityForResult(new Intent(getContext(), SupplierContactActivity.class), 100);
        Animatoo.animateSlideLeft(getContext());
    }

    @Override
    public void onAccountClicked() {
        startActivityForResult(new Intent(getContext(), SupplierProfileActivity.class), 100);
        Animatoo.animateSlideLeft(getContext());
    }

    @Override
    public void onSwitchToClientAccount() {
        // WelcomeActivity is started before the session is cleared and the task finished.
        // ClientLoginActivity is then started with login type "client".
        startActivity(new Intent(getContext(), WelcomeActivity.class).putExtra("roday_login_type", "supplier"));
        Animatoo.animateSlideLeft(getContext());


        showCustomprogress("Please Wait");
        LoginManager.getInstance().logOut();
        SessionManager.instance.clearAll();
        getActivity().finishAffinity();
        startActivityForResult(new Intent(getActivity(), ClientLoginActivity.class).putExtra("roday_login_type", "client"), 1);
        Animatoo.animateSlideLeft(getActivity());

    }

    @Override
    public void purchaseClick() {
        startActivity(new Intent(getContext(), PurchaseActivity.class));
    }

    @Override
    public void onLogoutClicked() {
        // requireNonNull throws if the fragment is no longer attached when logout is tapped.
        final Dialog mDialog = new Dialog(Objects.requireNonNull(getContext()));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_logout_alert);
        TextView logout = mDialog.findViewById(R.id.logout);
        TextView cancel = mDialog.findViewById(R.id.cancel);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        // With both settings false, the dialog closes only through its logout or cancel button.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // When offline, the dialog stays open, a snackbar is shown and nothing is cleared.
                if (isConnected()) {
                    mDialog.dismiss();
                    // Must run before SessionManager.clearAll, because updateFirebase reads the
                    // user's name, email, image, id and type from the session.
                    updateFirebase();
                    startActivity(new Intent(getContext(), WelcomeActivity.class).putExtra("roday_login_type", "supplier"));
                    Animatoo.animateSlideLeft(getContext());

                    showCustomprogress("Please Wait");
                    LoginManager.getInstance().logOut();
                    SessionManager.instance.clearAll();
                    getActivity().finishAffinity();
                } else {
                    showSnackBar("Please Check your Internet Connection");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });

    }

    private void updateFirebase() {
        userType = SessionManager.getInstance().getString("roday_login_type");
        id = SessionManager.getInstance().getInt("rodar_userid");
        // The node key is "SP" plus the session user id, e.g. id 42 gives "SP42".
        mRef = mDatabase.getReference(ChatConstant.INSTANCE.getUsers()).child("SP" + String.valueOf(id));
        Map<String, Object> update = new HashMap<String, Object>();
        String currentUpdatedTime = getTime();
        // name and userImage start empty for each logout, so an earlier user's values are not
        // written. When user_name is empty, email is read instead.
        name = userImage = "";
        if (!SessionManager.getInstance().getString("user_name").isEmpty())

            name = SessionManager.getInstance().getString("user_name");
        else
            email = SessionManager.getInstance().getString("rodar_user_email");

        if (!SessionManager.getInstance().getString("user_image").isEmpty())

            userImage = SessionManager.getInstance().getString("user_image");
        // Falls back to the email when user_name was empty.
        if (!name.isEmpty()) {
            update.put("name", name);
        } else {
            update.put("name", email);
        }
        update.put("id", id);
        // An empty image is stored as the text "null", not as a Firebase null. Otherwise the file
        // name is appended to a fixed base address.
        if (userImage.isEmpty()) {
            update.put("userImage", "null");
        } else {
            update.put("userImage", "http://admin.images.example/" + userImage);
        }
        update.put("userType", userType);
        update.put("timeUpdated", currentUpdatedTime);
        update.put("loginDevice", "android");
        update.put("registrationTokens", "123");
        // updateChildren replaces only these keys and leaves other children of the node in place.
        // The write is not awaited before the session is cleared.
        mRef.updateChildren(update);

    }

    String getTime() {
        // Uses the device's default time zone and a 24-hour clock, so 3 pm is written as 15.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();

        return dateFormat.format(date);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            getActivity();
        }
    }


    @Override
    public void onShareClicked() {
        // Any exception, including a null mFirebaseAnalytics when onActivityCreated has not run,
        // is swallowed, so nothing happens.
        try {
            Bundle params = new Bundle();
            // The "share" analytics event records the saved email and the "Supplier" user type.
            params.putString("email", SessionManager.getInstance().getString("savedEmail"));
            params.putString("user_type", "Supplier");
            mFirebaseAnalytics.logEvent("share", params);

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application. I have enjoyed using Rezo App and I'm sure you will too!\n\n" + "https://play.google.com/store/apps/details?id=" + "com.app.io.rezo");
            // createChooser asks the user to pick a target app every time, even if a default is
            // set.
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void openChat() {
        // Opens the chat user list.
        startActivity(new Intent(getActivity(), AllUsersActivity.class));

    }
}
