/*
 * Binds advert rows for a RecyclerView and lets the user dial, open details and toggle a
 * favourite; each row shows the title, description, address, phone, created date, rating,
 * subcategories, distance and an image pager. onBindViewHolder fills a MyViewHolder from one entry
 * in list and wires its click listeners. The favourite icons call addFavourite or removeFavourite,
 * which send an authenticated Retrofit request and, on a successful reply, write the advert's
 * status back into list and refresh. The static context is shared by the adapter, its holders and
 * every click handler, and is used to start activities, check connectivity and show the snackbar.
 */
package com.app.io.rezo.clientUI.services.adapter;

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
import android.widget.RatingBar;
import android.widget.TextView;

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

public class ClientHomeAdapter extends RecyclerView.Adapter<ClientHomeAdapter.MyViewHolder> {
    /**
     * The adapter's backing list; getItemCount, binding and both favourite callbacks all read it
     * by index.
     */
    public List<ClientGetAdvert.Body> list;
    /**
     * Static, so it is shared by every instance of this adapter; all rows use the context of the
     * most recently constructed adapter to start activities.
     */
    static Context context;
    /**
     * Set to the tapped advert's id when the details button is clicked.
     */
    String id="";
    List<StatesModal> items;
    /**
     * token holds the access token read in addFavourite; lat_lng is the caller's location string,
     * sent with every favourite request.
     */
    String token,lat_lng;



    /**
     * Keeps the caller's list itself, so status changes made by addFavourite and removeFavourite show up in it
     * too.
     */
    public ClientHomeAdapter(List<ClientGetAdvert.Body> resList, Context context,String lat_lng) {
        this.list = resList;
        this.context = context;
        this.lat_lng = lat_lng;
        items = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_service_item, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture advert, so the details screen receives this exact object.
        final ClientGetAdvert.Body advert = list.get(position);
        holder.head.setText(advert.getAdvertTitle());
        holder.desc.setText(advert.getAdvertDescription());
        holder.address.setText(advert.getAdvertAddress().trim());

        // Status 1 is set by addFavourite and 0 by removeFavourite, so it means favourited: the filled icon
        // shows.
        if (advert.getStatus() == 1) {
            holder.imageview_active.setVisibility(View.VISIBLE);
            holder.imageview_inactive.setVisibility(View.GONE);
        } else {
            holder.imageview_inactive.setVisibility(View.VISIBLE);
            holder.imageview_active.setVisibility(View.GONE);
        }

        // An advertStatus of 1 shows the online marker; any other value hides it.
        if (advert.getAdvertStatus() == 1) {
            holder.img_online.setVisibility(View.VISIBLE);
        } else {
            holder.img_online.setVisibility(View.GONE);
        }
        holder.call.setText(advert.getAdvertPhone());
        try {

            // If the created date can't be parsed, the stack trace is printed and the timing text
            // is set to empty.
            holder.timing.setText(CommonUtils.formatDate(advert.getCreatedDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.timing.setText("");
        }
        // The rating goes through its string form and is parsed back; for example 3.5 becomes
        // "3.5" and then 3.5f for the bar.
        holder.ratingBar.setRating(Float.parseFloat(String.valueOf(advert.getRatings())));
        // The number of raters is shown in parentheses; for example 12 becomes "(12)".
        holder.totalUsers.setText("("+Integer.toString(advert.getTotalUsers())+")");

        // Collects each subcategory's name in order so that CommonUtils.convertInToString can make
        // one label from them; with no subcategories it receives an empty list.
        List<String> subCatogoryList = new ArrayList<>();
        for (ClientGetAdvert.SubCategoryName subCategoryName : advert.getSubCategoryName()) {
            subCatogoryList.add(subCategoryName.getName());

        }

        holder.type.setText(CommonUtils.convertInToString(subCatogoryList));
        // The distance is rounded by CommonUtils.round and given the suffix " KM".
        holder.distance.setText(String.valueOf(CommonUtils.round(advert.getDistance()))+" KM");
        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id = String.valueOf(list.get(position).getAdvertId());
                Intent intent = new Intent(context, Client_DetailsActivity.class);
                Bundle bundle = new Bundle();
                // The details screen gets "homelist" as its type and the whole advert, serialized
                // under the "contract" key.
                intent.putExtra("type", "homelist");
                bundle.putSerializable("contract", advert);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is required because the shared context may not be an
                // Activity, and Android needs this flag to start an activity from a non-Activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Animatoo.animateSlideLeft(context);
            }

        });

        // A null image list throws a NullPointerException here; it is caught and logged, and this
        // row's pager is left without an adapter.
        try {
            // With no images, a one-element list is passed so ViewPagerAdapter never receives an
            // empty list, and the dot indicator is hidden; otherwise the advert's images are
            // copied in and the indicator is shown.
            if (advert.getAdvert_image().size() == 0) {
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add("R.drawable_toolbar_icon");
                holder.pager_indicator.setVisibility(View.GONE);
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(context, imageList);
                holder.viewPager.setAdapter(viewPagerAdapter);
                holder.pager_indicator.setPager(holder.viewPager);
            } else {
                ArrayList<String> imageList = new ArrayList<>();
                imageList.addAll(advert.getAdvert_image());
                holder.pager_indicator.setVisibility(View.VISIBLE);
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(context, imageList);
                holder.viewPager.setAdapter(viewPagerAdapter);
                holder.pager_indicator.setPager(holder.viewPager);
            }
        } catch (NullPointerException e) {
            Log.e("Exception", e.getLocalizedMessage());
        }


