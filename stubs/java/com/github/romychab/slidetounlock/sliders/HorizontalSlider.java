package com.github.romychab.slidetounlock.sliders;

/** Stand-in for the slide-to-unlock library's horizontal slider. */
public class HorizontalSlider implements ISlider {
    private final Direction direction;

    public HorizontalSlider(Direction direction) {
        this.direction = direction;
    }

    @Override
    public float percent(float dx, float width) {
        if (width <= 0 || (direction == Direction.RIGHT && dx < 0) || (direction == Direction.LEFT && dx > 0)) {
            return 0f;
        }
        return Math.min(1f, Math.abs(dx) / width);
    }
}
