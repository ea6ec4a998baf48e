/*
 * Runs the post-ad form for a service provider. Category and address come back from other
 * activities through onActivityResult, and up to five ad images are picked, cropped and placed
 * into slots of a horizontal list. A PostViewModel created in onCreateView holds the advert model
 * that these results feed. For an image, a slot tap stores its index in selectedPos and pickImage
 * asks for permissions and opens a picker. The picked image is cropped, and the crop result writes
 * its Uri into mList at selectedPos before the list adapter is rebuilt. Because newInstance reuses
 * one instance, onCreateView resets the list and counters each time a view is made.
 */
package com.app.io.rezo.supplierUI.post_ad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit_pojo.supplier.ImageAdapterPojo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.databinding.FragmentPostAdBinding;
import com.app.io.rezo.supplierUI.category.CategoryActivity;
import com.app.io.rezo.supplierUI.map.MapActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.utils.RodarConstants;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;
import com.theartofdev.edmodo.cropper.CropImage;

import gun0912.tedbottompicker.TedBottomPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostAdFragment extends BaseFragment implements PostView, ImagesAdapter.ImageClickAdapter {
    FragmentPostAdBinding binding;
    PostViewModel viewModel;
    /**
     * Request codes telling onActivityResult whether a result came from the category screen or the
     * map screen.
     */
    public static final int REQUEST_CODE = 1;
    public static final int REQUEST_CODE_ADDRESS = 2;
    ImagesAdapter adapter;
    /**
     * Starts true and is set to false by the first successful crop.
     */
    boolean isAdapterInit = true;
    /**
     * Index of the image slot the next crop result fills; set by imageClick and delete, and reset
     * to 0 in onCreateView.
     */
    int selectedPos = 0;
    ArrayList<ImageAdapterPojo> mList = new ArrayList<>();
    static PostAdFragment mInstance;

    /**
     * Returns the same instance until it is destroyed, so fields such as mList and selectedPos
     * outlive the view and are reset in onCreateView.
     */
    public static PostAdFragment newInstance() {
        if (mInstance == null)
            mInstance = new PostAdFragment();
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_ad,
                container, false);
        viewModel = new PostViewModel(getContext(), this, binding.txtCount);
        binding.setViewModel(viewModel);
        // mList is created with the field and never set to null, so this reset runs for every new
        // view. The slots are emptied here and refilled in onActivityCreated, and the new view
        // model's image counters are zeroed to match.
        if (mList != null) {
            mList.clear();
            selectedPos = 0;
            adapter = null;
            viewModel.imagesName.clear();
            viewModel.finalList.clear();
            viewModel.imagesSize = 0;
            viewModel.imageCount = 0;
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Caps the description at 500 characters, cutting off longer typed or pasted input. The
        // host must be a SupplierDashboardActivity, or the cast below throws ClassCastException.
        binding.desc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        ((SupplierDashboardActivity) getContext()).hideChat();
        context = getContext();
        initializeUI();
        countrycodePicker();
        // Runs after onCreateView has emptied mList, so the list ends up with exactly five empty
        // slots.
        initMultipleImages();
    }

    @Override
    public void initializeUI() {

    }

    @Override
    public void onLoginClicked() {

    }


    @Override
    public void onCategoryClicked() {
        // The chosen category comes back in onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(getContext(), CategoryActivity.class).putExtra("type", "Post");
        startActivityForResult(intent, REQUEST_CODE);
        Animatoo.animateSlideLeft(getContext());
    }

    @Override
    public void onAddressClick() {
        // The picked place comes back in onActivityResult under REQUEST_CODE_ADDRESS, with ADDRESS
        // and LAT_LNG extras.
        startActivityForResult(
                new Intent(getContext(), MapActivity.class).putExtra("type", "Post"),
                REQUEST_CODE_ADDRESS
        );
        Animatoo.animateSlideLeft(getContext());
    }

    @Override
    public void onSubmitClick() {
        // Empties the text fields, then switches the dashboard to the My Ads fragment.
        clearControls();
        ((SupplierDashboardActivity) Objects.requireNonNull(getActivity()))
                .showMyAdsFragment();
    }

    @Override
    public void clearFields() {
        binding.edTitle.setText("");
        binding.edCat.setText("");
        binding.edAddress.setText("");
        binding.edWww.setText("");
        binding.edOfficePhone.setText("");
        binding.desc.setText("");
    }

    public void clearControls() {

        // Unlike clearFields, this clears the existing Editable in place for title, website, phone
        // and description; requireNonNull throws if a field has no text buffer.
        Objects.requireNonNull(binding.edTitle.getText()).clear();
        binding.edCat.setText("");
        binding.edAddress.setText("");
        Objects.requireNonNull(binding.edWww.getText()).clear();
        Objects.requireNonNull(binding.edOfficePhone.getText()).clear();
        Objects.requireNonNull(binding.desc.getText()).clear();
    }

    private int dpToPx(int dp) {
        // Converts dp to pixels for the screen density, rounding the result: 8 dp at density 2.75
        // gives 22 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Asks for camera and storage permissions together; the picker opens only when all
     * are granted. The chosen image goes straight to cropping, whose result returns to this
     * fragment.
     */
    @Override
    public void pickImage() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                TedBottomPicker tedBottomPicker = new TedBottomPicker.Builder(Objects.requireNonNull(getContext()))
                        .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(final Uri uri) {
                                Log.d("uri path ===", uri.toString());
                                CropImage.activity(uri).start(getContext(), PostAdFragment.this);
                            }
                        })
                        .create();
                tedBottomPicker.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Toast.makeText(getActivity(), "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }

        };


        TedPermission.with(Objects.requireNonNull(getActivity()))
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any exception while handling a result, such as a null data Intent, is caught here and
        // shown as a toast.
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == REQUEST_CODE
                    && resultCode == Activity.RESULT_OK) {
                String category_name = data.getStringExtra(RodarConstants.CATEGORY_NAME);
                String category_id = data.getStringExtra(RodarConstants.CATEGORY_ID);
                Log.e("name is", category_id + "\n" + category_name);
                viewModel.advertModel.setId(category_id);
                Log.e("id", category_id + "");
                binding.edCat.setText(category_name);
                viewModel.advertModel.setCategory(category_name);

            } else if (requestCode == REQUEST_CODE_ADDRESS
                    && resultCode == Activity.RESULT_OK) {
                String address = data.getStringExtra("ADDRESS");
                String latLng = data.getStringExtra("LAT_LNG");
                binding.edAddress.setText(address);
                viewModel.advertModel.setAddress(address);
                viewModel.advertModel.setLat_lng(latLng);
                // Without coordinates the address is dropped from both the field and the model, so
                // an address is kept only together with its LAT_LNG.
                if (latLng == null) {
                    binding.edAddress.setText("");
                    viewModel.advertModel.setAddress("");
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    Objects.requireNonNull(getContext());
                    // The crop is also shown in the single large preview, and the camera
                    // placeholder there is hidden.
                    Glide.with(getContext()).load(resultUri)
                            .into(binding.advertImg);
                    binding.cam.setVisibility(View.GONE);
                    if (isAdapterInit)
                        isAdapterInit = false;
                    // selectedPos, set by the last imageClick or delete, decides which slot
                    // receives the cropped image.
                    mList.get(selectedPos).setUri(resultUri);
                    viewModel.advertModel.setImageUri(mList);

                    // With the five slots from initMultipleImages this branch runs. The adapter is
                    // replaced rather than notified, so every row rebinds with the new Uri.
                    if (mList.size() > 1) {
                        binding.imagesList.setAdapter(null);
                        adapter = new ImagesAdapter(mList, FacebookSdk.getApplicationContext(), this);
                        // reverseLayout is false here, while initMultipleImages used true, so
                        // after the first crop slot 0 is drawn at the start of the strip instead
                        // of the end.
                        binding.imagesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                                false));
                        binding.imagesList.setItemAnimator(new DefaultItemAnimator());
                        binding.imagesList.setAdapter(adapter);
                        binding.imagesList.setVisibility(View.VISIBLE);
                        binding.selectImageLayout.setVisibility(View.GONE);
                        binding.imagesList.smoothScrollToPosition(selectedPos);
                    } else {
                        binding.selectImageLayout.setVisibility(View.VISIBLE);
                        binding.imagesList.setVisibility(View.GONE);
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // A failed crop shows the cropper's error message; a cancelled crop matches
                    // neither branch and does nothing.
                    showSnackBar(result.getError().getMessage());
                }
            }

        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void countrycodePicker() {
        // The listener keeps the advert model's country code in step with later picks. The call
        // after it stores the picker's current code once, so the model has a value even if the
        // user never changes country.
        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                viewModel.advertModel.setCountryCode(binding.countryCodePicker.getSelectedCountryCode());
            }
        });
        viewModel.advertModel.setCountryCode(binding.countryCodePicker.getSelectedCountryCode());
    }

    void initMultipleImages() {
        // Adds five slots with a null Uri, each of which the adapter shows as a camera icon.
        for (int i = 0; i < 5; i++) {
            ImageAdapterPojo pService = new ImageAdapterPojo();
            pService.setUri(null);
            mList.add(pService);
        }


        // The adapter gets the application context from FacebookSdk, so its Glide loads are tied
        // to the application rather than to this fragment.
        adapter = new ImagesAdapter(mList, FacebookSdk.getApplicationContext(), this);
        // reverseLayout set to true draws slot 0 at the end of the horizontal strip.
        binding.imagesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        binding.imagesList.setItemAnimator(new DefaultItemAnimator());
        binding.imagesList.setAdapter(adapter);
        binding.imagesList.smoothScrollToPosition(0);


    }

    @Override
    public void imageClick(ImageView imageview, int pos) {
        // Remembers the tapped slot for the crop result before the view model handles the tap.
        selectedPos = pos;
        viewModel.onImageClicked(imageview);
    }

    @Override
    public void delete(int pos) {
        // Empties the slot and rebinds all rows, so it shows the camera icon again. selectedPos
        // also points here, so a crop with no other tap in between refills this slot.
        selectedPos = pos;
        mList.get(pos).setUri(null);
        adapter.notifyDataSetChanged();
    }
}
