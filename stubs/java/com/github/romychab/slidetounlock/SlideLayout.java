package com.github.romychab.slidetounlock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.github.romychab.slidetounlock.renderers.IRenderer;
import com.github.romychab.slidetounlock.renderers.ScaleRenderer;
import com.github.romychab.slidetounlock.sliders.Direction;
import com.github.romychab.slidetounlock.sliders.HorizontalSlider;
import com.github.romychab.slidetounlock.sliders.ISlider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the slide-to-unlock library's layout (served only by JitPack): a drag across it
 * reports its progress to the listeners, and a release past the threshold finishes the slide.
 */
public class SlideLayout extends FrameLayout {
    private final List<ISlideChangeListener> listeners = new ArrayList<>();
    private IRenderer renderer = new ScaleRenderer();
    private ISlider slider = new HorizontalSlider(Direction.RIGHT);
    private int childId;
    private float threshold = 1f;
    private float startX;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IRenderer getRenderer() { return renderer; }

    public void setRenderer(IRenderer renderer) { this.renderer = renderer; }

    public ISlider getSlider() { return slider; }

    public void setSlider(ISlider slider) { this.slider = slider; }

    public int getChildId() { return childId; }

    public void setChildId(int childId) { this.childId = childId; }

    public float getThreshold() { return threshold; }

    public void setThreshold(float threshold) { this.threshold = threshold; }

    public void addSlideChangeListener(ISlideChangeListener listener) { listeners.add(listener); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float percent = slider.percent(event.getX() - startX, getWidth());
        View child = childId != 0 ? findViewById(childId) : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                for (ISlideChangeListener l : listeners) l.onSlideStart(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (child != null) renderer.render(child, percent);
                for (ISlideChangeListener l : listeners) l.onSlideChanged(this, percent);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child != null) renderer.render(child, 0f);
                boolean done = event.getActionMasked() == MotionEvent.ACTION_UP && percent >= threshold;
                for (ISlideChangeListener l : listeners) l.onSlideFinished(this, done);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
