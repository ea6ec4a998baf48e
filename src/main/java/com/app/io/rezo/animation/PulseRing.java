/*
 * A SpinKit ring sprite that pulses: it starts at scale zero and, over a 1000 ms animation, grows
 * to full size while fading out.
 */
package com.app.io.rezo.animation;

import android.animation.ValueAnimator;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.animation.interpolator.KeyFrameInterpolator;
import com.github.ybq.android.spinkit.sprite.RingSprite;

public class PulseRing extends RingSprite {

    public PulseRing() {
        setScale(0f);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        // Keyframes at 0, 0.7 and 1: full scale and alpha 178 are reached by 700 ms, and the rest
        // of the animation only fades to 0.
        float fractions[] = new float[]{0f, 0.7f, 1f};
        return new SpriteAnimatorBuilder(this)
                .scale(fractions, 0f, 1f, 1f)
                .alpha(fractions, 255, 178, 0)
                .duration(1000)
                .interpolator(
                        KeyFrameInterpolator.pathInterpolator(0.21f, 0.53f, 0.56f, 0.8f, fractions))
                .build();
    }
}
