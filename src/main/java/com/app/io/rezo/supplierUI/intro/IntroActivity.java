/*
 * Runs a three-page onboarding pager with Skip, Back and Next/Finish controls and a row of page
 * dots. onCreate wires up the views, the IntroAdapter and the page listener, then draws the dots
 * for page 0. Each page change rebuilds the dots and sets which buttons show. Leaving through
 * Skip, or through Next on the last page, records the intro as seen in the session, opens
 * WelcomeActivity with a slide transition and finishes this screen.
 */
package com.app.io.rezo.supplierUI.intro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.utils.session.Keys;
import com.app.io.rezo.utils.session.SessionManager;

public class IntroActivity extends BaseActivity implements View.OnClickListener {


    LinearLayout mRootLayout;

    ViewPager mViewPager;

    LinearLayout mDotsLayout;

    TextView mBtnSkip;

    TextView mBtnBack;

    TextView mBtnNext;

    private TextView[] dots;
    IntroAdapter sliderAdapter;

    /**
     * image_slide.length sets the page count used for the dots, the last-page check and the Next
     * bound, so the heading and description arrays passed alongside to IntroAdapter should keep
     * the same length of three.
     */
    public int[] image_slide = {R.drawable.img_intro_one, R.drawable.img_intro_two, R.drawable.img_intro_three};

    private String[] heading_slide = {"WELCOME TO REZO", "LIST YOUR SERVICES", "SELECT YOUR SERVICES"};
    private String[] description_slide = {
            "Plateform designed to allow service providers to showcase their services and clients to look for a particular service provider."
            , "Create and advert for your business and showcase your services."
            , "Looking for a service doesn't get easier with the simple and effective Rezo's interface"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // launchNextScreen builds its intent and transition from activity, so it must be set
        // before any click can arrive.
        activity = this;
        mRootLayout = findViewById(R.id.rl_root);
        mViewPager = findViewById(R.id.sViewPager);
        mDotsLayout = findViewById(R.id.layoutDots);
        mBtnSkip = findViewById(R.id.tv_skip);
        mBtnBack = findViewById(R.id.tv_back);
        mBtnNext = findViewById(R.id.tv_next);

        sliderAdapter = new IntroAdapter(IntroActivity.this, image_slide, heading_slide, description_slide);

        mViewPager.setAdapter(sliderAdapter);

        mViewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // ViewPager does not call onPageSelected for the initial page, so the first dots are drawn
        // here.
        addBottomDots(0);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
        }

        // Back starts hidden because page 0 has nothing before it; onPageSelected shows it from
        // page 1 on.
        mBtnBack.setVisibility(View.GONE);

        mBtnSkip.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                launchNextScreen();
                break;
            case R.id.tv_back:
                int currentBack = mViewPager.getCurrentItem();
                // On page 0 the tap does nothing.
                if (currentBack > 0)
                    mViewPager.setCurrentItem(currentBack - 1);
                 break;
            case R.id.tv_next:
                // Example with three pages: from page 1, currentNext is 2 and the pager moves
                // there; from page 2 it is 3, which is not below 3, so the intro ends.
                int currentNext = getItem(1);
                if (currentNext < image_slide.length) {
                    // move to next screen
                    mViewPager.setCurrentItem(currentNext);
                } else {
                    launchNextScreen();
                }

                break;
        }
    }

    private void launchNextScreen() {
        // The flag is saved first, since this activity finishes right after starting the next
        // screen.
        SessionManager.getInstance().save(Keys.APP_INTRO, true);
        startNewIntent(new Intent(activity, WelcomeActivity.class));
        Animatoo.animateSlideLeft(activity);
        // Finishing takes the intro off the back stack, so Back from WelcomeActivity does not
        // return here.
        finish();
    }

    private int getItem(int i) {
        return mViewPager.getCurrentItem() + i;
    }

    /*add bottom dots on screens*/
    private void addBottomDots(int currPos) {
        // The array and the layout's children are rebuilt from scratch on every page change.
        dots = new TextView[image_slide.length];

        mDotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            // TextView.setTextSize(float) takes sp, so each dot is 46sp.
            dots[i].setTextSize(40+6);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.colorDotInactive));
            mDotsLayout.addView(dots[i]);
        }

        // Guards an empty image array; otherwise currPos must be a valid page index.
        if (dots.length > 0) {
            dots[currPos].setTextColor(ContextCompat.getColor(this, R.color.colorDotActive));
        }
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // On the last page, Back keeps the visibility set on the previous page.
            if (position == image_slide.length - 1) {
                //last screen
                mBtnNext.setText(getString(R.string.finish));
                mBtnSkip.setVisibility(View.GONE);
            } else {
                mBtnNext.setText(getString(R.string.next));
                mBtnSkip.setVisibility(View.VISIBLE);
                if (position>0)
                    mBtnBack.setVisibility(View.VISIBLE);
                else
                    mBtnBack.setVisibility(View.GONE);
            }
        }


        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first; with none, the intro closes without saving
        // the seen flag or opening WelcomeActivity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
          finish();
        }}
}
