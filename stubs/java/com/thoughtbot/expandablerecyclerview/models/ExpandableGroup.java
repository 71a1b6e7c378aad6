package com.thoughtbot.expandablerecyclerview.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for thoughtbot's expandable-recycler-view (published only on JCenter, not served here):
 * a titled group of child items, as the dynamic-payment list builds it.
 */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
