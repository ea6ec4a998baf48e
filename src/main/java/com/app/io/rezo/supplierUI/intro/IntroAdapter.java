/*
 * Serves the intro pages to a ViewPager. The page count comes from images alone, so headings and
 * descriptions need at least as many entries, or instantiateItem throws
 * ArrayIndexOutOfBoundsException. Each page's view is also the key object the pager tracks, which
 * is why isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.app.io.rezo.supplierUI.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.io.rezo.R;

/**
 * One intro page per image, with the heading and description of the same index.
 */
public class IntroAdapter extends PagerAdapter {

    Context context;
    int[] images;
    String[] headings, descriptions;

    public IntroAdapter(Context context, int[] images, String[] headings, String[] descriptions) {
        this.context = context;
        this.images = images;
        this.headings = headings;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        // An empty images array gives a pager with no pages.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and then added by hand, so the page view
        // itself, not the container, is returned as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.intro_slide_item, container, false);
        ((ImageView) view.findViewById(R.id.iv_intro_image)).setImageResource(images[position]);
        ((TextView) view.findViewById(R.id.tv_intro_heading)).setText(headings[position]);
        ((TextView) view.findViewById(R.id.tv_intro_description)).setText(descriptions[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
