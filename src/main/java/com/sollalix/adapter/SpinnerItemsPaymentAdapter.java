/*
 * Lists payment options in a spinner. Each item is a Constants.PAYMENT_ITEM, and its title string
 * resource is looked up and shown. Row views are reused through a ViewHolder stored as the view's
 * tag.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollalix.sadad.R;
import com.sollalix.util.Constants;

import java.util.List;

public class SpinnerItemsPaymentAdapter extends BaseListAdapter {

  private final Context mContext;

  public SpinnerItemsPaymentAdapter(Context context, List<?> objects) {
    super(context, objects);
    mContext = context;
  }

  public static class ViewHolder {
    public TextView tvTitle;
  }

  @Override public View getView(final int position, View convertView, final ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(getActivity()).inflate(R.layout.spinner_item, parent, false);
      holder.tvTitle = convertView.findViewById(R.id.tv_service_title);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Items are cast here, so the list must hold only PAYMENT_ITEM values.
    Constants.PAYMENT_ITEM item = (Constants.PAYMENT_ITEM) getItem(position);
    // The title is a resource id that is resolved on every bind.
    holder.tvTitle.setText(mContext.getResources().getString(item.getTitleId()));
    return convertView;
  }
}
