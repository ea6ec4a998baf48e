/*
 * Shows each service entry as a grid cell with its name and a Glide-loaded image from the server's
 * images path. A tap on a cell puts a filter flag and the service id in a Bundle and also writes
 * the id to a static field on HomeClientFragment. It then adds a service-screen fragment to the
 * host activity. The isSupplier flag given to the constructor decides whether that is the supplier
 * fragment on SupplierDashboardActivity or the client fragment on ClientHomeActivity.
 */
package com.app.io.rezo.clientUI.home.adapter;

import com.app.io.rezo.api.retrofit.RetroClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.client.ClientHomePojo;
import com.app.io.rezo.clientUI.home.HomeClientFragment;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.services.HomeScreenClientFragment;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    Context context;
    /**
     * Holds the cell inflated last in onCreateViewHolder; the click handlers cast its context to
     * find the host activity.
     */
    View view;
    /**
     * Chooses the fragment class and the activity cast used on a tap, so the adapter must sit
     * inside the matching activity type.
     */
    boolean isSupplier;
    /**
     * Kept by reference: getItemCount and the click handlers read the caller's list directly.
     */
    private List<ClientHomePojo.Body> list;

    public HomeAdapter(List<ClientHomePojo.Body> list,
                       Context context, boolean isSupplier) {
        this.list = list;
        this.context = context;
        this.isSupplier = isSupplier;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_grid, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ClientHomePojo.Body body = list.get(position);
        holder.head.setText(body.getServiceName());
        // The file name from the entry is joined to the base URL, e.g. an image named "a.png"
        // loads BASE_URL followed by "images/a.png".
        String new_url = RetroClient.BASE_URL + "images/" + body.getServiceImage();
        Uri myUri = Uri.parse(new_url);
        Glide.with(context).load(myUri)
                .into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fillter", "fillter");
                bundle.putInt("service_id", list.get(position).getServiceId());
                // Besides the Bundle, the id goes into a static field, where it stays set after
                // this adapter is gone.
                HomeClientFragment.service_id = list.get(position).getServiceId();
                Log.e("Logged", list.get(position).getServiceId() + "");
                // Both branches hand over the same Bundle but use a different fragment class, tag
                // and activity.
                if (isSupplier) {
                    HomeScreenClientFragment homeScreenClientFragment = HomeScreenClientFragment.newInstance();
                    homeScreenClientFragment.setArguments(bundle);
                    ((SupplierDashboardActivity) view.getContext()).addFragment(homeScreenClientFragment, "HomeScreen");
                } else {
                    com.app.io.rezo.clientUI.services.HomeScreenClientFragment homeScreenClientFragment = com.app.io.rezo.clientUI.services.HomeScreenClientFragment.newInstance();
                    homeScreenClientFragment.setArguments(bundle);
                    ((ClientHomeActivity) view.getContext()).addFragment(homeScreenClientFragment, "HomeScreenClientFragment");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView head;
        ImageView iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in custom_item_grid, the layout inflated in onCreateViewHolder.
            head = itemView.findViewById(R.id.grid_text);
            iv = itemView.findViewById(R.id.grid_image);
        }
    }
}
