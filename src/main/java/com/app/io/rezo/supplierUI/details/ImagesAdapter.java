/*
 * Shows an advert's image slots in a RecyclerView, one tile per slot, each with a picture, a
 * camera icon, an add icon and a delete icon. onBindViewHolder loads a filled slot's Uri into the
 * picture with Glide, or shows the camera icon for an empty slot. Every tap goes to the
 * ImageClickAdapter passed to the constructor, together with the item's position.
 */
package com.app.io.rezo.supplierUI.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.supplier.ImageAdapterPojo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder> {
    /**
     * Holds the item view inflated most recently; each onCreateViewHolder call overwrites it.
     */
    View view;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The four views are looked up once per holder and then reused each time the holder is
         * rebound to another position.
         */
        AppCompatImageView advert_img,cam,addIcon,delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            advert_img=itemView.findViewById(R.id.advert_img);
            cam=itemView.findViewById(R.id.cam);
            addIcon=itemView.findViewById(R.id.addIcon);
            delete=itemView.findViewById(R.id.delete);

        }
    }
    ArrayList<ImageAdapterPojo> mList;
    ImageClickAdapter click;
    Context context;
    /**
     * The adapter keeps the caller's list itself, not a copy, so item count and binding follow
     * later changes to that list. context is passed to Glide, and binding throws if it is null.
     */
    public ImagesAdapter(ArrayList<ImageAdapterPojo>mList,Context context,ImageClickAdapter click){
        this.mList=mList;
        this.context=context;
        this.click=click;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         view= LayoutInflater.from(parent.getContext()).inflate(R.layout.imagesadapter,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ImageAdapterPojo pojo=mList.get(position);
        // A null Uri marks an empty slot. The camera icon is shown and advert_img is cleared of
        // what the holder showed before.
        if(pojo.getUri()==null){
        holder.cam.setVisibility(View.VISIBLE);
        Glide.with(Objects.requireNonNull(context)).clear(holder.advert_img);}
        else {
            Glide.with(Objects.requireNonNull(context)).load(pojo.getUri()).into(holder.advert_img);
            holder.cam.setVisibility(View.GONE);}
        // Each bind installs new listeners that replace those from the holder's previous position,
        // so a tap reports the position this bind received.
        holder.advert_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.imageClick(holder.advert_img,position);
            }
        });
        holder.cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.imageClick(holder.cam,position);
            }
        });
        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.imageClick(holder.addIcon,position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on delete for an empty slot is ignored. For a filled slot the listener is
                // told first, and then the picture is cleared at once, without waiting for a
                // rebind.
                if(pojo.getUri()!=null){
                    click.delete(position);
                    holder.advert_img.setImageBitmap(null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * imageClick receives the tapped view, so one handler can tell the image, camera and add icon
     * apart.
     */
    public interface ImageClickAdapter{
        public void imageClick(ImageView view,int pos);
        public void delete(int position);
    }
}
