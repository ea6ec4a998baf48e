/*
 * Backs the supplier sign-up form. The TextWatcher getters copy each field's trimmed text into a
 * SupplierRegisterModel, and the click handlers forward navigation to the RegisterView. Submitting
 * validates the model first, then runs two requests in strict order: the image upload, whose
 * returned file name is kept in imagePath, and then the register call that sends that name. A
 * status of 1 from the register call routes on by isMobileLogin; other outcomes show the server's
 * message or the failure text.
 */
package com.app.io.rezo.supplierUI.register;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierImagePojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierRegisterPojo;
import com.app.io.rezo.datamodal.SupplierRegisterModel;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.CommonUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The supplier's sign-up form: uploads the photo, then registers the account. A mobile sign-up goes
 * on to the OTP screen; an e-mail or Facebook one returns to the login screen.
 */
public class RegisterViewModel extends ViewModel {

    /**
     * imagePath is filled only by the upload response; name and email are the constructor's
     * values, which setValue copies into the model.
     */
    String imagePath,name,email;
    Context context;
    Toast toast;
    /**
     * The screen; every message, progress indicator and navigation step goes through it.
     */
    RegisterView mDataListener;
    /**
     * Accumulates the form input that validation and the register request read.
     */
    SupplierRegisterModel registerModel;

    RegisterViewModel(Context context, RegisterView dataListener, String name, String email) {
        this.context = context;
        mDataListener = dataListener;
        registerModel = new SupplierRegisterModel();
        this.name=name;
        this.email=email;
        // Seeds the model with the passed name and email before any watcher fires; later typing
        // overwrites them.
        setValue();
    }

