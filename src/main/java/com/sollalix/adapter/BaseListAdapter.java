/*
 * Wraps a list of any element type as a ListView-style BaseAdapter. It counts and returns items,
 * treating a null list as empty and an out-of-range position as null. getView returns null here,
 * and inflateView inflates a row layout only when no recycled view is passed in.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter to handle list of objects.
 */

public class BaseListAdapter extends BaseAdapter {
    public Context activity;
    public List<?> list;
    private LayoutInflater layoutInflater;

    public BaseListAdapter(Context activity, List<?> fields) {
        this.activity = activity;
        this.list = fields;
        // The inflater is obtained only when a Context is given.
        if (activity != null) {
            this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    public Context getActivity() {
        return activity;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (list == null || position >= list.size()) {
            return null;
        } else {
            return list.get(position);
        }
    }

    /**
     * The row position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public List<?> getList() {
        return this.list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    /**
     * Returns the given view unchanged when it is non-null, so recycled rows are reused. Otherwise
     * it inflates the resource using the parent for layout parameters, without attaching it.
     */
    public View inflateView(int resource, View view, ViewGroup viewGroup) {
        if (view == null)
            view = this.layoutInflater.inflate(resource, viewGroup, false);
        return view;
    }
}
