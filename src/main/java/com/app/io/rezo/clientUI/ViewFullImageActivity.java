/*
 * Shows the images passed in the "imageUrl" string-list extra in a swipeable pager with a circle
 * indicator, under a title taken from the "title" extra. onCreate reads the extras and wires the
 * back button before init builds the pager. init builds it only when the first URL is not the
 * placeholder.
 */
package com.app.io.rezo.clientUI;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 *                            ----------------------
 * @Class  Type                Activity Class
 *---------------------------------------------------
 * Handling of Full image view Screen UI and Actions
 */
public class ViewFullImageActivity extends BaseActivity {

    private ViewPager mPager;

    TextView tv_back,TitleTextView;
    CirclePageIndicator indicator;

    private int currentPage = 0;
    private int NUM_PAGES = 0;


    ArrayList<String> imagesList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set Layout
        setContentView(R.layout.activity_view_full_image);

        // The list must be present and hold at least one URL: init reads index 0, so a missing
        // extra or an empty list makes it throw.
        imagesList = getIntent().getStringArrayListExtra("imageUrl");
        String title=getIntent().getStringExtra("title");

        TitleTextView=findViewById(R.id.TitleTextView);
        TitleTextView.setText(title);

        //back
        tv_back=findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        init();
    }

    private void init() {


        mPager=findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);

        // Only the first URL is tested, so a placeholder there hides the indicator and leaves the
        // pager without an adapter, whatever follows it.
        String url=imagesList.get(0);

        // Placeholder image: hide the page indicator
        if(url.contains("http://app.example/R.drawable_toolbar_icon")){

            indicator.setVisibility(View.GONE);
        }

        else {
            indicator.setVisibility(View.VISIBLE);
            mPager.setAdapter(new SlidingImage_Adapter(ViewFullImageActivity.this,imagesList));
            indicator.setViewPager(mPager);

            // Keeps up to 20 pages on each side of the current one alive, so a list of up to 41
            // images stays loaded while swiping.
            mPager.setOffscreenPageLimit(20);
            final float density = getResources().getDisplayMetrics().density;
            // Scales the dot radius to the screen: at density 2.0 it is 5 × 2.0 = 10 pixels.
            indicator.setRadius(5 * density);
            NUM_PAGES =imagesList.size();
        }

    }



}
