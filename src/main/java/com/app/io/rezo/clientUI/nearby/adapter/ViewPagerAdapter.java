/*
 * Pages through advert images given as file names, loading each with Glide from the API base URL
 * plus "images/", with the toolbar icon as placeholder and error image. Tapping an image opens the
 * full-screen viewer with every URL in the list, unless the first item is the
 * "R.drawable_toolbar_icon" marker that the row adapter uses for adverts without images.
 * instantiateItem adds each page to the container and destroyItem removes it.
 */
package com.app.io.rezo.clientUI.nearby.adapter;

import com.app.io.rezo.api.retrofit.RetroClient;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ViewFullImageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<String> mSliderItems;
    /**
     * Overwritten on every instantiateItem, so it only points at the most recently created page's
     * image.
     */
    ImageView imageView  ;

    public ViewPagerAdapter(Context context, List<String> mSliderItems) {
        this.context = context;
        this.mSliderItems = mSliderItems;
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, because the page is added to the container at the end of this
        // method.
        View view = layoutInflater.inflate(R.layout.image_slider_layout_item, null);
        imageView = view.findViewById(R.id.iv_auto_image_slider);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.toolbar_icon)
                .error(R.drawable.toolbar_icon);
        // For an empty list the bundled icon is loaded directly, without the shared request
        // options.
        if(mSliderItems.size()==0){
            Glide.with(context).load(R.drawable.toolbar_icon).into(imageView);
        }else {
            Glide.with(context).applyDefaultRequestOptions(requestOptions).load(RetroClient.BASE_URL + "images/" + mSliderItems.get(position)).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first item is checked for the marker. Example: ["a.jpg","b.jpg"] sends
                // two URLs, BASE_URL+"images/a.jpg" and BASE_URL+"images/b.jpg", with title
                // "Client".
                if(!mSliderItems.get(0).contains("R.drawable_toolbar_icon")){
                    if(mSliderItems.get(0)!=null&&!mSliderItems.get(0).trim().isEmpty()) {
                        ArrayList<String> slideImages = new ArrayList<>();

                        for (int i = 0; i <mSliderItems.size(); i++) {
                            slideImages.add(RetroClient.BASE_URL + "images/" + mSliderItems.get(i));
                        }
                        Intent intent = new Intent(context, ViewFullImageActivity.class);
                        intent.putStringArrayListExtra("imageUrl", slideImages);
                        intent.putExtra("title", "Client");
                        context.startActivity(intent);
                    }
                }

            }
        });
        // Each new page is inserted at child index 0 of the container.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key object, so a page matches only the exact view returned by
        // instantiateItem.
        return view == object;
    }

}
