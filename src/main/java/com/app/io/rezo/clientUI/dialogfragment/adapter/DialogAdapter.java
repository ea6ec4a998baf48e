/*
 * Binds a list of ServiceModal rows for the services dialog, and each row shows its category name.
 * Tapping a row passes that row's id to the loadfragment target and then dismisses the dialog, so
 * the pick is reported before the dialog closes.
 */
package com.app.io.rezo.clientUI.dialogfragment.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.dialogfragment.ServicesFragmentDialog;
import com.app.io.rezo.databinding.CustomdialoglistBinding;
import com.app.io.rezo.datamodal.ServiceModal;

import java.util.ArrayList;
import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.MyViewHolder> {
    List<ServiceModal> c_list = new ArrayList<>();
    ServicesFragmentDialog dialog;
    /**
     * Holds only the most recently inflated row binding; each holder keeps its own.
     */
    CustomdialoglistBinding binding;
    public ServicesFragmentDialog.loadfragment loadid;


    public DialogAdapter(List<ServiceModal> list, ServicesFragmentDialog servicesFragmentDialog, ServicesFragmentDialog.loadfragment loadfragment) {
        // The given list is used directly as the backing data, and its size is the item count.
        this.c_list = list;
        this.dialog = servicesFragmentDialog;
        this.loadid = loadfragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.customdialoglist, viewGroup, false);
        return new MyViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.txtSubcategory.setText(c_list.get(position).getCategory());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound.
                loadid.setId(c_list.get(position).getId());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        Log.e("size", c_list.size() + "");
        // Every position reports the same value, the list size, so all rows share one view type;
        // each call also logs that size.
        return c_list.size();
    }

    @Override
    public int getItemCount() {
        return c_list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomdialoglistBinding binding;

        public MyViewHolder(@NonNull CustomdialoglistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
