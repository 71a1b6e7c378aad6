/*
 * Feeds a RecyclerView with one flat list of transactions, where some positions are date headers
 * and the rest are payment rows. Callers append entries in display order through addItem and
 * addSectionHeaderItem, and the second also records the new index in sectionHeader.
 * getItemViewType reads that set, so onCreateViewHolder and onBindViewHolder pick the header or
 * row layout from it. Row binding formats the amount and time, takes the title and icon from the
 * transaction or from a service found by id, and sends taps through dispatchItemSelected to the
 * optional callback. A header shows the today string when its time falls on the current day, and a
 * formatted date otherwise.
 */
package com.sollalix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollalix.rest.dto.Service;
import com.sollalix.rest.dto.Transaction;
import com.sollalix.sadad.R;
import com.sollalix.util.Constants;
import com.sollalix.util.LogUtils;
import com.sollalix.util.NumberFormatUtil;
import com.sollalix.util.ServiceUtilKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeSet;

public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the adapter position of a tapped payment row; onBindViewHolder gives header rows no
     * click listener.
     */
    public interface SectionedAdapterCallbacks {
        void onItemSelected(int position);
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_SEPARATOR = 1;

    /**
     * Holds headers and rows together in display order; the indexes in sectionHeader point into
     * this list.
     */
    private final ArrayList<Transaction> mData;
    /**
     * Indexes of mData that are headers; entries are only ever added, never removed.
     */
    private final TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
    private final Activity mContext;
    /**
     * Null until setSectionedCallbacks is called, and taps are dropped while it is null.
     */
    private SectionedAdapterCallbacks mCallback;

    public SectionedAdapter(Activity context) {
        this.mData = new ArrayList<Transaction>();
        this.mContext = context;
    }

    /**
     * Nothing is recorded in sectionHeader, so this position reports TYPE_ITEM; each call
     * refreshes the whole list.
     */
    public void addItem(final Transaction item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Records the index the item has just taken. Calls in the order item, item, header leave the
     * header at index 2, and getItemViewType(2) then returns TYPE_SEPARATOR, so entries must be
     * appended in the order they are to appear.
     */
    public void addSectionHeaderItem(final Transaction item) {
        mData.add(item);
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    /**
     * viewType comes from getItemViewType, which returns only the two known codes; any other code
     * would leave vh null.
     */
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_history_list_item, parent, false);
                vh = new ViewHolderItem(view);
                break;
            case TYPE_SEPARATOR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_header, parent, false);
                vh = new ViewHolderSeparator(view);
                break;
            default:
                break;
        }
        return vh;
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both the type and the data come from position, so mData and sectionHeader must agree on
        // every index.
        int rowType = getItemViewType(position);

        Transaction item = mData.get(position);

        switch (rowType) {
            case TYPE_ITEM:
                try {
                    // A null or non-numeric amount is logged, and the amount text is cleared in
                    // this bind.
                    double amountValue = Double.parseDouble(item.getAmount());
                    ((ViewHolderItem) holder).amount.setText(mContext.getString(R.string.bhd_string,
                            NumberFormatUtil.getFormattedPrice(amountValue)));
                } catch (Exception er) {
                    LogUtils.e("SectionedAdapter", "onBindViewHolder: ParseEception");
                    ((ViewHolderItem) holder).amount.setText("");
                }

                try {
                    // The server time is parsed and reformatted to hours and minutes; a failed
                    // parse clears the time text.
                    Date date = Constants.DateFormats.SERVER_TIME_FORMAT.parse(item.getTime());
                    ((ViewHolderItem) holder).time.setText(Constants.DateFormats.TWENTY_FOUR_HOURS_MINUTES_FORMAT.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                    ((ViewHolderItem) holder).time.setText("");
                }

                // Looked up once and reused for both the title and the icon fallback; it may be
                // null.
                final Service service = ServiceUtilKt.findServiceById(item.getServiceId());

                // The name on the transaction wins over the name of the service looked up by id.
                // If both are absent, the title is cleared.
                if (item.getServiceName() != null) {
                    ((ViewHolderItem) holder).title.setText(item.getServiceName());
                } else if (service != null) {
                    ((ViewHolderItem) holder).title.setText(service.getName());
                } else {
                    ((ViewHolderItem) holder).title.setText("");
                }

                // Icon order matches the title: the transaction icon first, then the service icon,
                // then the app icon drawable. The placeholder and error drawables keep the app
                // icon showing while a load runs or after it fails.
                if (item.getServiceIcon() != null) {
                    Glide.with(mContext)
                            .load(item.getServiceIcon())
                            .error(R.drawable.stc_pay_app_icon)
                            .placeholder(R.drawable.stc_pay_app_icon)
                            .into(((ViewHolderItem) holder).logo);
                } else if (service != null) {
                    Glide.with(mContext)
                            .load(service.getIcon())
                            .error(R.drawable.stc_pay_app_icon)
                            .placeholder(R.drawable.stc_pay_app_icon)
                            .into(((ViewHolderItem) holder).logo);
                } else {
                    // Clearing cancels any Glide request still attached to this recycled
                    // ImageView, so an earlier row's image cannot land after the default is set.
                    Glide.with(mContext).clear(((ViewHolderItem) holder).logo);
                    ((ViewHolderItem) holder).logo.setImageResource(R.drawable.stc_pay_app_icon);
                }

                // Set on every bind because holders are recycled across rows.
                holder.itemView.setOnClickListener(view -> dispatchItemSelected(this, position, view));

                break;
            case TYPE_SEPARATOR:
                // Starts null so that a failed parse is caught by the check below instead of being
                // formatted.
                Date date = null;
                try {
                    date = Constants.DateFormats.SERVER_TIME_FORMAT.parse(item.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // If the header time cannot be parsed, the header text is cleared.
                if (date == null) {
                    ((ViewHolderSeparator) holder).title.setText("");
                    return;
                }

                // Today is judged by the device clock at bind time, so a header keeps its text
                // until it is bound again.
                Date currentTime = new Date();

                if (compareToDay(date, currentTime) == 0) {// same day as today
                    ((ViewHolderSeparator) holder).title
                            .setText(mContext.getResources().getString(R.string.today));
                } else {
                    ((ViewHolderSeparator) holder).title
                            .setText(Constants.DateFormats.DAY_MONTH_YEAR.format(date));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats both dates as yyyyMMdd strings in the default time zone and compares them as text.
     * Fixed-width year, month and day digits sort in the same order as days, so 0 means the same
     * calendar day and the time of day is ignored. A null date returns 0, which reads as the same
     * day.
     */
    private int compareToDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(date1).compareTo(simpleDateFormat.format(date2));
    }

    @Override public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns null instead of throwing when position is at or past the end of the list.
     */
    public Transaction getItem(int position) {
        if (mData != null && mData.size() > position) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Ids equal positions.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    public void setSectionedCallbacks(SectionedAdapterCallbacks callbacks) {
        this.mCallback = callbacks;
    }

    /**
     * Holds the views of a payment row inflated from payment_history_list_item.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        public TextView title, amount, time;
        public ImageView logo;

        public ViewHolderItem(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_service_title);
            amount = itemView.findViewById(R.id.tvAmount);
            time = itemView.findViewById(R.id.tvTime);
            logo = itemView.findViewById(R.id.iv_service_icon);
        }
    }

    /**
     * Holds the single date text of a header inflated from history_header.
     */
    public static class ViewHolderSeparator extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolderSeparator(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textSeparator);
        }
    }

    /**
     * Used by the row click listeners; it forwards to the instance, which checks for a callback.
     * The view argument is not passed on to the callback.
     */
    public static void dispatchItemSelected(SectionedAdapter adapter, int position, View view) {
        adapter.notifyItemSelected(position, view);
    }

    /**
     * Does nothing when no callback has been set.
     */
    private void notifyItemSelected(int position, View view) {
        if (mCallback != null) {
            mCallback.onItemSelected(position);
        }
    }
}
