/*
 * Shows a dialog listing the subcategories of the first category returned for
 * HomeClientFragment.service_id, and reports the user's choice to a target fragment. newInstance
 * must be called before the view is created, because onCreateView reads the static isSupplier flag
 * to pick the target: the supplier package's or the client package's HomeScreenClientFragment. The
 * category request is sent asynchronously from onCreateView. Its callback fills the RecyclerView
 * through DialogAdapter, which passes the tapped id to the target's setId and dismisses the
 * dialog. The header text passes -1 instead.
 */
package com.app.io.rezo.clientUI.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.GetCategoryListPojo;
import com.app.io.rezo.clientUI.dialogfragment.adapter.DialogAdapter;
import com.app.io.rezo.clientUI.home.HomeClientFragment;
import com.app.io.rezo.databinding.DialogfragmentBinding;
import com.app.io.rezo.datamodal.ServiceModal;
import com.app.io.rezo.supplierUI.services.HomeScreenClientFragment;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesFragmentDialog extends DialogFragment {
    /**
     * One shared dialog until it is destroyed. isSupplier is static, so the flag from the latest
     * newInstance call applies to every later view creation.
     */
    static ServicesFragmentDialog mInstance;
    static boolean isSupplier;
    DialogfragmentBinding binding;
    public loadfragment mloadfragment;
    DialogAdapter adapter;
    /**
     * Subcategories of the latest successful response, replaced as a whole on each such callback.
     */
    List<GetCategoryListPojo.SubCategory> list = new ArrayList<>();

    /**
     * Callback through which the chosen subcategory id, or -1, reaches the target fragment.
     */
    public interface loadfragment {
        public void setId(int id);
    }

    public static ServicesFragmentDialog newInstance(boolean isSupplier) {
        if (mInstance == null) {
            mInstance = new ServicesFragmentDialog();
        }
        ServicesFragmentDialog.isSupplier = isSupplier;
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialogfragment, container, false);
        if (isSupplier) {
            // The target is resolved again on every view creation, so a later newInstance call
            // with a different flag changes where the next pick goes.
            mloadfragment = HomeScreenClientFragment.newInstance();

        } else {
            mloadfragment = com.app.io.rezo.clientUI.services.HomeScreenClientFragment.newInstance();

        }

        // The dialog has no title bar, uses the shared dialog animation and has its cancelable
        // flag cleared.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        getDialog().setCancelable(false);


        // The Retrofit service is built with the stored user access token as its header.
        RetroInterface anInterface = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
        // The request runs asynchronously, so onCreateView returns an empty list view at once and
        // rows appear only after the callback sets the adapter.
        anInterface.getCategories(HomeClientFragment.service_id).enqueue(new Callback<GetCategoryListPojo>() {
            @Override
            public void onResponse(Call<GetCategoryListPojo> call, Response<GetCategoryListPojo> response) {
                if (response.body() != null && !response.body().getBody().isEmpty()) {
                    // Only the first category's subcategories are listed; with no category the
                    // list stays empty.
                    list = response.body().getBody().get(0).getSubCategories();

                    List<ServiceModal> c_list = new ArrayList<>();
                    // The layout manager takes the application context held by the Facebook SDK,
                    // not the fragment's own context.
                    Context context = FacebookSdk.getApplicationContext();
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                    binding.rvDialog.setLayoutManager(mLayoutManager);
                    binding.rvDialog.setItemAnimator(new DefaultItemAnimator());

                    // Each SubCategory becomes a ServiceModal of its name and id, kept in response
                    // order. For example, a subcategory with id 7 becomes a row carrying 7, which
                    // setId receives when that row is tapped.
                    for (int i = 0; i < list.size(); i++) {
                        GetCategoryListPojo.SubCategory subCategory = list.get(i);
                        String category = subCategory.getCategoryName();
                        int id = subCategory.getCategoryId();
                        c_list.add(new ServiceModal(category, id));
                    }
                    adapter = new DialogAdapter(c_list, ServicesFragmentDialog.this, mloadfragment);
                    binding.rvDialog.setAdapter(adapter);
                }
            }

            // On failure nothing is shown and the list stays empty, so only the header can close
            // the dialog.
            @Override
            public void onFailure(Call<GetCategoryListPojo> call, Throwable t) {

            }
        });


        // -1 tells the target fragment that no sub category was picked
        binding.txtSubcategory.setOnClickListener(view -> {
            mloadfragment.setId(-1);
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared instance lets the next newInstance build a fresh dialog, while
        // isSupplier keeps its last value.
        mInstance = null;
    }
}
