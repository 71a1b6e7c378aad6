/*
 * Shows a paged list of payment transactions grouped into day sections. onViewCreated wires the
 * views and requests the first page of twelve. Each result is posted to the UI thread by
 * dispatchHistoryResource, and handleHistoryResource then updates the progress dialog and loading
 * flags, shows the empty message or an error dialog, and on success hands the page to
 * setItemsList. setItemsList sorts everything newest first and rebuilds the SectionedAdapter. The
 * scroll listener asks for the next page when the user drags to the last row, using the number of
 * transactions already shown as the offset; loadingMore, isLoadingMore and lastSavedFirst together
 * keep these requests from repeating or overlapping.
 */
package com.sollalix.ui.fragment.payment;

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
import com.sollalix.adapter.SectionedAdapter;
import com.sollalix.adapter.SpinnerDayFilterAdapter;
import com.sollalix.adapter.SpinnerTransactionTypeFilterAdapter;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcHistoryApiService;
import com.sollalix.rest.dto.Transaction;
import com.sollalix.rest.dto.request.HistoryJSONBody;
import com.sollalix.rest.dto.response.DayfilterBean;
import com.sollalix.rest.dto.response.PayResponseForHistory;
import com.sollalix.rest.dto.response.TransactiontypefilterBean;
import com.sollalix.sadad.R;
import com.sollalix.ui.HistoryActivity;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Registers itself as the adapter's callback so that tapping a row opens its detail screen.
 */
public class PaymentHistoryFragment extends AbstractFragment implements SectionedAdapter.SectionedAdapterCallbacks {


  @Inject
  public StcHistoryApiService stcHistoryApiService;
  /**
   * Page size sent with each request; a response with fewer transactions than this stops further
   * scroll paging.
   */
  private final int COUNT_ITEMS_LOAD = 12;
  private TextView lblNoHistory;
  private LinearLayout layoutFilter;
  private RelativeLayout layoutDayFilter;
  private RelativeLayout layoutTransactionTypeFilter;
  private Spinner spinnerFilterDay;
  private Spinner spinnerFilterTransactionType;
  private String serviceId;
  private RecyclerView recyclerViewHistory;
  private SectionedAdapter mAdapter;
  /**
   * Every transaction loaded so far across pages; a filter change clears it and scroll pages
   * append to it.
   */
  private List<Transaction> mItems = new ArrayList<>();
  /**
   * Maps a day key to that day's transactions and is rebuilt by initAdapter; its size equals the
   * number of section headers, which the paging offset subtracts.
   */
  private HashMap<String, ArrayList<Transaction>> mHistoryMap;
  /**
   * First visible position at the last scroll-triggered request; -1 means none, and the error
   * branches reset it so the same end position can trigger a retry.
   */
  private int lastSavedFirst = -1;

  /**
   * Set when a request enters LOADING and cleared when a page returns fewer than COUNT_ITEMS_LOAD
   * items; the scroll listener only requests more while it is true.
   */
  private boolean loadingMore = false;
  private boolean userScrolled = false;
  /**
   * True from LOADING until any other state arrives; getHistory ignores calls while it is set.
   */
  private boolean isLoadingMore = false;

  private int visibleItemCount;
  private int totalItemCount;
  private int firstVisibleItem;

  private boolean isFromScroll = false;
  private boolean isFromFilter = false;
  private boolean firstRequest = true;

  /**
   * Row position captured just before a scroll-triggered load and scrolled back to after each
   * success, since setItemsList installs a new adapter.
   */
  private int LAST_VISIBLE_POSITION = 0;

  private void clearList() {
    if (mItems == null) {
      mItems = new ArrayList<>();
    }
    mItems.clear();
  }

  /**
   * Requests one page starting at offset from. While an earlier request is still loading the call
   * does nothing, so a second trigger is dropped, not queued.
   */
  private void getHistory(int from) {
    if (!isLoadingMore) {
      HistoryJSONBody historyJSONBody = new
          HistoryJSONBody(from, COUNT_ITEMS_LOAD, 1, 1, serviceId);
      stcHistoryApiService.getHistoryPayments(historyJSONBody.getGson()).process(
          resource -> dispatchHistoryResource(resource));
    }
  }

