/*
 * FrameLayout that clips its own drawing to a strip showPixel pixels wide at its right edge;
 * setShowPixel changes the strip width and redraws.
 */
package com.sollalix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HideContentHolder extends FrameLayout {

    private int showPixel = 0;

    public HideContentHolder(Context context) {
        super(context);
        init();
    }

    public HideContentHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HideContentHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // ViewGroups skip onDraw by default; without this line the clip in onDraw would never run.
        setWillNotDraw(false);
    }

    public int getShowPixel() {
        return showPixel;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only draw the rightmost showPixel pixels
        canvas.clipRect(getWidth() - showPixel, 0, getWidth(), getHeight());
        super.onDraw(canvas);
    }

    public void setShowPixel(int showPixel) {
        // The clamp applies only once the view has a width, and any value is stored before layout.
        // For example, with width 200, a request of 500 becomes 200.
        if (getWidth() > 0 && showPixel > getWidth()) {
            showPixel = getWidth();
        }
        this.showPixel = showPixel;
        invalidate();
    }
}
