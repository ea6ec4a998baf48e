/*
 * Lists each entry of PLANS as a tappable row. A tap starts a store purchase through Billing, and
 * only the onPurchased callback goes on to report the order id to the server. The server call
 * sends the session's access token as a header. It closes the screen on status 1, and otherwise
 * leaves the user on it with a snackbar.
 */
package com.app.io.rezo.supplierUI.purchase;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.UpdatePurchaseResponse;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.billing.Billing;
import com.app.io.rezo.databinding.PurchaseBinding;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sells the plans the home banner knows. The store is asked first; only a paid purchase is
 * reported to the server, which then makes it the supplier's plan.
 */
public class PurchaseActivity extends BaseActivity {

    /** Subscription type, name, price and duration of each plan. */
    static final String[][] PLANS = {{"1", "Silver Plan", "9.99", "1 month"}, {"2", "Gold Plan", "19.99", "1 month"}};
    /**
     * Set once in onCreate; its root is the container that the plan rows are appended to.
     */
    PurchaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.purchase);
        activity = this;
        setActionBarTitle("Purchase", false, false);
        // Builds one row per plan, in array order, so adding an entry to PLANS adds a row with no
        // other change.
        for (String[] plan : PLANS) {
            TextView row = new TextView(this);
            // Fills the purchase_plan resource with name, price and duration, for example Silver
            // Plan, 9.99 and 1 month for the first entry.
            row.setText(getString(R.string.purchase_plan, plan[1], plan[2], plan[3]));
            row.setPadding(32, 32, 32, 32);
            // The lambda captures this row's own plan array, so each row buys only its own plan.
            row.setOnClickListener(v -> buy(plan));
            ((ViewGroup) binding.getRoot()).addView(row);
        }
    }

    void buy(String[] plan) {
        // The store product id is the type prefixed with plan_, for example plan_2 for the Gold
        // Plan.
        Billing.purchase("plan_" + plan[0], new Billing.PurchaseListener() {
            @Override
            public void onPurchased(String orderId) {
                updatePurchase(orderId, plan);
            }

            @Override
            public void onUnpaid() {
                showSnackBar("Payment not completed");
            }
        });
    }

    void updatePurchase(String orderId, String[] plan) {
        if (!isConnected()) {
            showSnackBar(getString(R.string.connection_error));
            return;
        }
        showCustomprogress("Please Wait");
        // The header carries the access token read from the session; getString yields an empty
        // string when none is stored.
        RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class)
                .updatePurchase(orderId, plan[0], plan[2], plan[3]).enqueue(new Callback<UpdatePurchaseResponse>() {
            @Override
            public void onResponse(Call<UpdatePurchaseResponse> call, Response<UpdatePurchaseResponse> response) {
                hideCprogress();
                // Only a body with status 1 counts as success; a missing body or any other status
                // shows the generic snackbar and keeps the screen open.
                if (response.body() != null && response.body().getStatus() == 1) {
                    showToast(plan[1]);
                    finish();
                } else {
                    showSnackBar("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<UpdatePurchaseResponse> call, Throwable t) {
                hideCprogress();
                showSnackBar("Something went wrong");
            }
        });
    }
}
