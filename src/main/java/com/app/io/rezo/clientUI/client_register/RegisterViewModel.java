/*
 * Runs the client sign-up form. Text watchers copy each field into a ClientRegisterModel as the
 * user types. On submit the model is validated, then two network calls run in a fixed order: the
 * profile image is uploaded first, and the file name the server returns is passed into the
 * registration request. Every visible result (progress, snackbars, navigation, OTP hand-off) goes
 * through the RegisterView listener, and the image name is shared between the two calls through
 * the imagePath field.
 */
package com.app.io.rezo.clientUI.client_register;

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
import com.app.io.rezo.api.retrofit_pojo.client.ClientRegisterPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientUploadImgePojo;
import com.app.io.rezo.datamodal.ClientRegisterModel;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.CommonUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterViewModel extends ViewModel {

    /**
     * imagePath holds the server's file name from the upload response and is read later by
     * createAccount; name and email are only the values used to pre-fill the model.
     */
    String imagePath,name,email;
    Context context;
    /**
     * Kept as a field so the delayed Runnable in createAccount can cancel the toast it showed.
     */
    Toast toast;
    RegisterView mDataListener;
    /**
     * Single source of form data: the watchers write into it, and validation and the registration
     * request read from it.
     */
    ClientRegisterModel registerModel;

    RegisterViewModel(Context context, RegisterView registerDataListener, String name, String email) {
        this.context = context;
        mDataListener = registerDataListener;
        registerModel = new ClientRegisterModel();
        this.name=name;
        this.email=email;
        // Seeds the model with the passed name and email, so they count as entered even if the
        // user never edits those fields.
        setValue();
    }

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
                // Runs after every edit, so the model always holds the latest trimmed text; a
                // field with only spaces is stored as "".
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
                // Both password fields are trimmed before storing, so leading or trailing spaces
                // typed by the user are dropped from both before validation compares or checks
                // them.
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


    public void onImageClicked(final View view) {
        Log.e("img", "clicked");

        mDataListener.pickImage();
    }

    public void onLayoutClicked(final View view) {
        Log.e("img", "clicked");

        mDataListener.onLayoutClicked();
    }

    public void onSubmitClicked(final View view) {
        Log.e("submit", "clicked");
        try {
            // Throws RequiredFieldExceptions on the first bad field; the upload only starts when
            // validation passes.
            registerModel.isInputDataValid();
            uploadImg();
        } catch (RequiredFieldExceptions e) {
            // The exception's message is shown as-is, so the text the model puts in it is what the
            // user sees.
            mDataListener.showSnackBar(e.getLocalizedMessage());
        }
    }

    public void onLoginClicked(final View view) {
        Log.e("onLoginClicked", "clicked");
        mDataListener.onLoginClicked();
    }

    private void uploadImg() {
        // When offline this returns without showing any message, and createAccount is never
        // reached.
        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("Please Wait");
            RetroInterface api = RetroClient.getApiServices();
            MultipartBody.Part image;

            //image
            if(registerModel.getImagePath()==null)
            {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), "");
                image = MultipartBody.Part.createFormData("image", "", requestFile);
            }
            else {
                // The picked image is compressed first, and the upload uses the returned File and
                // its name, not the original path.
                File file = CommonUtils.compress(registerModel.getImagePath().getPath(), registerModel.getImagePath());

                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                image = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            }
            //api calling


            Call<ClientUploadImgePojo> call = api.upload(image);
            call.enqueue(new Callback<ClientUploadImgePojo>() {
                @Override
                public void onResponse(Call<ClientUploadImgePojo> call, Response<ClientUploadImgePojo> response) {
                    if (response.body() != null) {
                        mDataListener.hideCprogress();
                        // The returned file name is what createAccount sends as the image field,
                        // so registration must come after this step.
                        imagePath=response.body().getFileName();
                        createAccount();
                    } else {
                        mDataListener.hideCprogress();
                        mDataListener.showSnackBar("Something Went Wrong!");
                    }
                }

                @Override
                public void onFailure(Call<ClientUploadImgePojo> call, Throwable t) {
                    mDataListener.hideCprogress();
                    mDataListener.showSnackBar("Something Went Wrong!");
                }

            });
        }
    }

    private void createAccount() {
        if (mDataListener.isConnected()) {
            // The country code and number are joined with no separator; for example "91" and
            // "9876543210" give "919876543210", and that string is sent and later passed to
            // isRegister.
            String mobile=registerModel.getCountryCode()+registerModel.getNumber();

            mDataListener.showCustomprogress("Please Wait");
            RetroInterface api = RetroClient.getApiServices();


            Call<ClientRegisterPojo> call = api.clientRegister(registerModel.getName(), registerModel.getEmail(), registerModel.getPassword(),
                    registerModel.getConfirmPassword(), imagePath,mobile,registerModel.getId());

            call.enqueue(new Callback<ClientRegisterPojo>() {
                @Override
                public void onResponse(Call<ClientRegisterPojo> call, Response<ClientRegisterPojo> response) {
                    try {
                        mDataListener.hideCprogress();
                        // Only status 1 counts as success; a null or any other status falls to the
                        // server message below.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            // Mobile sign-ups go to OTP verification with the joined number; all
                            // other sign-ups go to checkuser.
                            if(registerModel.isMobileLogin)
                            {
                                mDataListener.isRegister(mobile);
                                mDataListener.showSnackBar("OTP sent to your registered phone number. Please verify.");
                            }
                            else {
                                mDataListener.checkuser();
                            }

                            Log.e("RegisterAPI Hit", "" + response.body().getStatus());
                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                        }
                    } catch (Exception e) {
                        toast= Toast.makeText(context, response.body() != null ? response.body().getBody().getMessage() : "Something Went Wrong!", Toast.LENGTH_LONG);
                        toast.show();

                        //cancel the toast after a delay
                        Handler handler = new Handler();
                        // The toast is cancelled after 5500 ms; the no-argument Handler posts to
                        // the looper of the thread running this callback.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toast.cancel();
                            }
                        }, 5500);
                    }

                }

                @Override
                public void onFailure(Call<ClientRegisterPojo> call, Throwable t) {
                    mDataListener.hideCprogress();
                    mDataListener.showSnackBar(t.getLocalizedMessage());
                    // On failure the same message is passed both to showSnackBar and to showError.
                    mDataListener.showError(t.getLocalizedMessage());
                    Log.e("failure:", "" + t.getLocalizedMessage());

                }
            });
        } else {
            mDataListener.hideCprogress();
            mDataListener.showNewToast("Please check your internet connection");
        }

    }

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
                // Stores only the local number; the country code is read separately and prefixed
                // in createAccount.
                registerModel.setNumber(editable.toString().trim());

            }
        };
    }
    public void onFacebookClientClick(final View view) {
        mDataListener.facebookLoginClick(view);
    }
    /**
     * Called from the constructor before any watcher is attached, so the passed values are in the
     * model from the start.
     */
    void setValue() {

        registerModel.setName(name);
        registerModel.setEmail(email);
    }


}
