/*
 * Shows the details of one history entry passed as JSON in the host activity's intent extra
 * "Detail". onViewCreated looks up the views and hides the balance and button sections.
 * initializeData then parses the JSON with Gson into a UserHistory and adds one label/value row to
 * llDynamic for each information entry. setUpCoordinatorLayout calls setActionBarVisibility(false)
 * and puts a back arrow and the entry's title on the fragment's own collapsing toolbar.
 */
package com.sollalix.ui.fragment.authorized;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.sollalix.rest.dto.response.parser.UserHistory;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.LogUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

public class UserHistoryDetailFragment extends AbstractFragment {
    /**
     * Receives one inflated row per information entry; it must be looked up in onViewCreated
     * before initializeData adds to it.
     */
    private LinearLayout llDynamic;
    /**
     * Parsed entry. It stays null when the fragment is not attached at parse time; initializeData
     * then adds no rows and setUpCoordinatorLayout does nothing.
     */
    private UserHistory mTransactionData;
    private Toolbar debitCardPaymentToolbar;
    private CollapsingToolbarLayout debitCardPaymentCollapsingToolbar;

    private void initializeData() {

        if (getActivity() != null && isAdded()) {
            String detailData = getActivity().getIntent().getStringExtra("Detail");
            mTransactionData = new Gson().fromJson(detailData, UserHistory.class);
        }
        // An entry with no information map, or an empty one, adds no rows and is only logged.
        if (mTransactionData == null || mTransactionData.getInformation() == null
                || mTransactionData.getInformation().isEmpty()) {
            LogUtils.i("UserHistory", "initializeData: inside else");
        } else {
            // Rows are added in the iteration order of the map that getInformation() returns.
            for (Map.Entry<String, String> entry : mTransactionData.getInformation().entrySet()) {
                View detailRow = getActivity().getLayoutInflater().inflate(R.layout.row_history_detail, null);
                TextView tvLabel = detailRow.findViewById(R.id.tvLabel);
                TextView tvValue = detailRow.findViewById(R.id.tvValue);
                // Every underscore is removed from the key for the label, e.g. key "_dateTime"
                // gives "dateTime : " and "card_no" gives "cardno : ".
                tvLabel.setText(String.format("%s : ", entry.getKey().replace("_", "")));
                // The match uses the raw key before any underscores are stripped, so only the
                // exact key "_dateTime" is reformatted.
                if (entry.getKey().equals("_dateTime")) {
                    try {
                        Date date = Constants.DateFormats.SERVER_TIME_FORMAT.parse(entry.getValue());
                        // The parsed timestamp is shown as the time, a space, then the date, using
                        // the two display formats.
                        tvValue.setText(String.format("%s %s", Constants.DateFormats.HOURS_MINUTES.format(date),
                                Constants.DateFormats.DAY_MONTH_YEAR.format(date)));
                    } catch (ParseException e) {
                        // If the value does not match the server format, the raw string is shown,
                        // so the row still carries the value as received.
                        e.printStackTrace();
                        tvValue.setText(entry.getValue());
                    }
                } else {
                    tvValue.setText(entry.getValue());
                }
                llDynamic.addView(detailRow);
            }

        }

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_history_details;
    }

    /**
     * Navigation handler for the toolbar's back arrow; it hands off to the activity's back
     * handling.
     */
    private void goBack(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
        llDynamic = view.findViewById(R.id.llDynamic);
        ConstraintLayout clAvailableBalance = view.findViewById(R.id.cl_available_balance);
        // The balance section and the button/description section of the layout are hidden on this
        // screen.
        clAvailableBalance.setVisibility(View.GONE);
        LinearLayout rlBtnAndDesc = view.findViewById(R.id.rl_btn_and_desc);
        rlBtnAndDesc.setVisibility(View.GONE);
        debitCardPaymentToolbar = view.findViewById(R.id.debitCardPaymentToolbar);
        debitCardPaymentCollapsingToolbar = view.findViewById(R.id.debitCardPaymentCollapsingToolbar);
        // Order matters: initializeData needs llDynamic, and setUpCoordinatorLayout needs both
        // toolbars found above and the data that initializeData parsed.
        initializeData();
        setUpCoordinatorLayout();
    }

    @Override
    public int getTitleResource() {
        return 0;
    }

    private void setUpCoordinatorLayout() {
        // Without parsed data the toolbar is left as inflated, with no back arrow and no title
        // set.
        if (mTransactionData != null) {
            if (getActivity() != null && isAdded()) {
                setActionBarVisibility(false);
                debitCardPaymentToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon);
                debitCardPaymentToolbar.setNavigationOnClickListener(this::goBack);
                debitCardPaymentCollapsingToolbar.setTitle(mTransactionData.getTitle());
            }
        }
    }
}
