/*
 * List adapter that renders amount strings as rows for a spinner-style list, with an optional
 * display text for each amount and a currency suffix. getView reuses rows through a ViewHolder,
 * builds the label from the item, its entry in altAmounts and endValue, and colours the row at
 * selectedIndex blue and every other row black.
 */
package com.sollalix.ding.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollalix.adapter.BaseListAdapter;
import com.sollalix.sadad.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class DingItemsAmountAdapter extends BaseListAdapter {

    /**
     * Held weakly so the adapter does not keep the context alive; it is used only to look up text
     * colours.
     */
    private final WeakReference<Context> mContext;
    private final Map<String, String> altAmounts;
    private String endValue;
    /**
     * Row to highlight, fixed at construction; -1 highlights no row.
     */
    private int selectedIndex = -1;

    /*********************************************************************************************
     * Instantiates a new spinner items adapter.
     *
     * @param context the context
     * @param list the list of items
     * @param altAmounts alternative display texts keyed by item
     * @param i the index of the selected item
     *********************************************************************************************/
    public DingItemsAmountAdapter(Context context, List<String> list, Map<String,String> altAmounts,int i) {
        super(context, list);
        mContext = new WeakReference<>(context);
        this.altAmounts = altAmounts;
        selectedIndex = i;
    }

    /*(non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        final ViewHolder holder;
        if (row == null) {
            // A new row is inflated only when the list has none to recycle; a recycled row already
            // carries its holder in its tag.
            row = LayoutInflater.from(getActivity()).inflate(R.layout.spinner_item, null);

            holder = new ViewHolder();
            holder.tvTitle = row.findViewById(R.id.tv_service_title);

            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        try {
            // An unset or empty endValue becomes an empty suffix, so no "null" text can appear in
            // the label.
            String endValueStr = "";
            if (!TextUtils.isEmpty(endValue)) {
                endValueStr = endValue;
            }
            // A non-empty display text leads the label, with the raw amount and suffix in
            // brackets. With alt "Ten", item "10" and endValue "SAR" this gives "Ten (10SAR)".
            // Otherwise the label is "10 SAR".
            if(altAmounts.get(getItem(position)).length()>0)
            {
               holder.tvTitle.setText(altAmounts.get(getItem(position)).concat(" ").concat("(").concat(String.valueOf(getItem(position))).concat(endValueStr).concat(")"));
            }
            else {
                holder.tvTitle.setText(((String)getItem(position)).concat(" ")
                        .concat(endValueStr));
            }
            // The colour is set on both branches because recycled rows keep whatever colour they
            // were last given.
            if(position == selectedIndex)

                holder.tvTitle.setTextColor(mContext.get().getResources().getColor(R.color.text_blue));
            else
                holder.tvTitle.setTextColor(mContext.get().getResources().getColor(R.color.black));
        } catch (NumberFormatException e) {
            // If building the label throws NumberFormatException, the row falls back to the
            // unselected colour and keeps its previous text.
            holder.tvTitle.setTextColor(mContext.get().getResources().getColor(R.color.black));
        }

        return row;
    }

    public static class ViewHolder {
        public TextView tvTitle;
    }

    public void setEndValue(final String value) {
        this.endValue = value;
    }
}
