/*
 * Shows each notification's creation time and message as one row. A tap on a row of type "1" or
 * "2" passes its advert id to the NotificationClick listener; taps on any other type do nothing.
 * The adapter keeps the caller's list object instead of a copy, so getData and removeItem work on
 * that same list.
 */
package com.app.io.rezo.supplierUI.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.supplier.NotifictaionResponse;

import java.util.ArrayList;

public class NotifictaionAdapter extends RecyclerView.Adapter<NotifictaionAdapter.MyViewHolder> {
    /**
     * This is the list passed to the constructor; the owner's changes to it appear after a notify
     * call.
     */
    ArrayList<NotifictaionResponse.BodyBean> mList;
    Context context;
    /**
     * Holds only the most recently inflated row view.
     */
    View view;
    NotificationClick click;
    boolean isSupplier;

    public NotifictaionAdapter(ArrayList<NotifictaionResponse.BodyBean> mList, Context context, boolean isSupplier, NotificationClick click) {
        this.mList = mList;
        this.context = context;
        this.isSupplier = isSupplier;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notificationadapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        final NotifictaionResponse.BodyBean pojo = mList.get(i);
        holder.time.setText(pojo.getCreated_at());
        holder.title.setText(pojo.getNotification_message());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares without regard to case. For example, type "2" opens details, while type
                // "3" ignores the tap.
                if (pojo.getNotification_type().equalsIgnoreCase("1") || pojo.getNotification_type().equalsIgnoreCase("2")) {
                    click.click(pojo.getAdvert_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    /**
     * Returns the live list, not a copy, so the caller can look up the item behind a swiped row.
     */
    public ArrayList<NotifictaionResponse.BodyBean> getData() {
        return mList;
    }

    /**
     * The position must be inside the list. It removes the item from the shared list and animates
     * just that row out.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Package-private; the fragment implements it to open the detail screen for an advert id.
     */
    interface NotificationClick {
        void click(int id);
    }
}
