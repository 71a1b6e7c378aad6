/*
 * A list adapter that fills each info_list_item row from one InfoData entry. The list goes to
 * BaseListAdapter, and getView relies on that class's getItem and inflateView.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollalix.db.dto.InfoData;
import com.sollalix.sadad.R;

import java.util.List;

/**
 * Rows of the help screen: each entry's icon and label.
 */
public class InfoAdapter extends BaseListAdapter {

    public InfoAdapter(Context context, List<InfoData> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflateView(R.layout.info_list_item, convertView, parent);
        // getItem returns Object, so this cast relies on the list holding only InfoData.
        InfoData item = (InfoData) getItem(position);
        ((TextView) view.findViewById(R.id.tv_service_title)).setText(item.getItemName());
        ((ImageView) view.findViewById(R.id.iv_service_icon)).setImageResource(item.getItemImageRID());
        // The entry's name goes to the title and its drawable resource id to the icon.
        return view;
    }
}