  /**
   * Stores the id under the key that onViewCreated reads back; without an id the fragment sets up
   * its own action bar and shows the progress dialog.
   */
  public static PaymentHistoryFragment getInstance(String id) {
    PaymentHistoryFragment paymentHistoryFragment = new PaymentHistoryFragment();
    Bundle bundle = new Bundle();
    bundle.putString("service-id", id);
    paymentHistoryFragment.setArguments(bundle);
    return paymentHistoryFragment;
  }

  /**
   * Rebuilds all sections from mItems, which must already be sorted newest first so that one day's
   * transactions are adjacent and each day gets a single header. Each time is parsed as UTC and
   * keyed by its day; if parsing fails the current time is used, so that row lands under today's
   * key. Example: three transactions on two days give two headers, three items and two map keys.
   */
  private SectionedAdapter initAdapter() {

    mAdapter = new SectionedAdapter(getActivity());

    mHistoryMap = new HashMap<>();

    for (Transaction item :
        mItems) {
      Date date = new Date();

      try {
        DateFormat simpleDateFormat = Constants.DateFormats.SERVER_TIME_FORMAT;
        simpleDateFormat.setTimeZone(
            TimeZone.getTimeZone("UTC"));
        date = simpleDateFormat.parse(item.getTime());
      } catch (ParseException e) {
        e.printStackTrace();
      }
      String mTimeDay = Constants.DateFormats.DAY_MONTH_YEAR.format(date);

      ArrayList<Transaction> listItems = new ArrayList<>();

      if (mHistoryMap != null && mHistoryMap.containsKey(mTimeDay)) {
        listItems.addAll(mHistoryMap.get(mTimeDay));
      } else {
        // first transaction of a day opens a new section
        mAdapter.addSectionHeaderItem(item);

      }
      mAdapter.addItem(item);

      listItems.add(item);
      mHistoryMap.put(mTimeDay, listItems);
    }
    mAdapter.setSectionedCallbacks(this);
    return mAdapter;
  }

