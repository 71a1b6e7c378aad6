package com.github.romychab.slidetounlock;

/** Stand-in for the slide-to-unlock library's listener (JitPack only, not on Maven Central). */
public interface ISlideChangeListener {
    void onSlideStart(SlideLayout slide);

    void onSlideChanged(SlideLayout slide, float percent);

    void onSlideFinished(SlideLayout slide, boolean done);
}
