package com.github.romychab.slidetounlock.renderers;

import android.view.View;

/** Stand-in for the slide-to-unlock library's renderer that shrinks the child as it is slid. */
public class ScaleRenderer implements IRenderer {
    @Override
    public void render(View child, float percent) {
        child.setScaleX(1 - percent / 2);
        child.setScaleY(1 - percent / 2);
    }
}
