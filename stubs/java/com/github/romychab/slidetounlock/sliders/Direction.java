package com.github.romychab.slidetounlock.sliders;

/** Stand-in for the slide-to-unlock library: the directions a slide may take. */
public enum Direction {
    LEFT, RIGHT, BOTH
}
