/*
 * Shows the signed-in client's profile and offers password change, account deletion and a way back
 * home. onCreate inflates the layout, binds the views, then calls showProfile. showProfile fetches
 * the profile with the stored access token and writes the name, email and avatar into the bound
 * views. The fetched email is kept so the delete dialog can receive it. Both back paths restart
 * ClientHomeActivity and finish this activity along with those below it in the task.
 */
package com.app.io.rezo.clientUI.lprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientprofilePojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.deleteaccount.DeleteAccount;
import com.app.io.rezo.clientUI.dialog_Password.DialogChangePassword;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginProfileActivity extends BaseActivity {
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.c_name)
    EditText c_name;
    @BindView(R.id.c_email)
    EditText c_emaill;
    @BindView(R.id.rl_Changepass)
    RelativeLayout txt_change;
    @BindView(R.id.rl_deleteaccount)
    RelativeLayout deleteAccount;
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_client);
        setClientActionBar(true);
        bind();

        // This runs after bind() because its callback writes into c_emaill, c_name and fab.
        showProfile();
    }

    /**
     * Without a connection it does nothing and shows no message. The request carries the access
     * token saved at login as its header, and the result arrives in the callback.
     */
    public void showProfile() {

        if (isConnected()) {

            showCustomprogress("Please wait");
            RetroInterface ri = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            ri.profile().enqueue(new Callback<ClientprofilePojo>() {
                @Override
                public void onResponse(Call<ClientprofilePojo> call, Response<ClientprofilePojo> response) {

                    try {

                        // Each branch below hides the progress dialog: a null body, an
                        // unsuccessful response, and the success path before any field is read.
                        if (response.body() != null) {


                            hideCprogress();
                            if (response.isSuccessful()) {
                                // Kept in a field because onDeleteAccountClick passes it to DeleteAccount.
                                // It stays null until the profile loads.
                                email = response.body().getBody().getUserEmail();
                                String user_name = response.body().getBody().getUserName();
                                c_emaill.setText(email);
                                c_name.setText(user_name);


                                // There are three avatar cases: no image name, the bare "/images/"
                                // path, or a file name. With no name, the toolbar icon is shown
                                // padded inside a circle background.
                                if (response.body().getBody().getImage() == null || response.body().getBody().getImage().toString().equalsIgnoreCase("") || response.body().getBody().getImage().toString().isEmpty()) {


                                    Glide.with(LoginProfileActivity.this).load(R.drawable.toolbar_icon).into(fab);
                                    fab.setBackground(getResources().getDrawable(R.drawable.circle_bg));
                                    fab.setPadding(4, 4, 4, 4);
                                } else if (response.body().getBody().getImage().toString().equalsIgnoreCase("/images/")) {
                                    Glide.with(LoginProfileActivity.this).load(R.drawable.profile_manage).apply(RequestOptions.circleCropTransform()).into(fab);
                                    fab.setPadding(4, 4, 4, 4);
                                } else {
                                    // For an image named "a.jpg" the URL becomes BASE_URL +
                                    // "images/a.jpg". Padding is removed and FIT_XY scaling
                                    // applied so the photo fills the view.
                                    Uri url = Uri.parse(RetroClient.BASE_URL + "images/" + response.body().getBody().getImage());
                                    Glide.with(LoginProfileActivity.this).load(url).apply(RequestOptions.circleCropTransform()).into(fab);
                                    fab.setPadding(0, 0, 0, 0);
                                    fab.setScaleType(ImageView.ScaleType.FIT_XY);

                                }
                            } else {
                                hideCprogress();

                            }
                        } else {
                            hideCprogress();
                        }
                    } catch (Throwable e) {
                        Log.e("error", e.getLocalizedMessage());
                    }
                }


                // A network failure hides progress and shows a snack bar, and the fields keep
                // their layout contents.
                @Override
                public void onFailure(Call<ClientprofilePojo> call, Throwable t) {
                    hideCprogress();
                    showSnackBar("Connection Error");
                    Log.e("Apinothit", "");
                }


            });
        }
    }

    /**
     * Each click builds a fresh DialogChangePassword and shows it under the tag "dialog".
     */
    @OnClick(R.id.rl_Changepass)
    void onChangePasswordClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();


        DialogFragment dialogFragment = DialogChangePassword.newInstance();

        if (dialogFragment.isAdded())
            return;
        dialogFragment.show(fragmentTransaction, "dialog");


    }

    /**
     * Passes the profile email to DeleteAccount in its arguments under "email". The cast relies on
     * DeleteAccount.newInstance returning a DialogFragment.
     */
    @OnClick(R.id.rl_deleteaccount)
    void onDeleteAccountClick(View view) {

        Fragment delete = DeleteAccount.newInstance();

        Bundle args = new Bundle();
        args.putString("email", email);

        delete.setArguments(args);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();


        DialogFragment dialogFragment = (DialogFragment) delete;

        if (dialogFragment.isAdded())
            return;
        dialogFragment.show(fragmentTransaction, "dialog");


    }

    /**
     * System back and the toolbar back button act alike. Each starts ClientHomeActivity and
     * applies the slide-left animation, then finishAffinity closes this activity and those below
     * it, so back from home does not return here.
     */
    @Override
    public void onBackPressed() {

        startNewIntent(new Intent(this, ClientHomeActivity.class));
        Animatoo.animateSlideLeft(this);
        finishAffinity();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        startNewIntent(new Intent(this, ClientHomeActivity.class));
        Animatoo.animateSlideLeft(this);
        finishAffinity();
    }
}
