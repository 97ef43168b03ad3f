// Stand-in for RatingBar of the whinc ratingbar library (com.whinc.widget.ratingbar), which no
// registry here serves: only the members this app calls. A row of five stars, the first "count"
// of them filled.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws five stars, each a path of ten points alternating between the outer radius and 0.4 of it,
 * filling the first count stars in amber and the rest in light gray.
 */
public class RatingBar extends View {
    private static final int MAX_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int count;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        emptyPaint.setColor(Color.LTGRAY);
    }

    /** Sets how many stars are filled (kept within 0..5). */
    public void setCount(int count) {
        this.count = Math.max(0, Math.min(MAX_COUNT, count));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * MAX_COUNT, widthMeasureSpec), resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getHeight(), getWidth() / (float) MAX_COUNT);
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < MAX_COUNT; i++) {
            float cx = size * i + outer;
            float cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            canvas.drawPath(star, i < count ? fillPaint : emptyPaint);
        }
    }
}
