// Stand-in for SpinKit's RingSprite (com.github.ybq:Android-SpinKit, not served here): a ring
// inside the drawable's bounds.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The ring is always drawn in white here, whereas SpinKit paints its sprites in a colour that can
 * be set on the sprite.
 */
public abstract class RingSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas, int alpha) {
        float stroke = Math.max(1f, Math.min(getBounds().width(), getBounds().height()) / 12f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha);
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f - stroke;
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, paint);
    }
}