        // To unfavourite, removeFavourite starts the request and the icons swap at once; the
        // advert's status only becomes 0 when the server replies successfully, after which
        // notifyDataSetChanged redraws the row from it.
        holder.imageview_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFavourite(position);
                notifyDataSetChanged();
                holder.imageview_inactive.setVisibility(View.VISIBLE);
                holder.imageview_active.setVisibility(View.GONE);
            }
        });


        // Favouriting follows the same pattern in reverse, and the status is set to 1 on a
        // successful reply.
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
        return list.size();
    }

    /**
     * Holds one row's views; the dial listener is set only once, here, because it reads the number
     * from the call text when tapped rather than from the advert.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView head, desc, timing, distance, type;
        TextView call, address;
        TextView totalUsers;
        ImageView star;
        RatingBar ratingBar;
        ImageView imageview_active, imageview_inactive;
        ImageView img_online;
        TextView viewDetail;
        ViewPagerIndicator pager_indicator;
        ViewPager viewPager;


        public MyViewHolder(View view) {
            super(view);
            // Holders are not recyclable, so RecyclerView does not rebind this holder to another
            // position, and the position captured by the listeners in onBindViewHolder stays with
            // this row.
            setIsRecyclable(false);
            head = view.findViewById(R.id.heading);
            desc = view.findViewById(R.id.type_des);
            timing = view.findViewById(R.id.timing);
            distance = view.findViewById(R.id.distance);
            type = view.findViewById(R.id.type);
            pager_indicator = view.findViewById(R.id.pager_indicatorHome);
            viewPager = view.findViewById(R.id.viewPagerHome);

            call = view.findViewById(R.id.call);
            star = view.findViewById(R.id.star);
            address = view.findViewById(R.id.type_address);
            ratingBar = view.findViewById(R.id.ratingBar);
            totalUsers = view.findViewById(R.id.totalUsers);
            img_online = view.findViewById(R.id.img_online);
            viewDetail = view.findViewById(R.id.tv_view);
            imageview_active = view.findViewById(R.id.imageview_active);
            imageview_inactive = view.findViewById(R.id.imageview_inactive);
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // dial the phone number shown on this item
                    intent.setData(Uri.parse("tel:" + Uri.encode(call.getText().toString())));
                    // The new-task flag is needed here for the same reason as for the details
                    // screen: the shared context may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }

            });

        }

    }



    /**
     * Marks the advert at pos as a favourite on the server; the access token is read from the
     * session on each call, and when offline nothing is sent and nothing changes. The request
     * carries lat_lng and the advert id as a string.
     */
    public void addFavourite(int pos) {
        token = SessionManager.getInstance().getString("rodar_user_access_token");
        if (isConnected()) {
            RetroInterface retrofitInterface = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            retrofitInterface.addFavourite(lat_lng, String.valueOf(list.get(pos).getAdvertId())).enqueue(new Callback<ClientFavPojo>() {
                @Override
                public void onResponse(Call<ClientFavPojo> call, Response<ClientFavPojo> response) {
                    // Status becomes 1 only for a successful reply with a body; list.get(pos) is
                    // looked up again when the reply arrives, so pos must still index the same
                    // advert.
                    if (response.body() != null&&response.isSuccessful()) {
                        list.get(pos).setStatus(1);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ClientFavPojo> call, Throwable t) {
                    // Failures are only logged, and the status stays as it was.
                    Log.e("Apinothit", "" + t);
                }
            });
        }
    }


     /**
      * Mirror of addFavourite: on a successful reply status becomes 0; offline or on failure the status is
      * left unchanged.
      */
     public void removeFavourite(int pos) {

        if (isConnected()) {
            // Reads the token from the session directly instead of through the token field.
            RetroInterface retrofitInterface = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            retrofitInterface.removeFavourite(lat_lng, String.valueOf(list.get(pos).getAdvertId())).enqueue(new Callback<RomeveFromFavPojo>() {

                @Override
                public void onResponse(Call<RomeveFromFavPojo> call, Response<RomeveFromFavPojo> response) {
                    if (response.body() != null&&response.isSuccessful()) {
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


    /**
     * Shows msg in a long snackbar over the activity's content view, with yellow text; the context
     * is cast to Activity, and any exception, such as a ClassCastException when it is not one, is
     * swallowed so no snackbar shows.
     */
    public void showSnackBar(String msg) {
        try {
            Snackbar snackbar = Snackbar.make(((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
            int colorActionText = Color.parseColor("#efd539");
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(colorActionText);
            snackbar.show();
        } catch (Exception e) {
        }
    }

    /**
     * Delegates to InternetConnection.checkConnection with the shared static context; both
     * favourite methods send nothing when this returns false.
     */
    public boolean isConnected() {

        return InternetConnection.checkConnection(context);

    }

}
