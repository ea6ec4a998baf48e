/*
 * Loads the signed-in user's notifications from the server with Retrofit, shows them in a
 * pull-to-refresh list, and then marks them as read on the server. Every request first re-reads
 * the access token from the session and sends a role flag of 1 for a supplier and 0 otherwise.
 * mList is the same list object the adapter displays, so the fetch, clear-all and single-delete
 * callbacks all change what is on screen through it. Swiping a row asks the server to delete that
 * notification. A clear-all view on the host activity asks the server to delete them all. The
 * adapter's row taps come back through click to open a detail screen.
 */
package com.app.io.rezo.supplierUI.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.ClearNotificationResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.NotifictaionResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.ReadNotificationResponse;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.base.BaseView;
import com.app.io.rezo.clientUI.chat.SwipeToDeleteCallback;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.app.io.rezo.utils.session.SessionUser;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment  extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseView, NotifictaionAdapter.NotificationClick {

    /**
     * Shared single instance handed out by newInstance; onDestroy resets it to null so the next
     * call builds a new fragment.
     */
    static NotificationFragment mInstance;
    SwipeRefreshLayout swiperefresh;
    RecyclerView notificationList;
    LinearLayout ll_no_ads_found;
    NotifictaionAdapter adapter;
    boolean isSupplier;
    /**
     * Passed by reference into every adapter this fragment builds, so clearing or adding here
     * changes the rows shown, and adapter.removeItem shrinks this same list.
     */
    ArrayList<NotifictaionResponse.BodyBean> mList = new ArrayList<>();
    RecyclerView.LayoutManager linearLayoutManager;
    /**
     * Overwritten from the session before each request, so a token changed elsewhere is picked up
     * on the next call.
     */
    String token = "";
    /**
     * Created once and kept across fetches, so repeated fetches do not stack several swipe
     * handlers on the list.
     */
    ItemTouchHelper itemTouchHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Returns the same fragment on every call once the first one is created, until it is
     * destroyed.
     */
    public static NotificationFragment newInstance() {
        if (mInstance == null) {
            mInstance = new NotificationFragment();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_supplier_notification, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swiperefresh = view.findViewById(R.id.swiperefresh);
        notificationList = view.findViewById(R.id.rv_notification);
        ll_no_ads_found = view.findViewById(R.id.ll_no_ads_found);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // A login type other than client requires the host to be a SupplierDashboardActivity,
        // because of this cast.
        if (!SessionManager.getInstance().getString("roday_login_type").equalsIgnoreCase("client")) {
            ((SupplierDashboardActivity) getContext()).hideChat();
        }

        Bundle bundle = new Bundle();
        // The isSupplier field comes from the stored login type and is only passed to the adapter;
        // the requests compute their role flag from SessionUser.isSupplier instead.
        if (SessionManager.getInstance().getString("roday_login_type").equalsIgnoreCase("client")) {
            isSupplier = false;
            bundle.putString("user_type", "Client");
        } else {
            isSupplier = true;
            bundle.putString("user_type", "Service Provider");
        }
        mFirebaseAnalytics.logEvent("NotificationEvent", bundle);

        swiperefresh.setOnRefreshListener(this);
        fetchNotification();
        // The two host activities' clear-all views are checked separately, and whichever is not
        // null gets the same clear-all handler.
        if (ClientHomeActivity.clearAll != null) {
            ClientHomeActivity.clearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearAllNotification();
                }
            });
        }
        if (SupplierDashboardActivity.clearAll != null) {
            SupplierDashboardActivity.clearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearAllNotification();
                }
            });
        }
    }

    /**
     * Offline it only stops the refresh spinner. The token is re-read on every call, and the role
     * flag sent is 1 for supplier, 0 otherwise.
     */
    private void fetchNotification() throws NullPointerException { //notificationaccess when notification screen is visit
        if (isConnected()) {
            token = SessionManager.getInstance().getString("rodar_user_access_token");
            showCustomprogress("Please Wait");
            RetroInterface api = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            Call<NotifictaionResponse> call = api.notificationList(SessionUser.isSupplier()?1:0);
            call.enqueue(new Callback<NotifictaionResponse>() {
                @Override
                public void onResponse(Call<NotifictaionResponse> call, Response<NotifictaionResponse> response) {
                    // The progress dialog and refresh spinner are closed before the result is
                    // checked, so they also close on an error status or an empty body, which leave
                    // the list unchanged.
                    hideCprogress();
                    swiperefresh.setRefreshing(false);
                    if (response.body() != null && response.isSuccessful()) {
                        // Skips the update when the RecyclerView field has not been set.
                        if (notificationList != null) {
                            mList.clear();
                            mList.addAll(response.body().getBody());
                            // The empty-state view is shown only when the server returned zero
                            // notifications.
                            if (mList.size() > 0) {
                                ll_no_ads_found.setVisibility(View.GONE);
                            } else {
                                ll_no_ads_found.setVisibility(View.VISIBLE);
                            }
                            // A new adapter and layout manager are built on every fetch. The one
                            // swipe handler is attached to the list once; onSwiped reads the
                            // current adapter.getData().
                            adapter = new NotifictaionAdapter(mList, FacebookSdk.getApplicationContext(), isSupplier, NotificationFragment.this);
                            linearLayoutManager = new LinearLayoutManager(getContext());
                            notificationList.setLayoutManager(linearLayoutManager);
                            notificationList.setItemAnimator(new DefaultItemAnimator());
                            notificationList.setAdapter(adapter);
                            enableSwipeToDeleteAndUndo();

                            // Runs only after a successful fetch, so notifications are marked read
                            // only once they have been loaded.
                            readNotification();
                            // Only one clear-all view is toggled: the client home one if it
                            // exists, else the supplier dashboard one. For example, a reply with
                            // zero items hides the button, and a reply with three items shows it.
                            if (mList.size() == 0) {
                                if (ClientHomeActivity.clearAll != null) {
                                    ClientHomeActivity.clearAll.setVisibility(View.GONE);
                                }else {
                                    SupplierDashboardActivity.clearAll.setVisibility(View.GONE);
                                }
                            } else {
                                if (ClientHomeActivity.clearAll != null) {
                                    ClientHomeActivity.clearAll.setVisibility(View.VISIBLE);
                                }else {
                                    SupplierDashboardActivity.clearAll.setVisibility(View.VISIBLE);
                                }
                            }

                        }


                    }
                }

                @Override
                public void onFailure(Call<NotifictaionResponse> call, Throwable t) {
                    // The empty-state view is shown on a network failure even if rows from an
                    // earlier fetch are still in the list.
                    swiperefresh.setRefreshing(false);
                    ll_no_ads_found.setVisibility(View.VISIBLE);
                    showSnackBar("No notification list found");
                    hideCprogress();
                }
            });
        } else {
            // Offline, no request is made and the list keeps whatever it showed before.
            swiperefresh.setRefreshing(false);
        }
    }

    /**
     * Swiping does not remove the row locally: the swiped row is drawn back at once, and it is
     * removed only when the server confirms the delete. Any exception while setting up the swipe
     * handler is swallowed.
     */
    private void enableSwipeToDeleteAndUndo() {
        try {
            SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                    // The holder's adapter position at swipe time is used both to read the item
                    // and, later, as the row to remove when the server confirms.
                    final int position = viewHolder.getAdapterPosition();
                    // Reads the adapter field at swipe time, so it uses the adapter from the
                    // latest fetch, not the one that existed when the callback was built.
                    final NotifictaionResponse.BodyBean item = adapter.getData().get(position);
                    String id=String.valueOf(item.getNotification_id());
                    // Rebinding the row draws it back in place; without this the swiped row would
                    // stay slid out of view while the request runs.
                    adapter.notifyItemChanged(position);
                    deleteNotification(id,position);
                }
            };

            // After the first call, the new callback built above is dropped, because the helper
            // keeps its first callback. Attaching it again to the same RecyclerView has no effect
            // in ItemTouchHelper.
            if (itemTouchHelper == null) itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
            itemTouchHelper.attachToRecyclerView(notificationList);
        }catch (Exception e){

        }


    }

    /**
     * Marks the loaded notifications as read in a single request that shows no progress dialog of
     * its own. Its reply body is ignored, offline it does nothing, and any exception thrown while
     * sending is swallowed.
     */
    private void readNotification()throws NullPointerException { //marks the notifications as read
        try {
            if (isConnected()) {
                token = SessionManager.getInstance().getString("rodar_user_access_token");
                RetroInterface api = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
                Call<ReadNotificationResponse> call = api.readNotification(SessionUser.isSupplier()?1:0);
                call.enqueue(new Callback<ReadNotificationResponse>() {
                    @Override
                    public void onResponse(Call<ReadNotificationResponse> call, Response<ReadNotificationResponse> response) {
                        // Also closes a progress dialog that may still be open from another
                        // request.
                        hideCprogress();
                        if (response.body() != null && response.isSuccessful()) {

                        }
                    }

                    @Override
                    public void onFailure(Call<ReadNotificationResponse> call, Throwable t) {
                        showSnackBar("Something went wrong");
                        hideCprogress();
                    }
                });
            }
        }catch (Exception e){

        }
    }

    /**
     * Sends an empty id together with the role flag. This asks the server to clear every
     * notification, unlike the id-only call in deleteNotification.
     */
    private void clearAllNotification()throws NullPointerException { //clear all notification
        if (isConnected()) {
            showCustomprogress("Please Wait");
            token = SessionManager.getInstance().getString("rodar_user_access_token");
            RetroInterface api = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            // Sends an empty id plus the role flag, which deleteNotification never does.
            Call<ClearNotificationResponse> call = api.clearNotification("", SessionUser.isSupplier()?1:0);
            call.enqueue(new Callback<ClearNotificationResponse>() {
                @Override
                public void onResponse(Call<ClearNotificationResponse> call, Response<ClearNotificationResponse> response) {
                    hideCprogress();
                    if (response.body() != null && response.isSuccessful()) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getBody(), Toast.LENGTH_SHORT).show();
                        // Clears the shared list in place and then redraws the whole adapter, so
                        // every row disappears at once.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        ll_no_ads_found.setVisibility(View.VISIBLE);
                        // Uses the same rule as the fetch: the client home clear-all view if it
                        // exists, else the supplier dashboard one.
                        if (ClientHomeActivity.clearAll != null) {
                            ClientHomeActivity.clearAll.setVisibility(View.GONE);
                        }else {
                            SupplierDashboardActivity.clearAll.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClearNotificationResponse> call, Throwable t) {
                    showSnackBar("Something went wrong");
                    hideCprogress();
                }
            });
        }
    }

    private void deleteNotification(String id,int pos)throws NullPointerException { //delete a single notification
        if (isConnected()) {
            showCustomprogress("Please Wait");
            token = SessionManager.getInstance().getString("rodar_user_access_token");
            RetroInterface api = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            // Sends only the notification id, with no role flag.
            Call<ClearNotificationResponse> call = api.clearNotification(id);
            call.enqueue(new Callback<ClearNotificationResponse>() {
                @Override
                public void onResponse(Call<ClearNotificationResponse> call, Response<ClearNotificationResponse> response) {
                    hideCprogress();
                    if (response.body() != null && response.isSuccessful()) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getBody(), Toast.LENGTH_SHORT).show();
                        // Removes the row only after the server confirms. The list it removes from
                        // is mList, so the size check that follows already sees the smaller list.
                        // For example, deleting the last of one item leaves size 0 and shows the
                        // empty state.
                        adapter.removeItem(pos);
                        if (mList.size()>0){
                            ll_no_ads_found.setVisibility(View.GONE);
                        }else {
                            ll_no_ads_found.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClearNotificationResponse> call, Throwable t) {
                    showSnackBar("Something went wrong");
                    hideCprogress();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        fetchNotification();
    }

    @Override
    public void click(int id) {
        Intent i = new Intent(context, Client_DetailsActivity.class);
        i.putExtra("type", "notificationlist");
        i.putExtra("id", String.valueOf(id));
        // The new-task flag is set on the intent before it is started.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
