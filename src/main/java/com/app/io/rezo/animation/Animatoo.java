package com.app.io.rezo.animation;

import android.app.Activity;
import android.content.Context;

import com.app.io.rezo.R;

/**
 * Screen transitions, run right after a screen is started or finished. A context that is not an
 * Activity has no transition to override.
 */
public class Animatoo {

    /** The new screen slides in from the right, pushing the old one out to the left. */
    public static void animateSlideLeft(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
        }
    }

    /** The new screen slides in from the left, pushing the old one out to the right. */
    public static void animateSlideRight(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.animate_slide_right_enter, R.anim.animate_slide_right_exit);
        }
    }
}
