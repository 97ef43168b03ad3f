// Stand-in for the ScratchView library (com.anupkumarpanwar:scratchview), which no registry here
// serves: only the members this app calls. A grey cover over what lies beneath it; a finger
// scratches it away. The listener hears the scratched share as it grows and, once most of it is
// gone, that it is revealed (the rest of the cover then goes too).
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int GRID = 10;
    private static final float REVEAL_AT = 0.7f;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] scratched = new boolean[GRID * GRID];
    private Bitmap cover;
    private Canvas coverCanvas;
    private IRevealListener revealListener;
    private boolean revealed;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    /** Removes the whole cover. */
    private void reveal() {
        if (revealed) {
            return;
        }
        revealed = true;
        if (cover != null) {
            cover.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealed(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cover.eraseColor(revealed ? Color.TRANSPARENT : Color.LTGRAY);
            coverCanvas = new Canvas(cover);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        float x = event.getX();
        float y = event.getY();
        if (coverCanvas != null) {
            coverCanvas.drawCircle(x, y, radius, erasePaint);
        }
        int count = 0;
        for (int i = 0; i < GRID * GRID; i++) {
            float cx = (i % GRID + 0.5f) * getWidth() / GRID;
            float cy = (i / GRID + 0.5f) * getHeight() / GRID;
            if (!scratched[i] && Math.hypot(cx - x, cy - y) <= radius) {
                scratched[i] = true;
            }
            if (scratched[i]) {
                count++;
            }
        }
        invalidate();
        float percent = count / (float) (GRID * GRID);
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
        }
        if (percent >= REVEAL_AT) {
            reveal();
        }
        return true;
    }
}
