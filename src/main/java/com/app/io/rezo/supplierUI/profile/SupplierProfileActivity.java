/*
 * Shows the signed-in supplier's profile. onCreate sets the layout, binds the views and then
 * fetches the profile; this order matters because the fetch callback writes into the bound fields.
 * The request carries the stored access token and fills the name, email and phone fields, then
 * loads an avatar into fab with Glide. Two rows open the delete-account and change-password
 * dialogs, and both back views finish the activity.
 */
package com.app.io.rezo.supplierUI.profile;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierprofilePojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccount;
import com.app.io.rezo.supplierUI.dialog_Password.DialogChangeSupplierPassword;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierProfileActivity extends BaseActivity {
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.c_name)
    EditText c_name;
    @BindView(R.id.c_email)
    EditText c_emaill;
    @BindView(R.id.c_mobile)
    EditText c_mobile;
    @BindView(R.id.rl_Changepass)
    RelativeLayout txt_change;
    @BindView(R.id.rl_deleteaccount)
    RelativeLayout deleteAccount;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_supplier);
        bind();
        showProfile();

    }

    @OnClick({R.id.back, R.id.tv_back})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick({R.id.rl_deleteaccount})
    void onDeleteAccountClick() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Shown under the tag "dialog" unless this fragment instance is already added; the
        // change-password dialog uses the same tag.
        DialogFragment frag = SupplierDeleteAccount.newInstance();
        if (frag.isAdded()) {
            return;
        }
        frag.show(transaction, "dialog");
    }

    @OnClick({R.id.rl_Changepass,})
    void onChangePasswordClick() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        DialogFragment frag = DialogChangeSupplierPassword.newInstance();
        if (frag.isAdded()) {
            return;
        }
        frag.show(transaction, "dialog");
    }

    /**
     * When offline it shows a connectivity snackbar; otherwise the progress dialog stays up until
     * the callback hides it.
     */
    public void showProfile() {
        if (isConnected()) {
            showCustomprogress("Please wait");
            RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class)
                    .supplierprofile().enqueue(new Callback<SupplierprofilePojo>() {
                @Override
                public void onResponse(Call<SupplierprofilePojo> call, Response<SupplierprofilePojo> response) {

                    try {
                        hideCprogress();
                        // A response without a body only hides the progress, leaving the fields
                        // and avatar unchanged.
                        if (response.body() != null) {

                            if (response.isSuccessful()) {
                                String provider_email = response.body().getBody().getProviderEmail();
                                String provider_name = response.body().getBody().getProviderName();
                                String provider_phone = response.body().getBody().getProviderPhone();
                                c_emaill.setText(provider_email);
                                c_name.setText(provider_name);
                                c_mobile.setText(provider_phone);

                                // Avatar choice: a null or empty value shows the placeholder
                                // uncropped with 4px padding, and exactly "/images/" in any case
                                // shows it circle-cropped.
                                if (response.body().getBody().getImage() == null ||
                                        response.body().getBody().getImage().toString().equalsIgnoreCase("") ||
                                        response.body().getBody().getImage().toString().isEmpty()) {

                                    Glide.with(SupplierProfileActivity.this)
                                            .load(R.drawable.profile_manage)
                                            .into(fab);
                                    fab.setPadding(4, 4, 4, 4);

                                } else if (response.body().getBody().getImage().toString().equalsIgnoreCase("/images/")) {
                                    Glide.with(SupplierProfileActivity.this)
                                            .load(R.drawable.profile_manage)
                                            .apply(RequestOptions.circleCropTransform())
                                            .into(fab);
                                    fab.setPadding(4, 4, 4, 4);

                                } else {
                                    // Any other value is appended to BASE_URL + "images/", for
                                    // example "a.jpg" gives BASE_URL + "images/a.jpg". It is shown
                                    // circle-cropped, FIT_XY and without padding.
                                    Uri imageUri = Uri.parse(
                                            RetroClient.BASE_URL + "images/" + response.body().getBody().getImage());

                                    Glide.with(SupplierProfileActivity.this).load(imageUri)
                                            .apply(RequestOptions.circleCropTransform())
                                            .into(fab);
                                    fab.setScaleType(ImageView.ScaleType.FIT_XY);
                                    fab.setPadding(0, 0, 0, 0);
                                }

                            } else {
                                hideCprogress();
                            }
                        }
                    } catch (Throwable e) {
                        hideCprogress();
                    }
                }

                @Override
                public void onFailure(Call<SupplierprofilePojo> call, Throwable t) {
                    hideCprogress();
                    showSnackBar("Connection Error");
                }
            });
        } else {
            hideCprogress();
            showSnackBar("Please check your Internet Connection");
        }
    }

    /**
     * Finishes directly, so the system back key and both back views close the activity the same
     * way.
     */
    @Override
    public void onBackPressed() {

        finish();
    }
}
