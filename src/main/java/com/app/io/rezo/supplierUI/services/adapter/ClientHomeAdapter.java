/*
 * Shows a RecyclerView of adverts, one custom_service_item row per entry in list. Each row shows
 * text fields, a star rating, online and favourite icons and an image pager. Holders are marked
 * non-recyclable, so each visible row gets a fresh holder whose views start from the layout's
 * defaults. The phone listener is attached once per holder, while the details and favourite-icon
 * listeners are attached on every bind. addFavourite and removeFavourite call the API with the
 * session access token and lat_lng; after a successful reply they change the advert's status in
 * list and redraw every row. Network calls are made only when isConnected reports a connection.
 */
package com.app.io.rezo.supplierUI.services.adapter;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.network.InternetConnection;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFavPojo;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetAdvert;
import com.app.io.rezo.api.retrofit_pojo.client.RomeveFromFavPojo;
import com.app.io.rezo.clientUI.detail.Client_DetailsActivity;
import com.app.io.rezo.clientUI.nearby.adapter.ViewPagerAdapter;
import com.app.io.rezo.datamodal.StatesModal;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.android.material.snackbar.Snackbar;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds each ClientGetAdvert.Body to a custom_service_item row. A row's favourite icons follow
 * getStatus(), which addFavourite sets to 1 and removeFavourite sets to 0 after a successful call.
 */
public class ClientHomeAdapter extends RecyclerView.Adapter<ClientHomeAdapter.MyViewHolder> {

    /**
     * Positions from binds, clicks and favourite callbacks all index this list. getItemCount reads
     * its size live, so changes show after a notify call.
     */
    public List<ClientGetAdvert.Body> list;

    /**
     * Static, so each new adapter replaces the context used by every instance. It is used for
     * starting activities, toasts, pager adapters and the connection check.
     */
    static Context context;
    List<StatesModal> items;
    /**
     * Overwritten with the advert id, as text, on each details tap.
     */
    String id = "";
    /**
     * lat_lng is sent with both favourite requests. token is re-read from the session in
     * addFavourite before each call.
     */
    String lat_lng, token;

