/*
 * Turns a list of contacts into chat list rows and filters them by name as the user types.
 * allContacts holds the full list and contactUserlist holds what the rows show. Both start as the
 * caller's list, and the filter replaces contactUserlist with either a new list of matches or
 * allContacts itself. Each row shows the contact's name, last message, unread badge, and a send
 * time that is a clock time for today and a short date otherwise. Row taps go to
 * callbackClickUser, and removeItem and getData work on the displayed list, so RecyclerView
 * positions index it directly.
 */
package com.app.io.rezo.clientUI.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.datamodal.ContactByUserModel;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UserlistAdapter extends RecyclerView.Adapter<UserlistAdapter.MyVieWHolder> implements Filterable {
    View view;
    ArrayList<ContactByUserModel> contactUserlist;
    /**
     * allContacts keeps the unfiltered list, and contactUserlist is what is displayed and indexed by
     * position.
     */
    private ArrayList<ContactByUserModel> allContacts;
    Context context;
    callbackClickUser callbackClickUser;

    public UserlistAdapter(ArrayList<ContactByUserModel> contactUserlists, Context context, callbackClickUser callbackClickUser) {
        this.contactUserlist = contactUserlists;
        this.context = context;
        this.callbackClickUser = callbackClickUser;
        // Both fields start as the caller's list object, so unfiltered removals also change
        // allContacts and the activity's list.
        this.allContacts = contactUserlists;
        this.contactUserlist = contactUserlists;

    }

    @NonNull
    @Override
    public MyVieWHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);
        return new MyVieWHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVieWHolder holder, int position) {
        // Clients see the business name with the person's name in brackets, e.g. "Bakery(Ann)";
        // any other login type sees just the name. The type check ignores case.
        if (SessionManager.getInstance().getString("roday_login_type").equalsIgnoreCase("client")) {
            holder.tvUserName.setText(contactUserlist.get(position).getBussinessName() + "(" + contactUserlist.get(position).getName() + ")");
        } else {
            holder.tvUserName.setText(contactUserlist.get(position).getName());
        }
        // Cleared first so a recycled row never keeps the previous contact's time when this one
        // has none.
        holder.tvUserTime.setText("");
        if (contactUserlist.get(position).getLastMessage() != null && contactUserlist.get(position).getLastMessage().getSendTime() != null) {
            // If parsing fails, date stays null and the time label stays empty for this bind.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(contactUserlist.get(position).getLastMessage().getSendTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Today's date as a yyyy-MM-dd string is compared with the message's date in the same
            // form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String firebaseMyDate = dateFormat.format(new Date());
            Log.e("MyDate", firebaseMyDate);
            SimpleDateFormat format1 = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yy");
            SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
            if (date != null) {
                String sendTime = format1.format(date);
                String sendDate = format2.format(date);
                String sendTimeCheck = format3.format(date);
                // On the same day the label is the clock time, e.g. "03:15 PM"; on any other day
                // it is the day, short month and two-digit year.
                if (sendTimeCheck.equals(firebaseMyDate)) {
                    holder.tvUserTime.setText(String.valueOf(sendTime));
                } else {
                    holder.tvUserTime.setText(sendDate);
                }
            }
        }
        if (contactUserlist.get(position).getLastMessage() != null) {

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_user_chat);
            Glide.with(context).load(contactUserlist.get(position).getUserImage()).apply(options.circleCrop()).into(holder.imvUserlistImage);
            // Any message type other than exactly "Text" is labelled "Photo".
            if (contactUserlist.get(position).getLastMessage().getMessageType().equals("Text")) {
                holder.tvUserlastMessage.setText(contactUserlist.get(position).getLastMessage().getTextMessage());
                // A zero count hides the badge and any other value is shown as is; hiding is
                // needed because the row may be recycled from one that showed a count.
                if (contactUserlist.get(position).getUnreadMesages() == 0) {
                    holder.tvUnreadCount.setVisibility(View.GONE);
                } else {
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                    holder.tvUnreadCount.setText(String.valueOf(contactUserlist.get(position).getUnreadMesages()));
                }

            } else {
                holder.tvUserlastMessage.setText("Photo");
                if (contactUserlist.get(position).getUnreadMesages() == 0) {
                    holder.tvUnreadCount.setVisibility(View.GONE);
                } else {
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                    holder.tvUnreadCount.setText(String.valueOf(contactUserlist.get(position).getUnreadMesages()));
                }
            }

        } else {
            // A contact with no last message still gets its picture, but the message text and
            // badge are cleared.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_user_chat);
            Glide.with(context).load(contactUserlist.get(position).getUserImage()).apply(options.circleCrop()).into(holder.imvUserlistImage);
            holder.tvUserlastMessage.setText("");
            holder.tvUnreadCount.setVisibility(View.GONE);
        }
        // The contact is read at the row's current position when the click happens, after any
        // later removal or filtering.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row has left the adapter, for example just after removal,
                // so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return;
                callbackClickUser.onUserClick(contactUserlist.get(position).getId(),
                        contactUserlist.get(position).getName(),
                        contactUserlist.get(position).getUserImage(),
                        contactUserlist.get(position).getUserType(),
                        contactUserlist.get(position).getAdvertID(),
                        contactUserlist.get(position).getBussinessName());
            }
        });
    }


    @Override
    public int getItemCount() {
        return contactUserlist.size();
    }

    class MyVieWHolder extends RecyclerView.ViewHolder {
        TextView tvUserName, tvUserlastMessage, tvUnreadCount, tvUserTime;
        ImageView imvUserlistImage;

        public MyVieWHolder(@NonNull View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUsersNames);
            tvUserlastMessage = itemView.findViewById(R.id.tvUserlastMessage);
            tvUnreadCount = itemView.findViewById(R.id.tvUnreadCount);
            tvUserTime = itemView.findViewById(R.id.tvUserTime);
            imvUserlistImage = itemView.findViewById(R.id.imvUserlistImage);
        }
    }

    @Override
    public Filter getFilter() {
        return contactFilter;
    }


    private Filter contactFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on a background thread. Matching is a case-insensitive substring test on
            // business name or name, e.g. "ann" matches "Ann" or "Joanna"; both names must be
            // non-null or toLowerCase throws.
            String charString = constraint.toString();
            ArrayList<ContactByUserModel> filteredList = new ArrayList<>();
            if (charString.isEmpty()) {
                // An empty query hands back allContacts itself, not a copy, so after publishing
                // both fields are again the same list.
                filteredList = allContacts;
            } else {
                for (ContactByUserModel name : allContacts) {
                    if (name.getBussinessName().toLowerCase().contains(charString.toLowerCase()) || name.getName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(name);
                    }
                }
            }
            // The displayed list changes only in publishResults, on the main thread.
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            contactUserlist = (ArrayList<ContactByUserModel>) results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * The position indexes the displayed list, which may be filtered; the contact leaves the
     * unfiltered list too.
     */
    public void removeItem(int position) {
        // contactUserlist.remove(position) returns the removed contact, which is then removed from
        // allContacts by object; while no filter is active both fields are one list, so the
        // contact is already gone after the inner call.
        allContacts.remove(contactUserlist.remove(position));
        // notify the item removed by position
        notifyItemRemoved(position);
    }

    /**
     * Inserts into the displayed list, which is allContacts itself while no filter is active.
     */
    public void restoreItem(ContactByUserModel item, int position) {
        contactUserlist.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    /**
     * Returns the displayed list itself, so its indexes match adapter positions and changes to it
     * change the rows' data.
     */
    public ArrayList<ContactByUserModel> getData() {
        return contactUserlist;
    }
}
