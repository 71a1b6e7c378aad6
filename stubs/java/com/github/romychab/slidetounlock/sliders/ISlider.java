package com.github.romychab.slidetounlock.sliders;

/** Stand-in for the slide-to-unlock library: turns a drag distance into a progress of 0 to 1. */
public interface ISlider {
    float percent(float dx, float width);
}