  /**
   * Runs on the UI thread. Every state other than LOADING clears isLoadingMore so that a later
   * trigger can request again, and the progress dialog is only touched when no service id was
   * given.
   */
  private void handleHistoryResource(Resource cr) {
    if (cr != null) {
      switch (cr.getStatus()) {
        case SUCCESS:
          isLoadingMore = false;
          if (serviceId == null) {
            showProgressDialog(false);
          }
          PayResponseForHistory payResponseForHistory
              = (PayResponseForHistory) cr.getData();
          if (payResponseForHistory != null) {
            if (isAdded()) {
              try {
                // The empty message shows only when nothing has been loaded at all, not when a
                // later page comes back empty; after a spinner change the filter wording is used.
                if (payResponseForHistory.getTransactions().size() == 0 &&
                    mItems.size() == 0) {
                  if (getActivity() != null && isAdded()) {
                    if (isFromFilter) {
                      lblNoHistory.setText(getActivity().getResources().getString(R.string
                          .no_history_found_payment_filter));
                    } else {
                      lblNoHistory.setText(getActivity().getResources().getString(R.string
                          .no_history_found));
                    }
                  }
                  lblNoHistory.setVisibility(View.VISIBLE);
                } else {
                  lblNoHistory.setVisibility(View.GONE);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            // Filter choices come only from the first response and never from scroll pages.
            if (!isFromScroll && firstRequest) {
              setFilterOptions(payResponseForHistory);
            }
            setItemsList(payResponseForHistory);
            // A page shorter than COUNT_ITEMS_LOAD stops scroll paging until another request
            // passes through LOADING.
            if (payResponseForHistory.getTransactions() != null &&
                payResponseForHistory.getTransactions().size() < COUNT_ITEMS_LOAD) {
              loadingMore = false;
            }
          }
          userScrolled = false;
          // Returns the list to the saved row, because the new adapter from setItemsList starts
          // the list over.
          recyclerViewHistory.scrollToPosition(LAST_VISIBLE_POSITION);
          firstRequest = false;
          break;
        case LOADING:
          if (serviceId == null) {
            showProgressDialog(true);
          }
          // loadingMore lets later scroll paging happen, while isLoadingMore blocks overlapping
          // requests until this one finishes.
          loadingMore = true;
          isLoadingMore = true;
          break;
        case SESSION_EXPIRED:
          isLoadingMore = false;
          lastSavedFirst = -1;
          if (serviceId == null) {
            showProgressDialog(false);
          }
          showSessionExpiredErrorDialog();
          break;
        case MAINTENANCE_ERROR:
          isLoadingMore = false;
          lastSavedFirst = -1;
          if (serviceId == null) {
            showProgressDialog(false);
          }
          showMaintenanceErrorDialog();
          break;
        case INTERNET_CONNECTION_ERROR:
          isLoadingMore = false;
          lastSavedFirst = -1;
          if (serviceId == null) {
            showProgressDialog(false);
          }
          showInternetDialog(cr.getMessage(), true);
          break;
        case RESET:
          isLoadingMore = false;
          lastSavedFirst = -1;
          if (serviceId == null) {
            showProgressDialog(false);
          }
          break;
        default:
          isLoadingMore = false;
          lastSavedFirst = -1;
          if (serviceId == null) {
            showProgressDialog(false);
          }
          String message = cr.getMessage();
          if (!TextUtils.isEmpty(message)) {
            showErrorMessageDialog(message);
          }
          break;
      }
    }
  }

  /**
   * Results may arrive off the main thread, so they are posted to it; when the fragment has no
   * activity the result is dropped.
   */
  private void dispatchHistoryResource(Resource resource) {

    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> handleHistoryResource(resource));
    }

  }

  /**
   * Builds spinner adapters from the response's day and transaction-type lists, making each filter
   * row visible only when its list is non-empty.
   */
  private void setFilterOptions(PayResponseForHistory transaction) {
    if (transaction != null) {
      if (transaction.getDayfilter() != null && transaction.getDayfilter().size() > 0) {
        List<DayfilterBean> list = transaction.getDayfilter();
        SpinnerDayFilterAdapter spinnerDayFilterAdapter = new
            SpinnerDayFilterAdapter(getActivity(), R.layout
            .filter_item_layout, list);
        layoutFilter.setVisibility(View.VISIBLE);
        layoutDayFilter.setVisibility(View.VISIBLE);
        spinnerFilterDay.setAdapter(spinnerDayFilterAdapter);
      } else {
        layoutDayFilter.setVisibility(View.GONE);
      }
      if (transaction.getTransactiontypefilter() != null && transaction
          .getTransactiontypefilter()
          .size() > 0) {
        List<TransactiontypefilterBean> list = transaction
            .getTransactiontypefilter();
        SpinnerTransactionTypeFilterAdapter adapter = new
            SpinnerTransactionTypeFilterAdapter(getActivity(), R.layout.filter_item_layout, list);
        layoutFilter.setVisibility(View.VISIBLE);
        layoutTransactionTypeFilter.setVisibility(View.VISIBLE);
        spinnerFilterTransactionType.setAdapter(adapter);
      } else {
        layoutTransactionTypeFilter.setVisibility(View.GONE);
      }
    }
    // the filters are always hidden
    layoutDayFilter.setVisibility(View.GONE);
    layoutFilter.setVisibility(View.GONE);
    layoutTransactionTypeFilter.setVisibility(View.GONE);

  }

  /**
   * Appends the page to mItems, sorts all loaded items newest first and installs a freshly built
   * adapter, so each page rebuilds every section.
   */
  private void setItemsList(PayResponseForHistory transaction) {
    if (transaction != null && transaction.getTransactions() != null) {
      mItems.addAll(transaction.getTransactions());
      if (mItems == null) {
        mItems = new ArrayList<>();
      }
      Collections.sort(mItems, new CustomComparator());
      SectionedAdapter sectionedAdapter = initAdapter();
      recyclerViewHistory.setAdapter(sectionedAdapter);
    }
  }

  /**
   * Adds the zone's offset at that instant, daylight saving included, to the epoch time. Example:
   * with a +3 hour offset, 10:00 UTC becomes a Date that reads 13:00 in UTC.
   */
  public Date getDateInTimeZone(Date currentDate, String timeZoneId) {
    TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
    long t = currentDate.getTime();
    return new Date(t + (timeZone.getOffset(t)));
  }

  @Override
  public int getFragmentLayoutId() {
    return R.layout.fragment_payment_history;
  }

  @Override
  public int getTitleResource() {
    return R.string.transaction_history;
  }

  @Override
  public void onItemSelected(int pos) {
    // The tapped adapter item travels as JSON in the Detail extra.
    Intent intent = new Intent(getActivity(), HistoryActivity.class);
    intent.putExtra("Detail", new Gson().toJson(mAdapter.getItem(pos)));
    startActivity(intent);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Reads the id stored by getInstance; the layout manager must be attached before the first
    // load fills the list.
    if (getArguments() != null) {
      serviceId = getArguments().getString("service-id");
    }
    if (serviceId != null) {
      setActionBarVisibility(false);
    } else {
      setUpActionBar();
    }
    lblNoHistory = view.findViewById(R.id.lblNoHistory);
    layoutFilter = view.findViewById(R.id.layout_filter);
    layoutDayFilter = view.findViewById(R.id.layout_day_filter);
    layoutTransactionTypeFilter = view.findViewById(R.id.layout_transaction_type_filter);
    spinnerFilterDay = view.findViewById(R.id.spinner_filter_day);
    spinnerFilterTransactionType = view.findViewById(R.id.spinner_filter_transaction_type);
    recyclerViewHistory = view.findViewById(R.id.lvItems);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerViewHistory.setLayoutManager(layoutManager);
    // Reset so that the first response counts as an unfiltered, non-scroll load and may set the
    // filter options.
    isFromScroll = false;
    isFromFilter = false;
    getHistory(0);

    spinnerFilterDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A filter change discards the loaded rows and restarts from offset 0 with the filter
        // wording for an empty result.
        clearList();
        isFromFilter = true;
        getHistory(0);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    spinnerFilterTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        clearList();
        isFromFilter = true;
        getHistory(0);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });


