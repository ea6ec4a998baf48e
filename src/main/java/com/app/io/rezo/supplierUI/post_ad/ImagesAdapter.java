/*
 * Shows a horizontal strip of image slots, each an ImageAdapterPojo whose Uri is null when the
 * slot is empty. onBindViewHolder loads a filled slot with Glide or shows the camera icon for an
 * empty one. It forwards taps to the host through ImageClickAdapter along with the slot index. The
 * host owns the list: it changes the Uris and then triggers a rebind.
 */
package com.app.io.rezo.supplierUI.post_ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.supplier.ImageAdapterPojo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder> {
    ArrayList<ImageAdapterPojo> mList;
    Context context;
    View view;
    ImageClickAdapter click;


    public ImagesAdapter(ArrayList<ImageAdapterPojo> mList, Context context, ImageClickAdapter click) {
        this.mList = mList;
        this.context = context;
        this.click = click;
    }

    /**
     * Implemented by the host: imageClick passes the tapped view and the slot index, and delete
     * passes only the index.
     */
    public interface ImageClickAdapter {
        void imageClick(ImageView imageview, int pos);

        void delete(int pos);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.imagesadapter, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImageAdapterPojo pojo = mList.get(position);

        // An empty slot shows the camera icon; the image view is cleared of an image (or a load)
        // left from the slot this holder showed before.
        if (pojo.getUri() == null) {
            holder.cam.setVisibility(View.VISIBLE);
            Glide.with(Objects.requireNonNull(context)).clear(holder.advert_img);
        } else {
            Objects.requireNonNull(context);
            Glide.with(context).load(pojo.getUri())
                    .into(holder.advert_img);
            holder.cam.setVisibility(View.GONE);
        }
        // Each listener captures position at bind time; the host's notifyDataSetChanged rebinds
        // every row, which refreshes these indexes.
        holder.advert_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.imageClick(holder.advert_img, position);
            }
        });
        holder.cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.imageClick(holder.cam, position);
            }
        });
        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.imageClick(holder.addIcon, position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host clears the slot's Uri first; the bitmap is then cleared here, so the
                // old image disappears before the rebind.
                click.delete(position);
                holder.advert_img.setImageBitmap(null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry, empty slots included; the post-ad screen creates five.
        return mList.size();
    }

    /**
     * Holds the four image views of one row: the ad image, the camera placeholder, the add icon
     * and the delete icon.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView advert_img, cam, addIcon, delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            advert_img = itemView.findViewById(R.id.advert_img);
            cam = itemView.findViewById(R.id.cam);
            addIcon = itemView.findViewById(R.id.addIcon);
            delete = itemView.findViewById(R.id.delete);

        }
    }
}
