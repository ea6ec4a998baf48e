/*
 * Backs the supplier advert edit screen. Text watchers copy each form field into detailModal. The
 * update click validates that model, uploads the images that are not yet on the server one at a
 * time, and then sends the edited advert with the collected image file names. onUpadateClick fills
 * finalList, uploadImg walks it with imageCount as a cursor and appends to imagesName, and
 * updateAdvert sends imagesName as the asset array. Those four fields carry the chain's state
 * between asynchronous callbacks.
 */
package com.app.io.rezo.supplierUI.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierEditPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierImagePojo;
import com.app.io.rezo.datamodal.SupplierDetailModal;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierDetailViewModal extends ViewModel {

    /**
     * Receives navigation callbacks and supplies the connectivity check, progress display and
     * snackbar that the update chain uses.
     */
    SupplierDetailView mDataListener;
    /**
     * Holds the form state. Every watcher and the update chain read or write it, so it must hold a
     * model before any of them runs.
     */
    SupplierDetailModal detailModal;
    String advertId,lat_lng,cate_id;
    String imgUrl;
    TextView tv;
    /**
     * Server-side file names, in the same order as finalList. updateAdvert sends them as the asset
     * array.
     */
    ArrayList<String>imagesName=new ArrayList<>();
    /**
     * The non-null image URIs taken from the model's slots, in slot order.
     */
    ArrayList<Uri> finalList=new ArrayList<>();
    /**
     * imagesSize is finalList's length and imageCount is the index of the next image to handle.
     * The chain ends when the two are equal.
     */
    int imagesSize=0, imageCount=0;
    Context context;


    /**
     * context is used only for the empty-image toast, and tv is the character counter that getDesc
     * updates.
     */
    public SupplierDetailViewModal(Context context,SupplierDetailView mDataListener, String advertId, String lat_lng, String cate_id, TextView tv) {
        this.mDataListener = mDataListener;
        this.advertId=advertId;
        this.lat_lng=lat_lng;
        this.cate_id=cate_id;
        this.tv=tv;
        this.context=context;
    }

    public void onUpadateClick(View view){
        try {
            // Throws RequiredFieldExceptions before any network work starts; its message is shown
            // in the snackbar below.
            detailModal.isSupplierDetailValid();


            // A null or empty slot list skips image handling and goes straight to updateAdvert.
            if (detailModal.getImageUri() != null && detailModal.getImageUri().size() != 0)  {

                // A click starts from the current slots, whatever an earlier failed or offline
                // click left behind.
                imagesName.clear();
                finalList.clear();
                imageCount = 0;
                // Empty slots are skipped. For example, three slots with one filled give
                // imagesSize 1, and three empty slots give 0 and the toast.
                for (int i = 0; i < detailModal.getImageUri().size(); i++) {

                    if (detailModal.getImageUri().get(i).getUri() != null) {
                        finalList.add(detailModal.getImageUri().get(i).getUri());
                    }
                }

                imagesSize = finalList.size();
                if (imagesSize != 0) {
                    uploadImg();
                } else {
                    Toast.makeText(context, "Please add product image", Toast.LENGTH_SHORT).show();
                }
            } else {
                updateAdvert();
            }


        }catch (RequiredFieldExceptions e){
        e.printStackTrace();
        mDataListener.showSnackBar(e.getLocalizedMessage());
    }}
    public void  onEditClick(View view){mDataListener.onEditClick();}

    public void  onAddressEdit(View view){
        Log.e("onAddressEdit","Click_Successfull");
mDataListener.onAddressEdit();}

    public void  onImageClick(View view){mDataListener.onImageClick();}

    public void onBackClick(View view){
        Log.e("back", "click");
        mDataListener.onBackClick();
    }
    public void  onAddressClick(View view){}


    /**
     * Each getter returns a new watcher. After every edit it stores the trimmed text in the
     * matching detailModal field, so the model never holds leading or trailing spaces from these
     * inputs.
     */
    public TextWatcher getTitle(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailModal.setTitle(s.toString().trim());

            }
        };
    }

    public TextWatcher getAddress(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailModal.setAddress(s.toString().trim());

            }
        };
    }


    public TextWatcher getCategory(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailModal.setCategory(s.toString().trim());

            }
        };
    }


    public TextWatcher getWebsite(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailModal.setWebsite(s.toString().trim());

            }
        };
    }

    public TextWatcher getContact(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailModal.setPhone(s.toString().trim());

            }
        };
    }

    public TextWatcher getDesc(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                detailModal.setDescription(s.toString().trim());
                // The counter uses the untrimmed length, and the subtraction runs before the
                // concatenation. For example, 120 characters give (500 - 120) + "/500" =
                // "380/500", and 510 characters give "-10/500".
                tv.setText(500 - s.length() + "/500");
            }
        };
}
    /**
     * Copies the list into an array in the same order. An empty list gives a zero-length array.
     */
    public static String[] toStringArray(ArrayList<String> arr)
    {

// declaration and initialise String Array
        String str[] = new String[arr.size()];

// ArrayList to Array Conversion
        for (int j = 0; j < arr.size(); j++) {

// Assign each value to String array
            str[j] = arr.get(j);
        }

        return str;
    }

    /**
     * Sends the edited fields along with the image names. Latitude and longitude come from
     * detailModal rather than from the lat_lng field. When isConnected is false, nothing is sent.
     */
    private void updateAdvert() {

        String title = detailModal.getTitle();
        String address = detailModal.getAddress();
        String website = detailModal.getWebsite();
        String phone = detailModal.getPhone();
        String asset[] = toStringArray(imagesName);

        if (mDataListener.isConnected()) {

            // The session's access token is read on each call and handed to the client builder.
            RetroInterface service = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            Call<SupplierEditPojo> call = service.supplierEditAdvert(advertId,title,detailModal.getId(),address,website,phone,detailModal.getDescription(),        detailModal.getLat_lng(), asset);

            Log.e("img", "" + imgUrl);
            Log.e("getlat", "" + detailModal.getLat_lng());
            call.enqueue(new Callback<SupplierEditPojo>() {
                @Override
                public void onResponse(Call<SupplierEditPojo> call, Response<SupplierEditPojo> response) {

                    try {
                        mDataListener.hideCprogress();
                        if (response.body() != null) {
                                // Any response with a body resets the chain state, so the next
                                // click's uploads start again from index 0.
                                imagesName.clear();
                                finalList.clear();
                                imagesSize = 0;
                                imageCount = 0;
                                // Only a successful status tells the view that the update is done.
                                if (response.isSuccessful()) {

                                    Log.e("Hit", "hit" + response.body());
                                    Log.e("ListHomeScrren", "");
                                    mDataListener.onUpdateClick();
                                    mDataListener.hideCprogress();
                                }
                        } else {
                            // An error status (e.g. an expired token) has no body.
                            mDataListener.showSnackBar("Something went wrong");
                        }

                    }catch (Exception e) {
                        SupplierEditPojo supplierEditPojo=response.body();
                        Gson gson=new GsonBuilder().create();
                        String json=gson.toJson(supplierEditPojo);
                    }
                }
                @Override
                public void onFailure(Call<SupplierEditPojo> call, Throwable t) {
                    Log.e("Apinothit", "");
                    // A network failure also resets the chain state, but it shows no message.
                    imagesName.clear();
                    finalList.clear();
                    imagesSize = 0;
                    imageCount = 0;
                }
            });

        }

    }

    // Images already on the server are reused by file name; the others are uploaded one at a time.
    private void uploadImg() {

        // Handles finalList[imageCount], then either recurses for the next index or calls
        // updateAdvert once imageCount reaches imagesSize. For example, with [BASE_URL +
        // "images/a.jpg", a local /x.jpg], a.jpg is named at once, x.jpg is uploaded, and the
        // asset array becomes [a.jpg, the server's name].
        if (mDataListener.isConnected()) {

            // A URI under the server's images path is already uploaded. Its last path segment,
            // trimmed, is the name the server knows, e.g. ".../images/a.jpg" gives "a.jpg".
            if (finalList.get(imageCount).toString().startsWith(RetroClient.BASE_URL + "images/")) {
                if (imageCount < imagesSize) {
                    imagesName.add(finalList.get(imageCount).toString().substring(finalList.get(imageCount).toString().lastIndexOf('/') + 1).trim());
                    imageCount++;
                    if (imageCount == imagesSize) {
                        updateAdvert();
                    } else {
                        // This recursion is synchronous, so a run of already uploaded images is
                        // named without any network calls.
                        uploadImg();
                    }
                } else {
                    updateAdvert();
                }
            } else {

                // Progress is shown only for real uploads and is hidden again in each callback
                // below.
                mDataListener.showCustomprogress("Please Wait");

                MultipartBody.Part body;
                RetroInterface apiServices = RetroClient.getApiServices();
                if (detailModal.getImageUri() == null) {

                    body = MultipartBody.Part.createFormData("image", "", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), ""));
                } else {

                    Log.e("imagename>>", finalList.get(imageCount).getPath());
                    // The Uri's path is read as a local file path. The decoded bitmap is
                    // re-encoded as JPEG at quality 65 before upload, whatever its original
                    // format.
                    File file = new File(finalList.get(imageCount).getPath());
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 65, bstream);
                    byte[] byteArray = bstream.toByteArray();
                    // The part carries the local file name, but the name stored in imagesName is
                    // the one the server returns.
                    body = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), byteArray));

                }
                apiServices.supplierImageUpload(body).enqueue(new Callback<SupplierImagePojo>() {
                    @Override
                    public void onResponse(Call<SupplierImagePojo> call, Response<SupplierImagePojo> response) {

                        // Only a response with a body moves the chain forward; any other stops it.
                        if (response.body() != null) {
                            mDataListener.hideCprogress();
                            if (imageCount < imagesSize) {
                                // The cursor moves only after a body arrives. This keeps uploads
                                // strictly one after another and keeps the names in finalList
                                // order.
                                imageCount++;
                                imagesName.add(response.body().getFileName());
                                if (imageCount == imagesSize) {
                                    updateAdvert();
                                } else {
                                    uploadImg();
                                }
                            } else {
                                updateAdvert();
                            }
                        } else {
                            // With no body, or on failure below, the chain stops at the current
                            // index. A new click clears the state and restarts from the first
                            // image.
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar("Error");
                        }

                    }

                    @Override
                    public void onFailure(Call<SupplierImagePojo> call, Throwable t) {
                        mDataListener.hideCprogress();
                        mDataListener.showSnackBar("Error");

                    }
                });
            }
        }
    }}
