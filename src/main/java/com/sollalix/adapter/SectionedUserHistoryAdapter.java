/*
 * Has the same structure as SectionedAdapter but holds UserHistory entries: one flat list where
 * indexes recorded in sectionHeader render as date headers and all others as rows with a title and
 * a time. Callers append entries in display order through addItem and addSectionHeaderItem, and
 * getItemViewType drives both view creation and binding. Row times and header dates are parsed
 * with the server format first and the alternate format second. Row taps go through
 * dispatchItemSelected to the optional callback.
 */
package com.sollalix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.rest.dto.response.parser.UserHistory;
import com.sollalix.sadad.R;
import com.sollalix.util.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeSet;

public class SectionedUserHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the position of a tapped row; only item rows are given a listener.
     */
    public interface SectionedAdapterCallbacks {
        void onItemSelected(int position);
    }

    private final static int TYPE_ITEM = 0;
    private final static int TYPE_SEPARATOR = 1;

    /**
     * Holds headers and rows in display order; sectionHeader holds indexes into it.
     */
    private final ArrayList<UserHistory> mData;
    /**
     * Only grows, since no shown code removes an index.
     */
    private final TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
    private final Activity mContext;
    /**
     * Null until setSectionedCallbacks is called, and taps are ignored while it is null.
     */
    private SectionedAdapterCallbacks mCallback;

    public SectionedUserHistoryAdapter(Activity context) {
        this.mData = new ArrayList<UserHistory>();
        this.mContext = context;
    }

    public void addItem(final UserHistory item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * The header's index is its position after the append; the first call on an empty adapter
     * records 0.
     */
    public void addSectionHeaderItem(final UserHistory item) {
        mData.add(item);
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the two constants leaves vh null; getItemViewType returns only
        // those two.
        RecyclerView.ViewHolder vh = null;
        View view;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_history_list_item, parent, false);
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

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int rowType = getItemViewType(position);

        UserHistory item = mData.get(position);

        switch (rowType) {
            case TYPE_ITEM:
                // The server format is tried first and the alternate format second. If both fail,
                // the time text is cleared in this bind.
                try {
                    Date date = Constants.DateFormats.SERVER_TIME_FORMAT.parse(item.getDateTime());
                    ((ViewHolderItem) holder).time.setText(Constants.DateFormats.HOURS_MINUTES.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                    try {
                        Date date = Constants.DateFormats.ALTERNATE_TIME_FORMAT.parse(item.getDateTime());
                        ((ViewHolderItem) holder).time.setText(Constants.DateFormats.HOURS_MINUTES.format(date));
                    } catch (ParseException er) {
                        er.printStackTrace();
                        ((ViewHolderItem) holder).time.setText("");
                    }
                }

                ((ViewHolderItem) holder).title.setText(item.getTitle());

                // Set again on each bind because holders are recycled.
                holder.itemView.setOnClickListener(view -> dispatchItemSelected(this, position, view));

                break;
            case TYPE_SEPARATOR:
                // Stays null only when neither format parsed the time.
                Date date = null;
                try {
                    date = Constants.DateFormats.SERVER_TIME_FORMAT.parse(item.getDateTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    try {
                        date = Constants.DateFormats.ALTERNATE_TIME_FORMAT.parse(item.getDateTime());
                    } catch (ParseException er) {
                        er.printStackTrace();
                    }
                }

                // If neither format parsed the header time, the header text is cleared.
                if (date == null) {
                    ((ViewHolderSeparator) holder).title.setText("");
                    return;
                }

                // Today is judged by the device clock when the header is bound.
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
     * Compares yyyyMMdd strings in the default time zone, so equal strings mean the same calendar
     * day. A null date returns 0.
     */
    private int compareToDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(date1).compareTo(simpleDateFormat.format(date2));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns null when position is at or past the end of the list.
     */
    public UserHistory getItem(int position) {
        if (mData != null && mData.size() > position) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSectionedCallbacks(SectionedAdapterCallbacks callbacks) {
        this.mCallback = callbacks;
    }

    /**
     * Row views from activity_history_list_item, a title and a time only.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        public TextView title, time;

        public ViewHolderItem(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_service_title);
            time = itemView.findViewById(R.id.tvTime);
        }
    }

    public static class ViewHolderSeparator extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolderSeparator(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textSeparator);
        }
    }

    /**
     * Forwards to the instance; the view is not passed on to the callback.
     */
    public static void dispatchItemSelected(SectionedUserHistoryAdapter adapter, int position, View view) {
        adapter.notifyItemSelected(position, view);
    }

    /**
     * Does nothing without a callback.
     */
    private void notifyItemSelected(int position, View view) {
        if (mCallback != null) {
            mCallback.onItemSelected(position);
        }
    }
}
