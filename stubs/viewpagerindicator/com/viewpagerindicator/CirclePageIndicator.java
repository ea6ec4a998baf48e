// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator): the served
// builds take the old support ViewPager, so this one follows an androidx ViewPager. It draws one
// circle outline per page and fills the current page's circle.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The listener reacts only to page selection, so the filled circle jumps to the new page,
     * whereas the library's indicator by default slides the fill while the pager scrolls.
     */
    private final ViewPager.SimpleOnPageChangeListener pageChanged = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    private ViewPager pager;
    private float radius;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only goes to View here, so XML attributes such as fill colour, stroke
     * colour or radius are ignored, unlike the library, which reads them from its styleable
     * attributes.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 3 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * A pager without an adapter is accepted here and yields zero circles, whereas the library's
     * setViewPager throws an IllegalStateException when the pager has no adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageChanged);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageChanged);
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount() * radius * 3 + radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2 + strokePaint.getStrokeWidth() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        float left = (getWidth() - (count * radius * 3 - radius)) / 2f + radius;
        for (int i = 0; i < count; i++) {
            float x = left + i * radius * 3;
            if (i == pager.getCurrentItem()) {
                canvas.drawCircle(x, getHeight() / 2f, radius, fillPaint);
            }
            canvas.drawCircle(x, getHeight() / 2f, radius, strokePaint);
        }
    }
}