    /**
     * Each call returns a new watcher, and only afterTextChanged acts, storing the trimmed text,
     * so typing '  Ann ' stores 'Ann'. The other watcher getters follow the same pattern for their
     * own field.
     */
    public TextWatcher getName() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerModel.setName(editable.toString().trim());

            }
        };
    }

    public TextWatcher getEmail() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerModel.setEmail(editable.toString().trim());

            }
        };
    }

    public TextWatcher getPassword() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerModel.setPassword(editable.toString().trim());
            }
        };
    }

    public TextWatcher getConfirmPassword() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerModel.setConfirmPassword(editable.toString().trim());
            }
        };
    }


    /**
     * Image choice is left to the view; uploadImg later reads the model's image path.
     */
    public void onImageClicked(final View view) {
        Log.e("img", "clicked");

        mDataListener.pickImage();
    }

    public void onLayoutClicked(final View view) {
        Log.e("img", "clicked");

        mDataListener.onLayoutClicked();
    }

    /**
     * isInputDataValid throws RequiredFieldExceptions on invalid input, which stops before any
     * request and shows its message; on success the upload starts the request chain.
     */
    public void onSubmitClicked(final View view) {
        Log.e("submit", "clicked");
        try {
            registerModel.isInputDataValid();
            uploadImg();
        } catch (RequiredFieldExceptions e) {
            mDataListener.showSnackBar(e.getLocalizedMessage());
        }
    }

    public void onLoginClicked(final View view) {
        Log.e("onLoginClicked", "clicked");
        mDataListener.onLoginClicked();
    }

    /**
     * The multipart part is always named image, so the request has the same shape with or without
     * a picked photo.
     */
    private void uploadImg() {
        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("Please Wait");
            RetroInterface api = RetroClient.getApiServices();
            MultipartBody.Part image;

            //image
            if(registerModel.getImagePath()==null)
            {
                // No photo was chosen, so an empty part with an empty file name is sent in place
                // of a file.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), "");
                image = MultipartBody.Part.createFormData("image", "", requestFile);
            }
            else {
                // Re-encodes the picked image as a JPEG; CommonUtils.compress returns the original
                // file when it can't decode or write it.
                File file = CommonUtils.compress(registerModel.getImagePath().getPath(), registerModel.getImagePath());

                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            }
            //api calling


            Call<SupplierImagePojo> call = api.supplierImageUpload(image);
            call.enqueue(new Callback<SupplierImagePojo>() {
                @Override
                public void onResponse(Call<SupplierImagePojo> call, Response<SupplierImagePojo> response) {
                    // Registration proceeds only from a response that has a body; the failure
                    // callback is what shows the error snackbar.
                    if (response.body() != null) {
                        mDataListener.hideCprogress();
                        // createAccount sends the file name stored on the server, not the local
                        // path.
                        imagePath=response.body().getFileName();
                        createAccount();
                    }
                }

                @Override
                public void onFailure(Call<SupplierImagePojo> call, Throwable t) {
                    mDataListener.hideCprogress();
                    mDataListener.showSnackBar("Something Went Wrong!");
                }

            });
        }
    }

    /**
     * Reached from the upload's success branch, so imagePath already holds the server's file name.
     */
    private void createAccount() {
        if (mDataListener.isConnected()) {
            // The phone is the country code and the number joined as text, for example +1 and
            // 5550100 give +15550100; the same string is handed to isRegister.
            String mobile=registerModel.getCountryCode()+registerModel.getNumber();

            mDataListener.showCustomprogress("Please Wait");
            RetroInterface api = RetroClient.getApiServices();


            Call<SupplierRegisterPojo> call = api.supplierRegister(registerModel.getName(), registerModel.getEmail(), registerModel.getPassword(),
                    imagePath, mobile, registerModel.getId());

            call.enqueue(new Callback<SupplierRegisterPojo>() {
                @Override
                public void onResponse(Call<SupplierRegisterPojo> call, Response<SupplierRegisterPojo> response) {
                    try {
                        mDataListener.hideCprogress();
                        // Status 1 means the account was created; a null status falls to the else
                        // branch and shows the server's message.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            // Mobile sign-ups go on to OTP verification through isRegister; the
                            // others call onRegisterClick.
                            if(registerModel.isMobileLogin)
                            {
                                mDataListener.isRegister(mobile);
                                mDataListener.showSnackBar("OTP sent to your registered phone number. Please verify.");
                            }
                            else {
                                mDataListener.onRegisterClick();
                            }

                            Log.e("RegisterAPI Hit", "" + response.body().getStatus());
                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                        }
                    } catch (Exception e) {
                        // Any exception thrown while handling the response lands here, and the
                        // body's message is shown as a toast instead.
                        toast= Toast.makeText(context, response.body().getBody().getMessage(), Toast.LENGTH_LONG);
                        toast.show();

                        //cancel the toast after a delay
                        Handler handler = new Handler();
                        // A Handler created without arguments binds to the current thread's looper
                        // and cancels the toast 5500 ms after it is shown.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toast.cancel();
                            }
                        }, 5500);
                    }

                }

                @Override
                public void onFailure(Call<SupplierRegisterPojo> call, Throwable t) {
                    // A transport failure reports its message both as a snackbar and through
                    // showError.
                    mDataListener.hideCprogress();
                    mDataListener.showSnackBar(t.getLocalizedMessage());
                    mDataListener.showError(t.getLocalizedMessage());
                    Log.e("failure:", String.valueOf(t.getLocalizedMessage()));

                }
            });
        } else {
            // Offline at this point, so it hides the progress and shows a toast instead of calling
            // the server.
            mDataListener.hideCprogress();
            mDataListener.showNewToast("Please check your internet connection");
        }

    }

    /**
     * Stores only the local number; createAccount prefixes the country code.
     */
    public TextWatcher getNumber() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                registerModel.setNumber(editable.toString().trim());

            }
        };
    }
    public void onFacebookCliecked(final View view) {
        mDataListener.facebookLoginClick(view);
    }
    /**
     * Copies the constructor's name and email into the model and is called once, from the
     * constructor.
     */
    void setValue() {

        registerModel.setName(name);
        registerModel.setEmail(email);
    }


}
