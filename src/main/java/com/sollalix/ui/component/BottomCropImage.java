/*
 * Image view that places its drawable by hand through a matrix each time its frame is set. The
 * image is scaled up just enough to cover the frame, but never shrunk. It is centred horizontally
 * and pinned to the top edge, so any vertical overflow is cut from the bottom.
 */
package com.sollalix.ui.component;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BottomCropImage extends ImageView {
    public BottomCropImage(Context context) {
        super(context);
        setup();
    }

    public BottomCropImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BottomCropImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean setFrame(int frameL, int frameT, int frameR, int frameB) {
        float frameWidth = frameR - frameL;
        float frameHeight = frameB - frameT;

        float originalWidth = getDrawable().getIntrinsicWidth();
        float originalHeight = getDrawable().getIntrinsicHeight();

        // Scale up only when the frame is larger than the image in some dimension
        float ratio = (frameWidth > originalWidth || frameHeight > originalHeight)
                ? Math.max(frameWidth / originalWidth, frameHeight / originalHeight) : 1.0f;

        // Example: a 100x50 image in a 200x200 frame gives ratio max(2, 4) = 4. It is drawn at
        // 400x200 and shifted by (200 - 400) / 2 = -100, which crops 100 px from each side and
        // nothing vertically.
        Matrix matrix = getImageMatrix();
        // Scaling about the origin keeps the top edge at y = 0, and only x is translated
        // afterwards.
        matrix.setScale(ratio, ratio, 0, 0);
        matrix.postTranslate((frameWidth - (originalWidth * ratio)) / 2.0f, 0);
        setImageMatrix(matrix);

        // The superclass still records the frame, and its result is returned unchanged.
        return super.setFrame(frameL, frameT, frameR, frameB);
    }
}
