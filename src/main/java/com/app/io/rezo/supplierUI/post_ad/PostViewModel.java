/*
 * Collects the fields of a supplier's advert form into an AdvertModel and submits it in two
 * stages. Text watchers copy each edit into the model. Submit validates it, then uploads the
 * picked images one at a time, with each upload callback starting the next. The server file names
 * are gathered in imagesName and sent with the advert in a final request that carries the session
 * access token. The upload state is finalList, imagesSize, imageCount and imagesName; submit
 * resets it, and it is reset again when the advert request ends or an upload fails. Results reach
 * the screen only through the PostView listener.
 */
package com.app.io.rezo.supplierUI.post_ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierImagePojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierPostAdvtPojo;
import com.app.io.rezo.datamodal.AdvertModel;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.session.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostViewModel extends ViewModel {
    /**
     * Used only to build the limit-exceeded toast in postAdvert's failure path.
     */
    Context context;
    String imgUrl;
    public SupplierPostAdvtPojo advertPojo = new SupplierPostAdvtPojo();
    AdvertModel advertModel;
    /**
     * Server file names in upload order; converted to the images array of the advert request.
     */
    ArrayList<String> imagesName = new ArrayList<>();
    private PostView mDataListener;
    /**
     * Queue of image URIs for this submit; imageCount indexes the entry uploadImg sends next.
     */
    ArrayList<Uri> finalList = new ArrayList<>();
    /**
     * Counter label rewritten by the description watcher on every edit.
     */
    TextView tv;
    /**
     * Number of URIs queued in finalList for the current submit.
     */
    int imagesSize = 0;
    /**
     * Number of images uploaded so far, which is also the index of the next one to send.
     */
    int imageCount = 0;

    /**
     * Each watcher acts only in afterTextChanged, where it stores the trimmed text in advertModel;
     * the other two callbacks are empty.
     */
    public TextWatcher getTitle() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                advertModel.setTitle(editable.toString().trim());
            }
        };
    }

    public TextWatcher getWebsite() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                advertModel.setWebsite(editable.toString().trim());
            }
        };
    }

    public TextWatcher getPhone() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                advertModel.setPhone(editable.toString().trim());
            }
        };
    }

    public TextWatcher getAddress() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                advertModel.setAddress(editable.toString().trim());
            }
        };
    }

    public TextWatcher getDescription() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                advertModel.setDescription(editable.toString().trim());
                // Uses the untrimmed length, while the model keeps the trimmed text. For example,
                // 480 characters show "20/500", and 520 show "-20/500".
                tv.setText((500 - editable.length()) + "/500");
            }
        };
    }

    public TextWatcher getCategory() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                advertModel.setCategory(editable.toString().trim());

            }
        };
    }

    /**
     * advertModel is created here around advertPojo, so every watcher, submit and post reads this
     * one model instance.
     */
    PostViewModel(Context context, PostView dataListener, TextView textView) {
        this.context = context;
        this.mDataListener = dataListener;
        this.tv = textView;
        advertModel = new AdvertModel(advertPojo);
    }

    public void onImageClicked(View v) {
        mDataListener.pickImage();
    }

    /**
     * isSupplierPostDataValid signals a failed check by throwing RequiredFieldExceptions; its
     * message goes to the snackbar and nothing is sent.
     */
    public void onSubmitClicked(View v) {

        try {
            advertModel.isSupplierPostDataValid();
            if (advertModel.getImageUri() != null
                    && advertModel.getImageUri().size() != 0) {
                // Only entries with a URI are queued, so imagesSize can be smaller than the number
                // of image entries. The queue starts empty, whatever an earlier failed or offline
                // submit left in it.
                imagesName.clear();
                finalList.clear();
                imageCount = 0;
                for (int i = 0; i < advertModel.getImageUri().size(); i++) {
                    if (advertModel.getImageUri().get(i).getUri() != null) {
                        finalList.add(advertModel.getImageUri().get(i).getUri());
                    }
                }
                imagesSize = finalList.size();
                // Example: three image entries with one null URI give imagesSize 2. If every entry
                // lacks a URI, the advert is posted with an empty images array.
                if (imagesSize > 0) uploadImg(); else postAdvert();
            } else {
                postAdvert();
            }
        } catch (RequiredFieldExceptions e) {
            mDataListener.showSnackBar(e.getLocalizedMessage());
        }
    }

    public void onCategoryClicked(View v) {
        mDataListener.onCategoryClicked();
    }
    public void onAddressClick(View v){
        mDataListener.onAddressClick();
    }


    /**
     * Sends finalList[imageCount] and relies on its callback to call it again for the next entry.
     * When offline it does nothing and shows no message.
     */
    private void uploadImg() {
        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("Please Wait");

            RetroInterface retroInterface = RetroClient.getApiServices();
            MultipartBody.Part fileToUpload;
            // Sends an empty "image" part with an empty file name; onSubmitClicked reaches
            // uploadImg only with a non-empty image list.
            if (advertModel.getImageUri() == null) {
                RequestBody requestBodyContent = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                fileToUpload = MultipartBody.Part.createFormData("image", "", requestBodyContent);
            } else {
                // The upload body is the file decoded and re-encoded as JPEG at quality 65. The
                // file from CommonUtils.compress only supplies the part's file name.
                Bitmap bitmap = BitmapFactory.decodeFile(new File(finalList.get(imageCount).getPath()).getAbsolutePath());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 65, bytes);
                RequestBody img = RequestBody.create(MediaType.parse("multipart/form-data"), bytes.toByteArray());
                File file = CommonUtils.compress(finalList.get(imageCount).getPath(), finalList.get(imageCount));
                fileToUpload = MultipartBody.Part.createFormData("image", file.getName(), img);
            }
            Call<SupplierImagePojo> callPhoto = retroInterface.supplierImageUpload(fileToUpload);
            callPhoto.enqueue(new Callback<SupplierImagePojo>() {
                @Override
                public void onResponse(Call<SupplierImagePojo> call, Response<SupplierImagePojo> response) {
                    // Only a response with a body advances the sequence; any other stops it.
                    if (response.body() != null) {
                        mDataListener.hideCprogress();
                        // Trace with imagesSize 2: the first response moves imageCount from 0 to 1
                        // and uploads index 1; the second moves it to 2, which equals imagesSize,
                        // so postAdvert runs.
                        if (imageCount < imagesSize) {
                            imageCount = imageCount + 1;
                            imagesName.add(response.body().getFileName());
                            if (imageCount == imagesSize) {
                                postAdvert();
                            } else {
                                uploadImg();
                            }
                        } else {
                            postAdvert();
                        }
                    } else {
                        mDataListener.showSnackBar("Error");
                        mDataListener.hideCprogress();
                    }
                }

                @Override
                public void onFailure(Call<SupplierImagePojo> call, Throwable t) {

                    // Resets the whole queue, dropping names already uploaded, so the next submit
                    // starts from the first image.
                    mDataListener.showSnackBar("Error");
                    mDataListener.hideCprogress();
                    imagesName.clear();
                    finalList.clear();
                    imagesSize = 0;
                    imageCount = 0;
                }
            });
        }
    }


    /**
     * Copies in list order; an empty list gives a zero-length array.
     */
    public static String[] toStringArray(ArrayList<String> arr) {

        // declaration and initialise String Array
        String[] str = new String[arr.size()];

        // ArrayList to Array Conversion
        for (int j = 0; j < arr.size(); j++) {
            // Assign each value to String array
            str[j] = arr.get(j);
        }
        return str;
    }

    /**
     * Sends the title, id, address, phone, description, image names, lat_lng and website. The
     * Retrofit client is built with the stored access token as its header.
     */
    private void postAdvert() {

        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("   Wait");
            String images[] = toStringArray(imagesName);
            RetroInterface retroInterface = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token"))
                    .create(RetroInterface.class);
            // The phone is sent as "+" then the country code then the number, for example code 44
            // and 7000000000 give "+447000000000".
            Call<SupplierPostAdvtPojo> call = retroInterface.supplierPostAdvert(advertModel.getTitle(),
                    advertModel.getId(), advertModel.getAddress(), "+" + advertModel.getCountryCode() + advertModel.getPhone(),
                    advertModel.getDescription(), images, advertModel.getLat_lng(), advertModel.getWebsite());
            call.enqueue(new Callback<SupplierPostAdvtPojo>() {
                @Override
                public void onResponse(Call<SupplierPostAdvtPojo> call, Response<SupplierPostAdvtPojo> response) {

                    // Success requires both a body and status 1; any other response takes the
                    // error branch.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        imagesName.clear();
                        finalList.clear();
                        imagesSize = 0;
                        imageCount = 0;
                        // A Throwable from the listener here is caught and printed, so it does not
                        // escape the Retrofit callback.
                        try {
                            mDataListener.hideCprogress();
                            mDataListener.onSubmitClick();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else {
                        imagesName.clear();
                        finalList.clear();
                        imagesSize = 0;
                        imageCount = 0;
                        mDataListener.clearFields();
                        mDataListener.hideCprogress();
                        // Shows the error body's toString when one exists, otherwise "Error"; the
                        // form fields are cleared in this branch.
                        mDataListener.showSnackBar(response.errorBody() != null ? response.errorBody().toString() : "Error");
                        mDataListener.clearFields();

                    }
                }

                @Override
                public void onFailure(Call<SupplierPostAdvtPojo> call, Throwable t) {

                    imagesName.clear();
                    finalList.clear();
                    imagesSize = 0;
                    imageCount = 0;
                    mDataListener.hideCprogress();
                    mDataListener.clearFields();

                    // A JSON parse failure with this message is treated as the posting limit being
                    // reached. It shows the limitExceeds toast and then calls onSubmitClick as a
                    // success does; any other failure shows "Error".
                    if (t.getMessage() != null && t.getMessage().contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT")) {
                        Toast.makeText(context, context.getString(R.string.limitExceeds), Toast.LENGTH_LONG).show();
                        mDataListener.onSubmitClick();
                    } else {
                        mDataListener.showSnackBar("Error");
                    }
                }
            });
        }
    }
}