    /**
     * The caller's list is kept by reference, not copied, so the caller and the favourite
     * callbacks share the same entries.
     */
    public ClientHomeAdapter(List<ClientGetAdvert.Body> list, Context context, String lat_lng) {
        this.list = list;
        this.context = context;
        this.lat_lng = lat_lng;
        this.items = new ArrayList();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView head, timing, type, desc, distance, call, address, tv_view, totalUsers;
        ImageView img_online,imageview_active,imageview_inactive;
        android.widget.RatingBar ratingBar;
        ImageView star;
        ViewPagerIndicator pager_indicator;
        ViewPager viewPager;
        FrameLayout fl_image;
        public MyViewHolder(View view) {
            super(view);
            // Non-recyclable holders are not returned to the pool for reuse, so onCreateViewHolder
            // runs for each row that comes into view and stale icons or pagers are never carried
            // over.
            setIsRecyclable(false);
            head = view.findViewById(R.id.heading);
            desc = view.findViewById(R.id.type_des);
            timing = view.findViewById(R.id.timing);
            distance = view.findViewById(R.id.distance);
            totalUsers=view.findViewById(R.id.totalUsers);
            type = view.findViewById(R.id.type);
            viewPager = view.findViewById(R.id.viewPagerHome);
            pager_indicator = view.findViewById(R.id.pager_indicatorHome);
            call = view.findViewById(R.id.call);
            star = view.findViewById(R.id.star);
            address = view.findViewById(R.id.type_address);
            ratingBar=view.findViewById(R.id.ratingBar);
            totalUsers=view.findViewById(R.id.totalUsers);
            img_online=view.findViewById(R.id.img_online);
            tv_view=view.findViewById(R.id.tv_view);
            imageview_active=view.findViewById(R.id.imageview_active);
            imageview_inactive=view.findViewById(R.id.imageview_inactive);
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dial the phone number of the advert bound to this row
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) is reported while the holder is detached or waiting for
                    // layout. Returning here avoids list.get(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // Uri.encode escapes characters such as spaces or '#' so the tel: URI parses
                    // intact.
                    callIntent.setData(Uri.parse("tel:" + Uri.encode(list.get(position).getAdvertPhone())));
                    // NEW_TASK lets the static context start the dialer even when it is not an
                    // Activity.
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(callIntent);


                }
            });
        }
    }

    @Override
    public ClientHomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Passing parent gives the row its layout params. attach is false because RecyclerView
        // adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_service_item, parent, false);

        return new ClientHomeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClientHomeAdapter.MyViewHolder holder, final int position)  {

        // advert and position are fixed at bind time. The details click below uses these
        // values, not the current adapter position.
        final ClientGetAdvert.Body advert = list.get(position);
        holder.head.setText(advert.getAdvertTitle());
        holder.desc.setText(advert.getAdvertDescription());
        // The address must be non-null, since trim is called on it. Leading and trailing spaces
        // are removed before display.
        holder.address.setText(advert.getAdvertAddress().trim());

        // Only status 1 shows the active favourite icon; any other value shows the inactive one.
        if(advert.getStatus()==1){
            holder.imageview_active.setVisibility(View.VISIBLE);
            holder.imageview_inactive.setVisibility(View.GONE);
        }else{
            holder.imageview_inactive.setVisibility(View.VISIBLE);
            holder.imageview_active.setVisibility(View.GONE);
        }

        // Only advertStatus 1 shows the online marker; any other value hides it.
        if(advert.getAdvertStatus()==1){
            holder.img_online.setVisibility(View.VISIBLE);
        }else{
            holder.img_online.setVisibility(View.GONE);
        }

        holder.call.setText(advert.getAdvertPhone());
        // If formatDate throws ParseException, the timing view keeps the layout's default text.
        try {
            holder.timing.setText(CommonUtils.formatDate(advert.getCreatedDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The rating goes through its text form, e.g. a value that prints as 4.5 becomes 4.5f.
        // Text that is not numeric would throw NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(String.valueOf(advert.getRatings())));
        // For example, 12 users displays as "(12)".
        holder.totalUsers.setText("("+ Integer.toString(advert.getTotalUsers())+")");

        // Names are collected in API order. An empty sub-category list leaves advertSubCategory
        // empty.
        List<String>advertSubCategory=new ArrayList<>();
        for (ClientGetAdvert.SubCategoryName subCategory :advert.getSubCategoryName()){
            advertSubCategory.add(subCategory.getName());
        }

        holder.type.setText(CommonUtils.convertInToString(advertSubCategory));
        // The rounded distance is followed by " KM", e.g. 3.5 gives "3.5 KM".
        holder.distance.setText(String.valueOf(CommonUtils.round(advert.getDistance()))+" KM");

        holder.tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id = String.valueOf(list.get(position).getAdvertId());
                Intent intent = new Intent(context, Client_DetailsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("type", "homelist");
                // advert must be Serializable for putSerializable. The details screen receives it
                // under "contract", with "type" set to "homelist".
                bundle.putSerializable("contract", advert);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Animatoo.animateSlideLeft(context);
            }
        });


        try {
            // With no images, the pager still gets a one-entry adapter, and the indicator is
            // hidden. A null image list throws before any adapter is set, and the catch below logs
            // it.
            if (advert.getAdvert_image().size() == 0) {
                ArrayList<String> imageURls = new ArrayList<>();
                imageURls.add("R.drawable_toolbar_icon");

                holder.pager_indicator.setVisibility(View.GONE);
                ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(context, imageURls);
                holder.viewPager.setAdapter(pagerAdapter);
                holder.pager_indicator.setPager(holder.viewPager);


            } else {
                // The URLs are copied into a new list, so the pager adapter does not hold the
                // advert's own list.
                ArrayList<String> imageURls = new ArrayList<>();
                imageURls.addAll(advert.getAdvert_image());

                    holder.pager_indicator.setVisibility(View.VISIBLE);
                    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(context, imageURls);
                    holder.viewPager.setAdapter(pagerAdapter);
                    holder.pager_indicator.setPager(holder.viewPager);
            }


        } catch (NullPointerException ne) {
            Log.e("Exception", ne.getLocalizedMessage());
        }

        // Tapping either favourite icon only shows a message. addFavourite and removeFavourite are not called
        // from the row.
        holder.imageview_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, context.getString(R.string.supplierCheckFav), Toast.LENGTH_SHORT).show();

            }
        });
        holder.imageview_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, context.getString(R.string.supplierCheckFav), Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * pos must stay a valid index into list until the reply arrives, because the callback indexes
     * list again.
     */
    public void addFavourite(final int pos) {
        token = SessionManager.getInstance().getString("rodar_user_access_token");

        // When offline, no request is sent and no message is shown.
        if (isConnected()) {
            RetroInterface mApiInterface = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            Call<ClientFavPojo> call = mApiInterface.addFavourite(lat_lng, String.valueOf(list.get(pos).getAdvertId()));

            call.enqueue(new Callback<ClientFavPojo>() {
                @Override
                public void onResponse(Call<ClientFavPojo> call, Response<ClientFavPojo> response) {
                    // A 2xx status and a non-null body are both required. Otherwise, and in
                    // onFailure, the status is left unchanged.
                    if (response.body() != null && response.isSuccessful()) {

                        list.get(pos).setStatus(1);
                        // Retrofit runs enqueue callbacks on the Android main thread, where
                        // notifyDataSetChanged must be called. The rebind then reads the new
                        // status and swaps the icons.
                        notifyDataSetChanged();

                    }

                }

                @Override
                public void onFailure(Call<ClientFavPojo> call, Throwable t) {
                    Log.e("Apinothit", "" + t);
                }
            });
        }
    }

    /**
     * Mirror of addFavourite: removes the favourite and sets status 0 only after a successful response with
     * a body.
     */
    public void removeFavourite(final int pos) {
        if (isConnected()) {
            // The token is read straight from the session and the token field is left as it is.
            RetroInterface api = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            Call<RomeveFromFavPojo> call = api.removeFavourite(lat_lng, String.valueOf(list.get(pos).getAdvertId()));
            call.enqueue(new Callback<RomeveFromFavPojo>() {
                @Override
                public void onResponse(Call<RomeveFromFavPojo> call, Response<RomeveFromFavPojo> response) {
                    if (response.body() != null && response.isSuccessful()) {

                        list.get(pos).setStatus(0);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<RomeveFromFavPojo> call, Throwable t) {
                    Log.e("Api Failure", "" + t);
                }
            });

        }
    }

    public void showSnackBar(String message) {
        try {
            // context must be an Activity. A failed cast, or any other exception, is swallowed, so
            // no snackbar appears.
            final Snackbar snackbar = Snackbar.make(((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            int color = Color.parseColor("#efd539");
            // The message text view is looked up by snackbar_text so its colour can be set to the
            // parsed hex value.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(color);
            snackbar.show();
        } catch (Exception e) {

        }

    }



    public boolean isConnected() {
        return InternetConnection.checkConnection(context);
    }


}
