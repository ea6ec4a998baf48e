/*
 * PagerAdapter for a ViewPager: each page inflates sliding_image_item and loads the URL at its
 * position into iv_full_image with Glide. The inflated view itself is the key object the pager
 * tracks, which is why isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package com.app.io.rezo.clientUI;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.io.rezo.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The full-screen gallery: one page per image URL, as given.
 */
public class SlidingImage_Adapter extends PagerAdapter {

    Context context;
    /**
     * Held by reference, not copied; after changing this list call notifyDataSetChanged, since
     * getCount reads its size.
     */
    ArrayList<String> images;

    public SlidingImage_Adapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.sliding_image_item, container, false);
        ImageView image = view.findViewById(R.id.iv_full_image);
        Glide.with(context).load(images.get(position)).into(image);
        // The page must be attached to the container before it is returned, because the pager
        // expects instantiateItem to have added it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This cast works because instantiateItem returned the view itself as the key.
        container.removeView((View) object);
    }
}
