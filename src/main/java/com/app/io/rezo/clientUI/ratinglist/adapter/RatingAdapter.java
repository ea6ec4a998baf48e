/*
 * Shows a list of client reviews in a RecyclerView. Each row is inflated from a data-bound layout
 * and kept in a holder. At bind time, the review at that position fills the row's comment,
 * formatted date, user name and star rating.
 */
package com.app.io.rezo.clientUI.ratinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.client.ClientReviewpojo;
import com.app.io.rezo.databinding.CustomReviewListBinding;
import com.app.io.rezo.utils.CommonUtils;

import java.text.ParseException;
import java.util.List;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.MyViewHolder> {

    /**
     * Only the reference is stored, so getItemCount and onBindViewHolder read the caller's list
     * directly, and changes to it show only after the adapter is notified.
     */
    private List<ClientReviewpojo.Data> list;
    Context context;
    CustomReviewListBinding binding;
    public RatingAdapter(List<ClientReviewpojo.Data> list,Context context) {
        this.list = list;
        this.context=context;
    }

    @Override
    public RatingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the binding goes
        // into the holder so binding rows needs no view lookups.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_review_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The position given by RecyclerView lies between zero and getItemCount minus one.
        ClientReviewpojo.Data data=list.get(position);

        holder.binding.viewerComment.setText(data.getComments());

        // If the created date fails to parse, the error is logged and the date text is emptied, so
        // a recycled row shows no other review's date.
        try {
            holder.binding.dateTime.setText(CommonUtils.formatDate(data.getCreatedDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.dateTime.setText("");
        }

        holder.binding.viewerName.setText(data.getUserName());
        holder.binding.customRating.setRating(data.getRating());

    }



    /**
     * Keeps the generated binding for one row, so its views are reached through fields each time
     * the row is rebound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomReviewListBinding binding;
        public MyViewHolder(CustomReviewListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding= itemBinding;
        }
    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    public int getItemCount() {
        return list.size();
    }
}
