// Stand-in for the CheckView library (cdflynn.android.library.checkview), which no registry here
// serves: only the members this app calls. Empty until check(), then a tick in a circle (drawn at
// once, without the library's animation).
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void check() {
        checked = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!checked) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(size / 16f);
        canvas.drawCircle(cx, cy, size / 2f - paint.getStrokeWidth(), paint);
        tick.reset();
        tick.moveTo(cx - size * 0.22f, cy);
        tick.lineTo(cx - size * 0.06f, cy + size * 0.16f);
        tick.lineTo(cx + size * 0.24f, cy - size * 0.16f);
        canvas.drawPath(tick, paint);
    }
}
