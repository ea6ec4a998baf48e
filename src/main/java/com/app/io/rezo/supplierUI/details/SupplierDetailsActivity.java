/*
 * Shows one supplier advert in an editable form and sends the user back with RESULT_OK when they
 * choose update. onCreate reads the advert from the intent, builds the view model from the values
 * it extracted, switches the form into edit mode, creates five empty image slots and then requests
 * the advert details. When that request succeeds, the text fields and image slots are filled from
 * the advert carried in the intent. Address and category are chosen in MapActivity and
 * CategoryActivity for a result. An image goes through a permission check, a bottom picker and a
 * crop, and selectedPos decides which slot the cropped image fills.
 */
package com.app.io.rezo.supplierUI.details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.ImageAdapterPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierAdvtDetailsPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityDetailsBinding;
import com.app.io.rezo.datamodal.SupplierDetailModal;
import com.app.io.rezo.supplierUI.category.CategoryActivity;
import com.app.io.rezo.supplierUI.map.MapActivity;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.theartofdev.edmodo.cropper.CropImage;

import gun0912.tedbottompicker.TedBottomPicker;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles three kinds of callback: view-model actions such as update, edit, image and back; taps
 * on the address and category fields; and image taps and deletes from ImagesAdapter.
 */
public class SupplierDetailsActivity extends BaseActivity implements
        SupplierDetailView, View.OnClickListener, ImagesAdapter.ImageClickAdapter {

    ActivityDetailsBinding binding;
    SupplierDetailViewModal supplierDetailViewModal;
    /**
     * The advert passed under the "contract" extra. It supplies advert_id and every value shown
     * when the details request succeeds.
     */
    private SupplierHomePojo.Body supplierDetails;
    Intent intent;
    /**
     * id and category are read only when type is "Edit"; otherwise they stay null when passed to
     * the view model.
     */
    String advert_id, lat_lng, type, id, category;
    boolean isEditable = false;
    /**
     * Image slots, indexed 0 to 4 once initMultipleImages has run; a null uri marks an empty slot.
     */
    ArrayList<ImageAdapterPojo> mList = new ArrayList<>();
    ImagesAdapter adapter;
    /**
     * Slot that the next cropped image will fill. imageClick and delete set it, and it starts at
     * 0.
     */
    int selectedPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before getIntentValues, because that method touches
        // binding.tvDesc in the Edit case.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        getIntentValues();
        setupUI(SupplierDetailsActivity.this, binding.mainRl);
        // advert_id, lat_lng and id are only set after getIntentValues has run, so that call has
        // to come before this constructor.
        supplierDetailViewModal = new SupplierDetailViewModal(SupplierDetailsActivity.this, this, advert_id, lat_lng, id, binding.txtCount);
        binding.setViewModel(supplierDetailViewModal);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.titleTxt.setVisibility(View.GONE);
        binding.edAddress.setOnClickListener(this);
        binding.edCat.setOnClickListener(this);
        bind();
        // Runs at startup, so the screen opens in edit mode and isEditable is already true when an
        // image is tapped.
        enableEditing();
        initMultipleImages();
        supplierAdvtDetails();
    }

    private void supplierAdvtDetails() {
        if (isConnected()) {
            // The request is authorised with the access token stored in the session. When there is
            // no connection, no request is made and the form keeps its empty state.
            RetroInterface apiService = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            Call<SupplierAdvtDetailsPojo> call = apiService.supplierAdvertDetails(advert_id);
            call.enqueue(new Callback<SupplierAdvtDetailsPojo>() {
                @Override
                public void onResponse(@NonNull Call<SupplierAdvtDetailsPojo> call, @NonNull Response<SupplierAdvtDetailsPojo> response) {
                    // With a null body nothing is filled in and the progress indicator is not
                    // hidden.
                    if (response.body() != null) {
                        if (response.isSuccessful()) {
                            // detailModal is created here if it does not exist yet, because
                            // setImageUri below and onActivityResult both write into it.
                            if (supplierDetailViewModal.detailModal == null) {
                                supplierDetailViewModal.detailModal = new SupplierDetailModal();
                            }

                            // The values come from supplierDetails, the intent's advert, not from
                            // the response. The response body is only checked for being present.
                            binding.edTitle.setText(supplierDetails.getAdvertTitle());
                            binding.edAddress.setText(supplierDetails.getAdvertAddress());

                            try {
                                // A date that cannot be parsed is only logged, and txtTime keeps
                                // its previous text.
                                binding.txtTime.setText(CommonUtils.formatDate(supplierDetails.getCreatedDate()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }


                            // Collects the sub-category names in order so convertInToString can
                            // join them into one field value.
                            List<String> list = new ArrayList<>();
                            for (SupplierHomePojo.SubCategoryName model : supplierDetails.getSubCategoryName()) {
                                list.add(model.getName());
                            }

                            binding.edCat.setText(CommonUtils.convertInToString(list));

                            binding.edWeb.setText(supplierDetails.getAdvertWebsite());
                            binding.tvDesc.setText(supplierDetails.getAdvertDescription());
                            binding.edPhone.setText(supplierDetails.getAdvertPhone());

                            // Each stored path becomes BASE_URL + "images/" + path; for example,
                            // path "b.jpg" at index 1 fills mList slot 1. The list has five slots,
                            // so this loop expects at most five paths.
                            if (supplierDetails.getAdvert_image().size() > 0) {

                                for (int i = 0; i < supplierDetails.getAdvert_image().size(); i++) {
                                    Uri uri = Uri.parse(RetroClient.BASE_URL + "images/" + supplierDetails.getAdvert_image().get(i));
                                    mList.get(i).setUri(uri);
                                }

                                // The first slot becomes the main picture, and the camera
                                // placeholder is hidden.
                                Glide.with(SupplierDetailsActivity.this).load(mList.get(0).getUri()).into(binding.imgProfile);
                                binding.cam.setVisibility(View.GONE);
                                supplierDetailViewModal.detailModal.setImageUri(mList);

                                // Replaces the adapter set in initMultipleImages. From here on,
                                // delete() notifies this instance.
                                adapter = new ImagesAdapter(mList, getApplicationContext(), SupplierDetailsActivity.this);
                                // This layout is not reversed, unlike the reversed one set in
                                // initMultipleImages, so slot 0 moves to the start.
                                binding.imagesList.setLayoutManager(new LinearLayoutManager(SupplierDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                                binding.imagesList.setItemAnimator(new DefaultItemAnimator());
                                binding.imagesList.setAdapter(adapter);
                                binding.imagesList.smoothScrollToPosition(selectedPos);

                            }

                        } else {
                            // An unsuccessful response only hides the progress indicator and
                            // leaves the fields empty.
                            hideCprogress();
                        }
                    }
                }


                @Override
                public void onFailure(@NonNull Call<SupplierAdvtDetailsPojo> call, @NonNull Throwable t) {
                    // On a network failure the progress indicator is hidden and a generic
                    // connection error is shown.
                    hideCprogress();
                    showSnackBar("" + "Connection Error");
                    Log.e("Apinothit", "");
                }
            });
        }
    }

    public void getIntentValues() {
        intent = getIntent();
        // Expects a "contract" extra holding a SupplierHomePojo.Body and a non-null "type" extra.
        // If either is missing, this method throws.
        supplierDetails = (SupplierHomePojo.Body) intent.getExtras().getSerializable("contract");
        advert_id = String.valueOf(supplierDetails.getAdvertId());
        lat_lng = intent.getStringExtra("lat_lng");
        type = getIntent().getStringExtra("type");
        if (type.equalsIgnoreCase("Edit")) {
            id = getIntent().getStringExtra(RodarConstants.CATEGORY_ID);
            category = getIntent().getStringExtra(RodarConstants.CATEGORY_NAME);
            binding.tvDesc.setVerticalScrollBarEnabled(true);
        }

    }

    @Override
    public void onClick(View v) {
        // Request code 4 (map) and 3 (category) must match the branches in onActivityResult.
        switch (v.getId()) {
            case R.id.ed_address:
                Intent mapIntent = new Intent(this, MapActivity.class).putExtra("type", "Edit");
                startActivityForResult(mapIntent, 4);
                Animatoo.animateSlideLeft(this);
                break;
            case R.id.ed_cat:
                Intent categoryIntent = new Intent(this, CategoryActivity.class).putExtra("type", "Edit");
                startActivityForResult(categoryIntent, 3);
                Animatoo.animateSlideLeft(this);
                break;
        }
    }


    /**
     * Enables every form field and the main image, hides the edit button and title, and shows the
     * update button and add-image control.
     */
    void enableEditing() {
        isEditable = true;
        binding.edAddress.setEnabled(true);
        binding.edCat.setEnabled(true);
        binding.edPhone.setEnabled(true);
        binding.tvDesc.setEnabled(true);
        binding.edTitle.setEnabled(true);
        binding.imgProfile.setClickable(true);
        binding.edWeb.setEnabled(true);
        binding.edPhone.setEnabled(true);
        binding.editImg.setVisibility(View.GONE);
        binding.titleTxt.setVisibility(View.GONE);
        binding.editUpdateBtn.setVisibility(View.VISIBLE);
        binding.ivAddImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateClick() {
        // The result intent carries no extras, so the caller only learns that the user chose
        // update.
        setResult(Activity.RESULT_OK, new Intent());
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void onEditClick() {
        enableEditing();
    }

    @Override
    public void onAddressEdit() {

    }

    @Override
    public void onImageClick() {
        imagePick();
    }

    @Override
    public void onBackClick() {
        onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception raised while handling a result, for example a null data intent, is shown
        // as a toast with the exception's text.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The map result supplies ADDRESS and LAT_LNG, which update both the visible field and
            // the view model's detail model.
            if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                String address = data.getStringExtra("ADDRESS");
                String lat_lng = data.getStringExtra("LAT_LNG");
                binding.edAddress.setText(address);
                supplierDetailViewModal.detailModal.setAddress(address);
                supplierDetailViewModal.detailModal.setLat_lng(lat_lng);
                Log.e("get", "" + lat_lng);

            } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra(RodarConstants.CATEGORY_NAME);
                String id = data.getStringExtra(RodarConstants.CATEGORY_ID);
                supplierDetailViewModal.detailModal.setId(id);
                Log.e("IDDD", id);
                binding.edCat.setText(name);
                supplierDetailViewModal.detailModal.setCategory(name);

            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                if (resultCode == Activity.RESULT_OK) {

                    Uri resultUri = result.getUri();
                    Glide.with(this).load(resultUri).into(binding.imgProfile);
                    // The list is handed to the detail model before the chosen slot is updated on
                    // the next lines.
                    supplierDetailViewModal.detailModal.setImageUri(mList);
                    binding.cam.setVisibility(View.GONE);
                    // The cropped image replaces the slot last chosen through imageClick or
                    // delete. It defaults to 0.
                    mList.get(selectedPos).setUri(resultUri);
                    // The adapter is rebuilt around mList so the updated slot is redrawn, and the
                    // list then scrolls to that slot.
                    adapter = new ImagesAdapter(mList, getApplicationContext(), this);
                    binding.imagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    binding.imagesList.setItemAnimator(new DefaultItemAnimator());
                    binding.imagesList.setAdapter(adapter);
                    binding.imagesList.setVisibility(View.VISIBLE);
                    // Once any image exists, the empty-selection layout is swapped for the image
                    // list.
                    binding.selectImageLayout.setVisibility(View.GONE);
                    binding.imagesList.smoothScrollToPosition(selectedPos);

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    showSnackBar(result.getError().getMessage());
                }
            }
        } catch (Exception e) {
            Toast.makeText(SupplierDetailsActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    //image adapter
    void initMultipleImages() {

        // Creates exactly five empty slots, which the details response and crop results later fill
        // by index.
        for (int i = 0; i < 5; i++) {
            ImageAdapterPojo pojo = new ImageAdapterPojo();
            pojo.setUri(null);
            mList.add(pojo);
        }

        ImagesAdapter adapter = new ImagesAdapter(mList, getApplicationContext(), this);
        // The layout is reversed and scrolled to slot 0 until the details response replaces it.
        binding.imagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        binding.imagesList.setItemAnimator(new DefaultItemAnimator());
        binding.imagesList.setAdapter(adapter);
        binding.imagesList.smoothScrollToPosition(0);

    }

    //image picker
    public void imagePick() {

        // The picker opens only after enableEditing has run.
        if (isEditable) {
            // Once permission is granted, the picker hands the chosen image to CropImage, and the
            // crop comes back through onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            PermissionListener permissionListener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    new TedBottomPicker.Builder(SupplierDetailsActivity.this)
                            .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                                @Override
                                public void onImageSelected(Uri uri) {
                                    CropImage.activity(uri).start(SupplierDetailsActivity.this);
                                }
                            })
                            .create()
                            .show(getSupportFragmentManager());
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                    Toast.makeText(SupplierDetailsActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
                }
            };
            // Asks for camera and external storage read and write permissions. If any is denied,
            // the listener shows the denied list in a toast.
            TedPermission.with(this)
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\n" +
                            "Please turn on permissions at [Setting] > [Permission]")
                    .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .check();
        } else {
            Log.e("Clickable", "False");
        }
    }


    @Override
    public void imageClick(ImageView view, int pos) {
        // The slot is recorded before the view model handles the tap, so a crop that follows fills
        // this position.
        selectedPos = pos;
        supplierDetailViewModal.onImageClick(view);
    }

    @Override
    public void delete(int pos) {
        // Deleting clears the slot's uri but keeps the slot, so the list stays five long and the
        // next crop fills this position.
        selectedPos = pos;
        mList.get(pos).setUri(null);
        adapter.notifyDataSetChanged();
    }
}
