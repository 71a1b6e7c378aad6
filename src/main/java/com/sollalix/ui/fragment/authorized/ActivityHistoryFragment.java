/*
 * Shows the user's activity history as a list grouped by day, loaded in pages of 15 from
 * StcHistoryApiService. Each response is moved onto the UI thread and passed to
 * handleHistoryResource. That method updates the loading flags, shows empty-state text and builds
 * the day filter once. It then appends the page to mItems, re-sorts the whole list newest first
 * and builds a new sectioned adapter. Scrolling to the end asks for the next page, with the offset
 * set to the adapter's item count. Picking a day filter clears the list and requests again from
 * offset 0. The boolean fields form shared state between the request, response and scroll paths,
 * so they must be kept in step when any path changes.
 */
package com.sollalix.ui.fragment.authorized;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sollalix.adapter.SectionedUserHistoryAdapter;
import com.sollalix.adapter.SpinnerDayFilterAdapter;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcHistoryApiService;
import com.sollalix.rest.dto.request.HistoryJSONBody;
import com.sollalix.rest.dto.response.ActivityResponse;
import com.sollalix.rest.dto.response.DayfilterBean;
import com.sollalix.rest.dto.response.parser.UserHistory;
import com.sollalix.sadad.R;
import com.sollalix.ui.AbstractActivity;
import com.sollalix.ui.UserHistoryActivity;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.LogUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class ActivityHistoryFragment extends AbstractFragment implements SectionedUserHistoryAdapter.SectionedAdapterCallbacks {
    /**
     * Page size sent with every request. A response with fewer items than this turns off further
     * paging.
     */
    private final int COUNT_ITEMS_LOAD = 15;
    @Inject
    public StcHistoryApiService stcHistoryApiService;
    private RecyclerView mDrawerList;
    private List<UserHistory> mItems = new ArrayList<>();
    private SectionedUserHistoryAdapter mAdapter;
    private int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Day count from the selected filter, sent in each request body. It is 0 until the user picks
     * a filter.
     */
    private int FILTER = 0;
    /**
     * First visible position at the last paging request. A new page is asked for only when this
     * changes. Every error status resets it to -1, so the same position can trigger a retry.
     */
    private int lastSavedFirst = -1;
    /**
     * Whether more pages may exist. It is set on each LOADING status and cleared by a short page.
     * The scroll listener pages only while it is true.
     */
    private boolean loadingMore = false;
    private boolean userScrolled = false;
    /**
     * True from a LOADING status until any other status arrives. getHistory skips its request
     * while it is set, which stops overlapping calls.
     */
    private boolean isLoadingMore = false;
    private TextView lblNoHistory;
    private LinearLayout layoutFilter;
    private RelativeLayout layoutDayFilter;
    private Spinner spinnerFilterDay;
    private List<DayfilterBean> dayfilterBeans = new ArrayList<>();
    /**
     * Set by the scroll path. An empty response while it is set leaves the current list alone,
     * with no empty-state text and no filter setup.
     */
    private boolean isFromScroll = false;
    /**
     * Chooses the empty-state text: the filter-specific message when the list came from a spinner
     * choice.
     */
    private boolean isFromFilter = false;
    /**
     * Limits filter setup to the first response. Later filter choices do not rebuild the spinner
     * and its current selection.
     */
    private boolean firstRequest = true;
    /**
     * Adapter position to scroll back to after each rebuild. Only the paging path changes it, to
     * the first visible row before the request.
     */
    private int LAST_VISIBLE_POSITION = 0;

    public ActivityHistoryFragment() {
    }

    private void clearList() {
        if (mItems == null) {
            mItems = new ArrayList();
        }
        mItems.clear();
    }

    /**
     * Sends offset, page size and FILTER. The service callback is not assumed to be on the main
     * thread, so every status goes through dispatchResourceOnUiThread.
     */
    private void getHistory(int offset) {
        if (!isLoadingMore)
            stcHistoryApiService.getHistoryActivities(new HistoryJSONBody(offset, COUNT_ITEMS_LOAD, FILTER, null).getGson())
                    .process(resource -> dispatchResourceOnUiThread(resource));
    }

    /**
     * Builds a new adapter from the sorted mItems on each call. It walks the items in order and
     * computes a day key from the UTC server time. It adds a section header before the first item
     * of each key. Example: items at 18:00 and 09:00 on one day, then one from the day before,
     * give header, item, item, header, item. An unparsable time keeps the current date, so that
     * item falls into today's section.
     */
    private SectionedUserHistoryAdapter initAdapter() {
        mAdapter = new SectionedUserHistoryAdapter(getActivity());

        HashMap<String, List<UserHistory>> map = new HashMap<>();
        for (UserHistory item : mItems) {
            Date date = new Date();
            try {
                DateFormat sdf = Constants.DateFormats.SERVER_TIME_FORMAT;
                // This changes the time zone on the shared format object itself. Later parses by
                // CustomComparator, which use the same field, also read times as UTC.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = sdf.parse(item.getDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            String dateKey = Constants.DateFormats.DAY_MONTH_YEAR.format(date);
            List<UserHistory> f = new ArrayList<>();
            // A section header is added only for the first item of each day
            if (map.containsKey(dateKey)) {
                f.addAll(map.get(dateKey));
            } else {
                mAdapter.addSectionHeaderItem(item);
            }
            mAdapter.addItem(item);
            f.add(item);
            map.put(dateKey, f);
        }

        mAdapter.setSectionedCallbacks(this);
        return mAdapter;
    }

    /**
     * LOADING sets both loading flags. SUCCESS updates the views and list. Every other status
     * clears isLoadingMore so requests can resume, hides the progress, and shows the matching
     * dialog; the generic case shows one only when a message exists.
     */
    private void handleHistoryResource(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    loadingMore = true;
                    isLoadingMore = true;
                    break;
                case SUCCESS:

                    isLoadingMore = false;
                    showProgressDialog(false);
                    ActivityResponse response = (ActivityResponse) resource.getData();
                    // Skips all view work when the fragment is no longer attached, because the
                    // views and resources would be unavailable.
                    if (response != null && getActivity() != null && isAdded()) {
                        try {

                            // The empty-state label is shown only for a first or filter request.
                            // An empty later page keeps the rows already shown. A null history
                            // list throws here, and the catch below absorbs it.
                            if (response.getUserHistory().size() == 0 && !isFromScroll) {

                                if (isFromFilter) {
                                    lblNoHistory.setText(getActivity().getResources().getString(R.string.no_history_found_activity_filter));
                                } else {
                                    lblNoHistory.setText(getActivity().getResources().getString(R.string.no_history_found));
                                }
                                lblNoHistory.setVisibility(View.VISIBLE);
                            } else {
                                lblNoHistory.setVisibility(View.GONE);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isFromScroll) {
                            if (firstRequest) {
                                setFilterOptions(response);
                            }
                        }
                        setItemsList(response);

                        if (response.getUserHistory() != null) {
                            // Example: a full page of 15 keeps paging on, while a page of 9 sets
                            // loadingMore false and stops it.
                            if (response.getUserHistory().size() < COUNT_ITEMS_LOAD) {
                                loadingMore = false;
                            }
                        }
                        userScrolled = false;
                        // The adapter was just replaced, so the list is moved back to the row the
                        // user was viewing before the page request.
                        mDrawerList.scrollToPosition(LAST_VISIBLE_POSITION);
                        firstRequest = false;
                    }
                    break;
                case SESSION_EXPIRED:
                    isLoadingMore = false;
                    lastSavedFirst = -1;
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    isLoadingMore = false;
                    lastSavedFirst = -1;
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case MAINTENANCE_ERROR:
                    isLoadingMore = false;
                    lastSavedFirst = -1;
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;
                case RESET:
                    isLoadingMore = false;
                    lastSavedFirst = -1;
                    showProgressDialog(false);
                    break;
                default:
                    isLoadingMore = false;
                    lastSavedFirst = -1;
                    showProgressDialog(false);
                    final String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Statuses that arrive after the fragment is detached are dropped, because there is no
     * activity to post to.
     */
    private void dispatchResourceOnUiThread(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleHistoryResource(resource));
        }
    }

    /**
     * The filter bar shows only when the response carries at least one filter. A null or empty
     * list hides both layouts.
     */
    private void setFilterOptions(ActivityResponse response) {
        if (response != null) {
            if (response.getFilters() != null) {
                if (response.getFilters().size() > 0) {
                    dayfilterBeans = response.getFilters();
                    SpinnerDayFilterAdapter spinnerDayFilterAdapter = new SpinnerDayFilterAdapter(getActivity(), R.layout.filter_item_layout, dayfilterBeans);
                    layoutFilter.setVisibility(View.VISIBLE);
                    layoutDayFilter.setVisibility(View.VISIBLE);
                    // Full width, wrapped height, and layout weight 2 within its parent
                    // LinearLayout.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                    layoutDayFilter.setLayoutParams(param);
                    spinnerFilterDay.setAdapter(spinnerDayFilterAdapter);
                } else {
                    layoutFilter.setVisibility(View.GONE);
                    layoutDayFilter.setVisibility(View.GONE);
                }

            } else {
                layoutFilter.setVisibility(View.GONE);
                layoutDayFilter.setVisibility(View.GONE);
            }
        } else {
            layoutFilter.setVisibility(View.GONE);
            layoutDayFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the new page, re-sorts the whole list, then rebuilds the adapter, so headers stay
     * right when a page adds items to a day already shown.
     */
    private void setItemsList(ActivityResponse response) {
        if (response != null) {
            if (response.getUserHistory() != null) {
                mItems.addAll(response.getUserHistory());
                if (mItems == null) {
                    mItems = new ArrayList<UserHistory>();
                }
                Collections.sort(mItems, new CustomComparator());
                mDrawerList.setAdapter(initAdapter());
            }
        }
    }

    /**
     * Adds the zone's UTC offset at that instant to the epoch time. Example: 12:00 UTC with a +3
     * hour zone gives a Date at 15:00 UTC, whose UTC fields read as the zone's wall-clock time.
     */
    public Date getDateInTimeZone(Date currentDate, String timeZoneId) {
        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        long msFromEpochGmt = currentDate.getTime();
        int offsetFromUTC = tz.getOffset(msFromEpochGmt);
        long msFromEpochGmtInGivenTimeZone = msFromEpochGmt + offsetFromUTC;
        return new Date(msFromEpochGmtInGivenTimeZone);
    }

    /**
     * Opens UserHistoryActivity with the tapped adapter item serialised as JSON under the "Detail"
     * extra.
     */
    @Override
    public void onItemSelected(int position) {
        Intent intent = new Intent(getActivity(), UserHistoryActivity.class);
        String detailJson = new Gson().toJson(mAdapter.getItem(position));
        LogUtils.i("ActivityHistory", "onItemSelected: " + detailJson);
        intent.putExtra("Detail", detailJson);
        startActivity(intent);
    }

    /**
     * Binds the views, sets up a vertical list and sends the first request at offset 0 before the
     * listeners are attached.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lblNoHistory = view.findViewById(R.id.lblNoHistory);
        layoutFilter = view.findViewById(R.id.layout_filter);
        layoutDayFilter = view.findViewById(R.id.layout_day_filter);
        spinnerFilterDay = view.findViewById(R.id.spinner_filter_day);
        mDrawerList = view.findViewById(R.id.lvItems);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDrawerList.setLayoutManager(layoutManager);
        setUpActionBar();

        isFromScroll = false;
        isFromFilter = false;
        getHistory(0);
        spinnerFilterDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A filter choice starts a fresh list, so the next response's rows replace the old
                // ones instead of joining them.
                clearList();
                isFromScroll = false;
                isFromFilter = true;
                // The filter's days string must be an integer. Any other text throws
                // NumberFormatException here.
                FILTER = Integer.parseInt(dayfilterBeans.get(position).getDays());
                getHistory(0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mDrawerList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Paging is armed only by a real drag. Each successful response clears this flag
                // again, so layout changes alone do not ask for pages.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true;
                }

            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (userScrolled) {
                    // Paging runs only when the list is longer than the screen. A short list that
                    // fits fully never asks for more.
                    if (visibleItemCount < totalItemCount) {
                        // Load the next page once the end of the list is reached
                        if ((visibleItemCount + firstVisibleItem) == totalItemCount) {

                            if (firstVisibleItem != lastSavedFirst) {
                                lastSavedFirst = firstVisibleItem;
                                if (loadingMore) {
                                    int userHistorySize = 0;
                                    if (mAdapter != null) {
                                        // The request offset is the adapter's item count, taken
                                        // just before the request is sent.
                                        userHistorySize = mAdapter.getItemCount();
                                    }
                                    if (getActivity() != null) {
                                        ((AbstractActivity) getActivity()).showHideProgress(true);
                                    }
                                    isFromScroll = true;
                                    isFromFilter = false;
                                    // Saved so the list can return to this row once the rebuilt
                                    // adapter is set.
                                    LAST_VISIBLE_POSITION = layoutManager.findFirstVisibleItemPosition();
                                    getHistory(userHistorySize);
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_payment_history;
    }

    @Override
    public int getTitleResource() {
        return R.string.transaction_history;
    }

    /**
     * Sorts newest first by parsed server time. If a parse fails, the date still unset keeps its
     * creation time, so unparsable entries sort as the current moment, ahead of older ones.
     */
    public class CustomComparator implements Comparator<UserHistory> {
        @Override
        public int compare(final UserHistory object1, final UserHistory object2) {
            Date date1 = new Date();
            Date date2 = new Date();
            try {
                DateFormat sdf = Constants.DateFormats.SERVER_TIME_FORMAT;
                date1 = sdf.parse(object1.getDateTime());
                date2 = sdf.parse(object2.getDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The arguments are swapped against natural order, which puts later dates first.
            return date2.compareTo(date1);
        }
    }
}
