/*
 * Shows the user's favourited adverts as rows and wires each row's taps to open details, dial the
 * phone number or remove the favourite. Each row shows the title, date, category names, phone,
 * distance, rating, address and an image pager. Removal goes through Delete, which starts the
 * server call in removeFavourite and drops the row at once. The list given to the constructor is
 * kept as the same object and shrunk in place, so its owner sees the removals. When the list
 * becomes empty, the owning FavouriteFragment is told to show its no-data message.
 */
package com.app.io.rezo.clientUI.favourite.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.network.InternetConnection;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetFavlistPojo;
import com.app.io.rezo.api.retrofit_pojo.client.RomeveFromFavPojo;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.app.io.rezo.clientUI.favourite.FavouriteFragment;
import com.app.io.rezo.clientUI.nearby.adapter.ViewPagerAdapter;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.session.SessionManager;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;
import com.robohorse.pagerbullet.PagerBullet;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientFavAdapter extends RecyclerView.Adapter<ClientFavAdapter.MyViewHolder> {
    /**
     * The same list object the caller passed in; Delete removes from it, and getItemCount reads
     * its size.
     */
    private List<ClientGetFavlistPojo.Body> favlist;
    Context context;
    /**
     * lat_lng is sent as the first argument of every removeFavourite request.
     */
    String id, lat_lng;
    /**
     * Kept so Delete can call showNoDataMessage on the fragment after the last row is removed.
     */
    FavouriteFragment fragment;

    public ClientFavAdapter(List<ClientGetFavlistPojo.Body> favlist, FavouriteFragment fragment, String id, String lat_lng) {
        this.favlist = favlist;
        this.fragment = fragment;
        // The hosting activity is used to start the details and dialer screens and to build each
        // row's pager adapter.
        this.context = fragment.getActivity();
        this.id = id;
        this.lat_lng = lat_lng;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_favourite, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {

        if (!favlist.isEmpty()) {
            if (favlist != null) {
                ClientGetFavlistPojo.Body pojo = favlist.get(i);
                holder.head.setText(pojo.getAdvertTitle());
                // Any Throwable from date formatting is only printed, and the timing text is then
                // not set for this bind.
                try {
                    holder.timing.setText(CommonUtils.formatDate(pojo.getCreatedDate()));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Status 1 shows the online marker and any other value hides it; both branches set
                // visibility because holders are reused across rows.
                if (pojo.getAdvertStatus() == 1) {
                    holder.img_online.setVisibility(View.VISIBLE);
                } else {
                    holder.img_online.setVisibility(View.GONE);
                }
                List<String> ser_type = new ArrayList<>();
                // Category names are collected in order and then joined into one label by
                // CommonUtils.convertInToString.
                for (ClientGetFavlistPojo.SubCategoryName sb : pojo.getSubCategoryName()) {
                    ser_type.add(sb.getName());
                }
                holder.type.setText(CommonUtils.convertInToString(ser_type));
                holder.desc.setText(pojo.getAdvertDescription());
                holder.call.setText(pojo.getAdvertPhone());
                holder.distance.setText(String.valueOf(CommonUtils.round(pojo.getDistance())) + " KM");
                // The rating goes through its string form into a float, so a rating of 3.5 becomes
                // "3.5" and then 3.5f.
                holder.ratingBar.setRating(Float.parseFloat(String.valueOf(pojo.getRatings())));
                // The user count is wrapped in parentheses, so 12 is shown as "(12)".
                holder.totalUsers.setText("(" + pojo.getTotalUsers() + ")");
                holder.address.setText(pojo.getAdvertAddress().trim());


                // Any exception while setting up the image pager is swallowed, and the row keeps
                // whatever pager state it had.
                try {
                    // With no images, the dot indicator is hidden and the pager is given a
                    // one-entry list holding a fixed string, so it still has one page.
                    if (pojo.getAdvert_image().size() == 0) {
                        holder.pager_indicator.setVisibility(View.GONE);
                        ArrayList<String> imgs_uri = new ArrayList<>();
                        imgs_uri.add("R.drawable_toolbar_icon");
                        ViewPagerAdapter adapter = new ViewPagerAdapter(context, imgs_uri);
                        holder.viewPager.setAdapter(adapter);
                        holder.pager_indicator.setPager(holder.viewPager);
                    } else {
                        // With images, the indicator is shown and the image list is copied into a
                        // new ArrayList for the pager adapter.
                        holder.pager_indicator.setVisibility(View.VISIBLE);
                        ArrayList<String> imgs_uri = new ArrayList<String>();
                        imgs_uri.addAll(pojo.getAdvert_image());
                        ViewPagerAdapter adapter = new ViewPagerAdapter(context, imgs_uri);
                        holder.viewPager.setAdapter(adapter);
                        holder.pager_indicator.setPager(holder.viewPager);
                    }
                } catch (Exception e) {
                }

                holder.viewDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The advert is passed to the details screen whole, under the key
                        // "contract", together with the extras "type" = "favlit" and "onfav" =
                        // this row's position.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("contract", pojo);
                        context.startActivity(new Intent(context, Client_DetailsActivity.class).putExtras(bundle).
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "favlit").putExtra("onfav", i));
                        // The slide-left transition is applied right after the details activity is
                        // started.
                        Animatoo.animateSlideLeft(context);

                    }
                });
                holder.call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call; Uri.encode keeps characters such as '#' from breaking
                        // the tel: URI.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + Uri.encode(pojo.getAdvertPhone())));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
                holder.imageview_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position i that was captured when this row was last bound.
                        Delete(i);

                    }
                });

            }
        }
    }
    public boolean isConnected() {
        return InternetConnection.checkConnection(context);
    }
    @Override
    public int getItemCount() {
        return favlist.size();
    }

    /**
     * Sends the removal request only when a connection is present; offline, nothing is sent and
     * nothing is reported. The response is only logged, and the local list is never touched here,
     * because Delete does that itself.
     */
    public void removeFavourite(int advertId) {
        if (isConnected()) {
            // A client carrying the stored access token is built for each call.
            RetroInterface ri = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            ri.removeFavourite(lat_lng, String.valueOf(advertId)).enqueue(new Callback<RomeveFromFavPojo>() {
                @Override
                public void onResponse(Call<RomeveFromFavPojo> call, Response<RomeveFromFavPojo> response) {
                    // The body is read only when it is non-null and the HTTP status was
                    // successful.
                    if (response.body() != null && response.isSuccessful()) {
                        Log.e("Hit", "hit" + response.body().getBody());
                        Log.e("Hit__2", "hit" + response.body().getStatus());
                    }
                }

                @Override
                public void onFailure(Call<RomeveFromFavPojo> call, Throwable t) {
                    Log.e("Api Failure", "" + t);
                }
            });
        }
    }

    /**
     * Removes the row locally as soon as the server removal is fired. It does not wait for the
     * response, so the row goes even when removeFavourite is offline or fails. An emptied list makes the
     * fragment show its no-data message.
     */
    public void Delete(int position) {
        // The id is read before the row is removed, because remove shifts every later row down by
        // one.
        int advertId = favlist.get(position).getAdvertId();
        Log.e("position", "" + favlist.get(position).getAdvertId());
        removeFavourite(advertId);
        favlist.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        // Rows from the removed position onward are rebound, so their click handlers capture their
        // new, shifted positions.
        notifyItemRangeChanged(position, favlist.size());
        if (favlist == null || favlist.size() == 0) {
            if (fragment != null) {
                if (fragment instanceof FavouriteFragment) {
                    fragment.showNoDataMessage(true);
                }
            }
        }
    }

    /**
     * Looks up each child view once when a row is inflated, so that binding only has to set
     * values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView head, desc, timing, type, address, call, viewDetail, totalUsers;
        TextView distance;
        ImageView star, img_online;
        PagerBullet img_custom_fav;
        ImageView imageview_active;
        ViewPagerIndicator pager_indicator;
        ViewPager viewPager;
        RatingBar ratingBar;

        public MyViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.heading);
            desc = view.findViewById(R.id.type_des);
            timing = view.findViewById(R.id.timing);
            distance = view.findViewById(R.id.distance);
            pager_indicator = view.findViewById(R.id.pager_indicatorFav);
            viewPager = view.findViewById(R.id.viewPagerFav);
            type = view.findViewById(R.id.type);
            imageview_active = view.findViewById(R.id.imageview_active);
            star = view.findViewById(R.id.star);
            ratingBar = view.findViewById(R.id.ratingBar);
            address = view.findViewById(R.id.type_address);
            img_online = view.findViewById(R.id.img_online);
            call = view.findViewById(R.id.call);
            viewDetail = view.findViewById(R.id.tv_view);
            totalUsers = view.findViewById(R.id.totalUsers);
        }
    }
}
