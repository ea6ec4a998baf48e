/*
 * Binds each nearby advert to a card row showing rating, favourite state, title, age, online flag,
 * subcategories, description, phone, distance, address and an image pager. Row taps open the
 * details screen, start the dialer or toggle the favourite. The toggles call addFavourite or
 * removeFavourite, which send the advert id with the lat_lng given at construction and, on
 * success, change the item's stored status and refresh the list, so later binds show that state.
 */
package com.app.io.rezo.clientUI.nearby.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.network.InternetConnection;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFavPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientNearAdvertpojo;
import com.app.io.rezo.api.retrofit_pojo.client.RomeveFromFavPojo;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.android.material.snackbar.Snackbar;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;
import com.robohorse.pagerbullet.PagerBullet;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.MyViewHolder>{
    /**
     * The caller's list is kept by reference; favourite status changes are written into its items
     * in place.
     */
    private List<ClientNearAdvertpojo.Body>neabylist;
    Context context;
    String lat_lng;

    public NearByAdapter(List<ClientNearAdvertpojo.Body> neabylist, Context context, String lat_lng) {
        this.neabylist = neabylist;
        this.context = context;
        this.lat_lng = lat_lng;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_nearby, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final ClientNearAdvertpojo.Body pojo=neabylist.get(position);
        // The rating goes through its text form; for example 4 becomes "4" and then 4.0f, while
        // non-numeric text would throw NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(String.valueOf(pojo.getRatings())));
        // Example: 12 users show as "(12)".
        holder.totalUsers.setText("("+pojo.getTotalUsers()+")");
        // Favourite status 1 shows the filled icon, and any other value the empty one; the two
        // click listeners below switch between them.
        if(pojo.getStatus()==1){
            holder.imageview_active.setVisibility(View.VISIBLE);
            holder.imageview_inactive.setVisibility(View.GONE);
        }else {
            holder.imageview_inactive.setVisibility(View.VISIBLE);
            holder.imageview_active.setVisibility(View.GONE);
        }
        holder.head.setText(pojo.getAdvertTitle());
        try {
            // If the date fails to parse, the timing text is emptied.
            holder.timing.setText(CommonUtils.formatDate(pojo.getCreatedDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.timing.setText("");
        }
        // Advert status 1 shows the online marker; any other value hides it.
        if(pojo.getAdvertStatus() == 1){
            holder.img_online.setVisibility(View.VISIBLE);
        }else{
            holder.img_online.setVisibility(View.GONE);
        }
        // Subcategory names are collected in order and joined into one label by
        // CommonUtils.convertInToString.
        List<String> subCatlist = new ArrayList<>();
        for (ClientNearAdvertpojo.SubCategoryName catName : pojo.getSubCategoryName()) {
            subCatlist.add(catName.getName());
        }
        holder.type.setText(CommonUtils.convertInToString(subCatlist));
        holder.desc.setText(pojo.getAdvertDescription());
        holder.call.setText(pojo.getAdvertPhone());
        // The distance is rounded by CommonUtils.round and given a " KM" suffix.
        holder.distance.setText(String.valueOf(CommonUtils.round(pojo.getDistance()))+" KM");
        holder.address.setText(pojo.getAdvertAddress().trim());
        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                Intent intent = new Intent(context, Client_DetailsActivity.class);
                // The whole advert is passed as a Serializable under "contract", and "type"
                // "nearlist" marks which list opened the details screen.
                b.putSerializable("contract",pojo);
                intent.putExtras(b);
                intent.putExtra("type","nearlist");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Animatoo.animateSlideLeft(context);
            }
        });

        try{
            // With no images, the pager gets one marker string instead. ViewPagerAdapter's image
            // load fails on it and shows its error drawable, and its click handler checks for this
            // marker so the full-screen viewer stays closed.
            if(pojo.getAdvert_image().size()==0){
                holder.pager_indicator.setVisibility(View.GONE);
                ArrayList<String> listSlider = new ArrayList<>();
                listSlider.add("R.drawable_toolbar_icon");
                ViewPagerAdapter adapter = new ViewPagerAdapter(context,listSlider);
                holder.viewPager.setAdapter(adapter);
                holder.pager_indicator.setPager(holder.viewPager);
            }else {
                holder.pager_indicator.setVisibility(View.VISIBLE);
                ArrayList<String> listSlider = new ArrayList<>();
                listSlider.addAll(pojo.getAdvert_image());
                ViewPagerAdapter adapter = new ViewPagerAdapter(context, listSlider);
                holder.viewPager.setAdapter(adapter);
                holder.pager_indicator.setPager(holder.viewPager);
            }
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // Uri.encode escapes characters such as '+' or spaces in the phone text;
                // ACTION_DIAL only opens the dialer with the number filled in.
                callIntent.setData(Uri.parse("tel:" + Uri.encode(pojo.getAdvertPhone())));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(callIntent);
            }
        });
        // The icons switch at once, but the stored status changes only when the request succeeds,
        // and each rebind shows the stored value.
        holder.imageview_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFavourite(position);
                notifyDataSetChanged();
                holder.imageview_inactive.setVisibility(View.VISIBLE);
                holder.imageview_active.setVisibility(View.GONE);
            }
        });
        holder.imageview_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFavourite(position);
                notifyDataSetChanged();
                holder.imageview_active.setVisibility(View.VISIBLE);
                holder.imageview_inactive.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return neabylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView timing,type,desc,head,address,totalUsers;
        LinearLayout sliderDotspanel;
        ViewPagerIndicator pager_indicator;
        TextView distance,call,viewDetail;
        ImageView star,img_online,imageview_active,imageview_inactive;
        RatingBar ratingBar;
        PagerBullet img_custom_near;
        ViewPager viewPager;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Holders are never recycled, so each row keeps its own views and listeners.
            this.setIsRecyclable(false);
            head=itemView.findViewById(R.id.heading);
            desc= itemView.findViewById(R.id.type_des);
            timing=itemView.findViewById(R.id.timing);
            distance=itemView.findViewById(R.id.distance);
            type=itemView.findViewById(R.id.type);
            viewPager = itemView.findViewById(R.id.viewPager);
            sliderDotspanel = itemView.findViewById(R.id.SliderDots);
            pager_indicator = itemView.findViewById(R.id.pager_indicator);
            ratingBar= itemView.findViewById(R.id.ratingBar);
            address=itemView.findViewById(R.id.type_address);
            img_online=itemView.findViewById(R.id.img_online);
            imageview_active=itemView.findViewById(R.id.imageview_active);
            imageview_inactive=itemView.findViewById(R.id.imageview_inactive);
            call=itemView.findViewById(R.id.call);
            star=itemView.findViewById(R.id.star);
            viewDetail=itemView.findViewById(R.id.tv_view);
            totalUsers=itemView.findViewById(R.id.totalUsers);
        }
    }
    public void addFavourite(final int pos) {
        if (isConnected()) {
            // pos is the position captured when the row was bound; the advert id is sent as text.
            final String advertId = String.valueOf(neabylist.get(pos).getAdvertId());
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            Call<ClientFavPojo> call = RetroClient.callInstanceHeader(token).create(RetroInterface.class).addFavourite(lat_lng,advertId);
            call.enqueue(new Callback<ClientFavPojo>() {
                @Override
                public void onResponse(Call<ClientFavPojo> call, Response<ClientFavPojo> response) {
                    if (response.body() != null) {
                        // The stored status becomes 1 only when the body reports status 1 and the
                        // HTTP call succeeded; otherwise nothing changes.
                        if(response.body().getStatus()==1){
                            if (response.isSuccessful()) {
                                neabylist.get(pos).setStatus(1);
                                notifyDataSetChanged();
                            } else {
                                response.body().getStatus();
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<ClientFavPojo> call, Throwable t) {
                    Log.e("Apinothit", "" + t);
                }
            });
        }
    }
    public void removeFavourite(final int position) {
        if (isConnected()) {
            String advertId = String.valueOf(neabylist.get(position).getAdvertId());
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            Call<RomeveFromFavPojo> call = RetroClient.callInstanceHeader(token).create(RetroInterface.class).removeFavourite(lat_lng,advertId);
            call.enqueue(new Callback<RomeveFromFavPojo>() {
                @Override
                public void onResponse(Call<RomeveFromFavPojo> call, Response<RomeveFromFavPojo> response) {
                    if (response.body() != null) {
                        // Removal needs only a non-null body and HTTP success; unlike
                        // addFavourite, the body's status is not checked.
                        if (response.isSuccessful()) {
                            neabylist.get(position).setStatus(0);
                            notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<RomeveFromFavPojo> call, Throwable t) {
                    Log.e("Api Failure", "" + t);
                }
            });
        }
    }
    public void showSnackBar(String msg) {
        try {
            // The context must be an Activity; a failed cast or missing view is swallowed by the
            // catch, and no snackbar appears.
            Snackbar snackbar = Snackbar.make(((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
            int snackbarTextId = R.id.snackbar_text;
            int snackbarTextColor = Color.parseColor("#efd539");
            TextView textView = snackbar.getView().findViewById(snackbarTextId);
            textView.setTextColor(snackbarTextColor);
            snackbar.show();
        } catch (Exception e) {
        }
    }
    public boolean isConnected() {
        // Delegates to InternetConnection.checkConnection with the adapter's context.
        return InternetConnection.checkConnection(context);
    }
}
