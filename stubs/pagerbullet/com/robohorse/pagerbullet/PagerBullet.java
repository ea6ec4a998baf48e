// Stand-in for PagerBullet (com.robohorse.pagerbullet, not served here). The app only declares
// fields of this type, so it is a plain container that layouts can hold.
package com.robohorse.pagerbullet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagerBullet extends FrameLayout {
    public PagerBullet(Context context) {
        super(context);
    }

    public PagerBullet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerBullet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
