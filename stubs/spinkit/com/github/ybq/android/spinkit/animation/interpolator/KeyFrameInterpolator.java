// Stand-in for SpinKit's KeyFrameInterpolator (com.github.ybq:Android-SpinKit, not served here):
// applies one easing curve afresh within each span between key-frame fractions.
package com.github.ybq.android.spinkit.animation.interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class KeyFrameInterpolator implements Interpolator {
    private final Interpolator easing;
    private final float[] fractions;

    private KeyFrameInterpolator(Interpolator easing, float... fractions) {
        this.easing = easing;
        this.fractions = fractions;
    }

    /** The cubic curve through (0,0), control points (x1,y1) and (x2,y2), and (1,1), per span. */
    public static KeyFrameInterpolator pathInterpolator(float controlX1, float controlY1,
                                                        float controlX2, float controlY2,
                                                        float... fractions) {
        return new KeyFrameInterpolator(new PathInterpolator(controlX1, controlY1, controlX2, controlY2), fractions);
    }

    @Override
    public float getInterpolation(float input) {
        for (int i = 1; i < fractions.length; i++) {
            float start = fractions[i - 1];
            float end = fractions[i];
            if (input <= end && end > start) {
                return start + easing.getInterpolation((input - start) / (end - start)) * (end - start);
            }
        }
        return easing.getInterpolation(input);
    }
}
