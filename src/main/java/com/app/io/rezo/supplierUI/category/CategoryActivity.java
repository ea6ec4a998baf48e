/*
 * Fetches the category list using the stored access token, hands it to CategoryAdapter for display
 * and ticking, and on Done reads the adapter's selected sub-categories back. adapter stays null
 * until a response with a body arrives. Done pressed before then, or after a failed call,
 * therefore returns two empty strings. The result extras are keyed by RodarConstants.CATEGORY_NAME
 * and RodarConstants.CATEGORY_ID.
 */
package com.app.io.rezo.supplierUI.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierCategoryListPojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.supplierUI.category.adapter.CategoryAdapter;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the services with their sub-categories. The supplier ticks sub-categories of one service,
 * and "Done" returns their names and ids, each joined by commas, to the post or edit form.
 */
public class CategoryActivity extends BaseActivity {

    ExpandableListView categoryList;
    CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        activity = this;
        categoryList = findViewById(R.id.category_list);
        setActionBarTitle("Done", false, false);
        // The base bar closes a "Done" screen; here Done hands the choice back first.
        getSupportActionBar().getCustomView().findViewById(R.id.absTitleTextView).setOnClickListener(v -> onDoneClick());
        getCategories();
    }

    /**
     * Without a connection it only shows a snackbar and leaves the list empty. Otherwise it shows
     * a progress dialog, which both callbacks dismiss.
     */
    void getCategories() {
        if (!isConnected()) {
            showSnackBar(getString(R.string.connection_error));
            return;
        }
        showCustomprogress("Please Wait");
        RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class)
                .categoryList().enqueue(new Callback<SupplierCategoryListPojo>() {
            @Override
            public void onResponse(Call<SupplierCategoryListPojo> call, Response<SupplierCategoryListPojo> response) {
                hideCprogress();
                // A response without a body, such as a non-success status in Retrofit, hides the
                // progress but leaves the list unchanged and shows no message.
                if (response.body() != null && response.body().getBody() != null) {
                    adapter = new CategoryAdapter(CategoryActivity.this, response.body().getBody());
                    categoryList.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<SupplierCategoryListPojo> call, Throwable t) {
                hideCprogress();
                showSnackBar("Something went wrong");
            }
        });
    }

    void onDoneClick() {
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        // With nothing ticked both come back empty, and the form asks for a category.
        if (adapter != null) {
            for (SupplierCategoryListPojo.Body.SubCategory subCategory : adapter.getSelectedItems()) {
                names.add(subCategory.getCategoryName());
                ids.add(String.valueOf(subCategory.getCategoryId()));
            }
        }
        // Names are joined with a comma and a space, ids with a bare comma. Ticking ids 3 and 7,
        // named Plumbing and Tiling, gives "Plumbing, Tiling" and "3,7". Both lists follow the
        // adapter's order, so the nth name matches the nth id.
        setResult(Activity.RESULT_OK, new Intent().putExtra(RodarConstants.CATEGORY_NAME, TextUtils.join(", ", names))
                .putExtra(RodarConstants.CATEGORY_ID, TextUtils.join(",", ids)));
        finish();
    }
}
