package com.github.romychab.slidetounlock.renderers;

import android.view.View;

/** Stand-in for the slide-to-unlock library: draws the slid child at a given progress. */
public interface IRenderer {
    void render(View child, float percent);
}
