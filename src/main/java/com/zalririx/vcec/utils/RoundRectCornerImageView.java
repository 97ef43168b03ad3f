/*
 * ImageView that clips its drawing to a rounded rectangle covering the whole view.
 */
package com.zalririx.vcec.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {

    /**
     * Radius in pixels, used for both x and y, so the corners are circular arcs.
     */
    public final float cornerRadius = 18.0f;
    public Path clipPath = new Path();

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The path is reused across draws, and without the reset each frame would add another
        // rectangle to it.
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
