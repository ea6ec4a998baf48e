/*
 * Binds a supplier's adverts into list rows and handles the row actions: dialing the advert's
 * phone, opening its details screen, toggling its active status and deleting it. Status changes
 * and deletions go to the server through Retrofit with the session's access token. Both server
 * calls are skipped when isConnected reports no connection. The list passed in is kept by
 * reference and shrinks here on delete, so adapter positions and list indexes must stay in step.
 * Once the last advert is removed, the owning HomeFragment is told to show its empty message.
 */
package com.app.io.rezo.supplierUI.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.network.InternetConnection;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.ChangeStatus;
import com.app.io.rezo.api.retrofit_pojo.supplier.RomeveAdvertPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.clientUI.nearby.adapter.ViewPagerAdapter;
import com.app.io.rezo.databinding.CustomHomeBinding;
import com.app.io.rezo.supplierUI.details.SupplierDetailsActivity;
import com.app.io.rezo.supplierUI.home.HomeFragment;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.session.SessionManager;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    Context context;
     /**
      * Not copied, so remove() deletes from the caller's own list.
      */
     private List<SupplierHomePojo.Body> list;
     HomeFragment fragment;
    String lat_lng, id;
    /**
     * Overwritten on every bind with the advert bound last, so it belongs to no particular row.
     */
    SupplierHomePojo.Body pojo;

    /**
     * Holds only the binding inflated last; each row works through the copy in its own
     * MyViewHolder.
     */
    CustomHomeBinding binding;

    public HomeAdapter(List<SupplierHomePojo.Body> list, HomeFragment fragment, String lat_lng, String id) {
        this.fragment = fragment;
        // getActivity() is null while the fragment is detached, and the dialer, details screen and
        // connection check all go through this context.
        this.context = fragment.getActivity();
        this.list = list;
        this.lat_lng = lat_lng;
        this.id = id;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomHomeBinding binding;

        public MyViewHolder(CustomHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_home, parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        pojo = list.get(position);

        final SupplierHomePojo.Body advert = list.get(position);
        holder.binding.heading.setText(advert.getAdvertTitle());
        // If parsing fails, only the trace is printed and the timestamp text is not set for this
        // bind.
        try {
            holder.binding.timingAdd.setText(CommonUtils.formatDate(advert.getCreatedDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Status 1 means active and shows the green dot; any other value shows the gray dot.
        if (advert.getAdvertStatus() == 1) {
            holder.binding.imgOnline.setVisibility(View.VISIBLE);
            holder.binding.imgOnline.setImageResource(R.drawable.newgreendot);
        } else {
            holder.binding.imgOnline.setImageResource(R.drawable.graydot);
            changeStatus(advert, advert.getAdvertStatus(), holder.binding);
        }

        // Sub-category names are joined by CommonUtils and always followed by an ellipsis, even
        // when there is a single name.
        List<String> stringList = new ArrayList<>();
        for (SupplierHomePojo.SubCategoryName subCategory : advert.getSubCategoryName()) {

            stringList.add(subCategory.getName());
        }
        holder.binding.type.setText(CommonUtils.convertInToString(stringList) + "...");
        holder.binding.typeDes.setText(advert.getAdvertDescription());
        holder.binding.typeAddress.setText(advert.getAdvertAddress().trim());
        // The distance is rounded by CommonUtils and labelled in kilometres.
        holder.binding.distance.setText(CommonUtils.round(advert.getDistance()) + " KM");

        // With no images, the pager still gets a one-entry list so it has a page, and the
        // indicator is hidden; otherwise every image entry is copied into the pager's list.
        if (advert.getAdvert_image().size() == 0) {
            holder.binding.pagerIndicatorFrag.setVisibility(View.GONE);

            ArrayList<String> images = new ArrayList<>();
            images.add("R.drawable_toolbar_icon");
            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(context, images);
            holder.binding.viewPagerFrag.setAdapter(pagerAdapter);

            holder.binding.pagerIndicatorFrag.setPager(holder.binding.viewPagerFrag);
        } else {
            ArrayList<String> images = new ArrayList<>();
            images.addAll(advert.getAdvert_image());

            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(context, images);
            holder.binding.viewPagerFrag.setAdapter(pagerAdapter);


            holder.binding.pagerIndicatorFrag.setPager(holder.binding.viewPagerFrag);
        }

        holder.binding.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; Uri.encode escapes characters such as spaces or '#' in the stored
                // phone.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Uri.encode(advert.getAdvertPhone())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*use the row's current position, the bound one is stale after a removal*/
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }

                Intent data = new Intent(context, SupplierDetailsActivity.class);
                Bundle contract = new Bundle();
                // The cast throws ClassCastException at runtime if Body is not Serializable; the
                // advert travels under the key "contract", with "type" set to "list".
                contract.putSerializable("contract", (Serializable) list.get(current));
                data.putExtras(contract);
                data.putExtra("lat_lng", lat_lng);
                data.putExtra("type", "list");
                data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(data);
            }
        });

        holder.binding.imgOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap switches the advert between active (1) and inactive (0).
                changeStatus(advert, advert.getAdvertStatus() == 1 ? 0 : 1, holder.binding);
            }
        });

        holder.binding.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a row shifted by earlier deletions passes
                // its current index; NO_POSITION means the row is leaving and the tap is ignored.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    remove(current, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Delegates to InternetConnection with the adapter's context; both server calls check it
     * first.
     */
    public boolean isConnected() {
        return InternetConnection.checkConnection(context);
    }

    /*change status*/
    public void changeStatus(SupplierHomePojo.Body advert, int adv_status, CustomHomeBinding row) {

        // Offline, nothing is sent and neither the advert nor its icon changes.
        if (isConnected()) {

            // A fresh Retrofit interface is built per call, carrying the access token stored in
            // the session under this key.
            RetroInterface retroInterface = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);

            Call<ChangeStatus> call = retroInterface.changeStatus(String.valueOf(advert.getAdvertId()), adv_status);
            Log.e("idis", id + "");

            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // callbacks on the main thread, so the icon is set directly.
            call.enqueue(new Callback<ChangeStatus>() {
                @Override
                public void onResponse(Call<ChangeStatus> call, Response<ChangeStatus> response) {
                    // Only a successful HTTP response updates the model and the icon; for example,
                    // tapping a green dot sends 0, and the dot turns gray only when the 2xx answer
                    // arrives.
                    if (response != null && response.isSuccessful()) {
                        Log.e("Hit__2", "hit" + response.body().getStatus());

                        advert.setAdvertStatus(adv_status);
                        row.imgOnline.setImageResource(adv_status == 1 ? R.drawable.newgreendot : R.drawable.graydot);

                    }
                }

                @Override
                public void onFailure(Call<ChangeStatus> call, Throwable t) {
                    // Network failures are only logged, and the row keeps its old status.
                    Log.e("Api Failure", t + "");
                }
            });

        }
    }

    //remove advert
    public void remove(final int position, View rowView) {
        // Offline the advert can't be deleted, so its row stays.
        if (!isConnected()) {
            return;
        }

        // The fade-out plays during the one-second delay before the row leaves the list.
        final Animation animation = AnimationUtils.loadAnimation(rowView.getContext(), R.anim.splashfadeout);
        rowView.startAnimation(animation);
        // The advert tapped; its row may move (or be gone, on a second tap) before the delay ends.
        final SupplierHomePojo.Body advert = list.get(position);

        final Handler handler = new Handler();
        // Example: delete taps on rows 2 and then 0 within the second each capture their advert;
        // row 0 goes first, so the advert that was at 2 is found at index 1, and index 1 is
        // removed and notified.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = list.indexOf(advert);
                if (position < 0) {
                    return;
                }
                 // The server delete is only requested; the row is removed locally below whatever
                 // the response turns out to be.
                 int advert_id = advert.getAdvertId();

                Log.e("position", pojo.getAdvertId() + "");

                /*remove advert funcionality*/
                removeAdvert(advert_id);

                /*remove list from adapter*/
                list.remove(position);
                // notifyItemRemoved shifts every later row's position down by one; a pending
                // removal looks its advert up again.
                notifyItemRemoved(position);
                animation.cancel();

                // Emptying the list is what switches the fragment to its no-data message.
                if (list == null || list.size() == 0) {
                    if (fragment != null && fragment instanceof HomeFragment)
                        fragment.showNoDataMessage(true);   /*show no data message*/

                }
            }
        }, 1000);

    }

    /*Remove advert call*/
    public void removeAdvert(int advertId) {

        // Same offline rule and token header as changeStatus; the response is only logged.
        if (isConnected()) {

            RetroInterface retroInterface = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);

            Call<RomeveAdvertPojo> call = retroInterface.removeAdvert(String.valueOf(advertId));
            Log.e("idis", id + "");

            call.enqueue(new Callback<RomeveAdvertPojo>() {
                @Override
                public void onResponse(Call<RomeveAdvertPojo> call, Response<RomeveAdvertPojo> response) {
                    if (response != null && response.isSuccessful()) {

                        Log.e("Hit", "hit" + response.body().getBody());
                        Log.e("Hit__2", "hit" + response.body().getStatus());


                    }
                }

                @Override
                public void onFailure(Call<RomeveAdvertPojo> call, Throwable t) {
                    Log.e("Api Failure", t + "");
                }
            });

        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


}
