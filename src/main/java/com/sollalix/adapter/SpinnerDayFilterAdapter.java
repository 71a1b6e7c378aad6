/*
 * Backs a spinner of day-range filters. Each DayfilterBean's name is bound into filter_text, and
 * its getDays value is stored as that view's tag, so a caller can read the chosen value from the
 * selected view. The closed view uses the layout passed in and dropdown rows use
 * spinner_dropdown_layout, and both are built by createItemView.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.rest.dto.response.DayfilterBean;
import com.sollalix.sadad.R;

import java.util.List;

public class SpinnerDayFilterAdapter extends ArrayAdapter<DayfilterBean> {

    /**
     * Layout for the closed spinner view, taken from the constructor's textViewResourceId.
     */
    private final int mResource;
    private final int mdropdownResource;
    private final LayoutInflater mInflater;
    /**
     * The same list handed to the superclass; getCount, getItem and createItemView read it
     * directly.
     */
    private final List<DayfilterBean> values;

    public SpinnerDayFilterAdapter(final Context context, final int textViewResourceId, final List<DayfilterBean> objects) {
        // The field id of 0 does not affect the views shown, because getView and getDropDownView
        // are overridden and never use ArrayAdapter's own view creation.
        super(context, textViewResourceId, 0, objects);
        values = objects;
        mResource = textViewResourceId;
        mdropdownResource = R.layout.spinner_dropdown_layout;
        mInflater = LayoutInflater.from(context);
    }

    private View createItemView(final int position, final View convertView, final ViewGroup parent) {
        // convertView is used when given; otherwise a new view is inflated from mResource.
        final View view = convertView != null ? convertView : mInflater.inflate(mResource, parent, false);

        TextView text = view.findViewById(R.id.filter_text);

        DayfilterBean TypeFilter = values.get(position);

        text.setText(TypeFilter.getName());
        // The tag carries the filter's getDays value to whoever reads the selected view.
        text.setTag(TypeFilter.getDays());
        return view;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public View getDropDownView(final int position, @Nullable final View convertView,
                                @NonNull final ViewGroup parent) {
        // Dropdown rows are built by createItemView on a view inflated from mdropdownResource.
        return createItemView(position, mInflater.inflate(mdropdownResource, parent, false), parent);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable final View convertView,
                        @NonNull final ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public DayfilterBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }
}
