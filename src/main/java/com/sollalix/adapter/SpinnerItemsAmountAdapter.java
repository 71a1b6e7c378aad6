/*
 * Shows amount choices in a spinner. Each item is labelled with an optional alternate text and a
 * currency suffix, and the item that equals the current amount is coloured blue. Items come from
 * the base list adapter through getItem, and altAmounts is keyed by the same item strings.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollalix.sadad.R;

import java.util.List;
import java.util.Map;

public class SpinnerItemsAmountAdapter extends BaseListAdapter {
    private final Context mContext;
    /**
     * The current amount, compared numerically with each item; when it is null no item is
     * highlighted.
     */
    private String mAmount = null;
    private final Map<String, String> altAmounts;
    /**
     * Suffix added after amounts; null or empty means no suffix. It is set through setEndValue.
     */
    private String endValue;

    public SpinnerItemsAmountAdapter(Context context, List<String> objects, Map<String, String> altAmounts,
                                     String amount) {
        super(context, objects);
        mAmount = amount;
        mContext = context;
        this.altAmounts = altAmounts;
    }

    public static class ViewHolder {
        public TextView tvTitle;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a ViewHolder stored as its tag, and recycled rows read it back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.spinner_item, parent, false);
            holder.tvTitle = convertView.findViewById(R.id.tv_service_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText((String) getItem(position));
        try {
            // A non-numeric item jumps to the catch, so it shows the item as is and is drawn black.
            double value = Double.parseDouble((String) getItem(position));
            String curency = "";
            if(!TextUtils.isEmpty(endValue)){
                curency = endValue;
            }
            // With the alternate text A for item "5" and endValue "X", the label is "A (5X)"; with
            // an empty alternate text it is "5 X".
            if(altAmounts.get(getItem(position)).length()>0) {
                holder.tvTitle.setText(altAmounts.get(getItem(position)) + " (" + getItem(position) + curency + ")");
            }else{
                holder.tvTitle.setText(getItem(position) + " " + curency);
            }

            // Compared as doubles, so "5" and "5.00" both match.
            if (mAmount != null && Double.parseDouble(mAmount) == value) {
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_blue));
            } else {
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } catch (NumberFormatException ex) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    /**
     * Takes effect on the next getView; rows already shown keep their text.
     */
    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }
}