    recyclerViewHistory.setOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only a user drag arms paging; scrollToPosition does not set it, and each successful load
        // clears it again.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          userScrolled = true;
        }

      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Pages only when the list is longer than the screen and its last row is visible: with 8
        // rows showing from position 7 of 15, 8 + 7 equals 15.
        if (userScrolled && (visibleItemCount < totalItemCount)) {
          if ((visibleItemCount + firstVisibleItem) == totalItemCount) {
            // Skips repeated scroll callbacks at the same end position, so one arrival at the
            // bottom requests one page.
            if (firstVisibleItem != lastSavedFirst) {
              lastSavedFirst = firstVisibleItem;
              if (loadingMore) {
                int listSize = 0, sizeDifference = 0;
                if (mAdapter != null) {
                  listSize = mAdapter.getItemCount();
                }
                // section header rows are not transactions
                if (mHistoryMap != null && mHistoryMap.size() > 0) {
                  sizeDifference = mHistoryMap.size();
                }
                // The offset counts transactions only: if the adapter reports 15 rows across 3 day
                // sections, the next page starts at 12.
                int from = listSize - sizeDifference;

                LAST_VISIBLE_POSITION = layoutManager.findFirstVisibleItemPosition();
                isFromScroll = true;
                isFromFilter = false;
                getHistory(from);
              }
            }
          }
        }
      }
    });
  }

  /**
   * Orders transactions newest first by their server time string.
   */
  public class CustomComparator implements Comparator<Transaction> {
    @Override
    public int compare(Transaction lhs, Transaction rhs) {

      Date currentLhsDate, currentRhsDate;
      currentLhsDate = new Date();
      currentRhsDate = new Date();
      try {
        DateFormat simpleDateFormat = Constants.DateFormats.SERVER_TIME_FORMAT;

        // Uses the shared format with whatever time zone it currently holds; if a parse throws,
        // any side not yet parsed keeps the current time set above.
        currentLhsDate = (simpleDateFormat.parse(lhs.getTime()));
        currentRhsDate = (simpleDateFormat.parse(rhs.getTime()));

      } catch (ParseException e) {
        e.printStackTrace();
      }
      // Arguments are swapped so that later dates sort first.
      return (currentRhsDate.compareTo(currentLhsDate));
    }
  }

}
