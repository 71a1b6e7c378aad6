/*
 * Dropdown picker of fixed amounts held as strings. The constructor copies the values, sorts them
 * by numeric value and keeps the requested amount and the map of alternative amounts. initItems
 * passes all three, plus a currency suffix when one is set, to SpinnerItemsAmountAdapter. A tap
 * hands the chosen string to AmountDropDownListener and closes the dialog, and show returns early
 * when this instance is already in the manager.
 */
package com.sollalix.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollalix.adapter.SpinnerItemsAmountAdapter;
import com.sollalix.sadad.R;
import com.sollalix.util.ConvertUtils;
import com.sollalix.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SpinnerStyleDialogAmount extends AbstractSpinnerListStyleDialog {
    /**
     * Own copy, so the sort never reorders the caller's list.
     */
    private final ArrayList<String> mValues = new ArrayList<>();
    private AmountDropDownListener amountDropDownListener;
    private String mAmount = null;
    /**
     * Empty by default, which makes initItems skip setEndValue; setCurrency must come before the
     * dialog is built to take effect.
     */
    private String currency = "";
    private final Map<String, String> altAmounts;
    public static final Logger log = Logger.getLogger(SpinnerStyleDialogAmount.class);

    public SpinnerStyleDialogAmount(Context context, List<String> values, Map<String, String> altAmounts, String requestedAmount) {
        super(context);
        mValues.addAll(values);
        // Orders by numeric value, not text: "100", "20", "5" become "5", "20", "100", where
        // string order would keep "100" first. The result rests on how
        // ConvertUtils.convertToDouble parses each string; equal values keep their given order, as
        // Collections.sort is stable.
        Collections.sort(mValues, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return Double.compare(ConvertUtils.convertToDouble(o1), ConvertUtils.convertToDouble(o2));
            }
        });
        // Passed to the adapter as is, together with altAmounts.
        this.mAmount = requestedAmount;
        this.altAmounts = altAmounts;
    }

    @Override
    public void initItems() {
        super.initItems();
        SpinnerItemsAmountAdapter adapter = new SpinnerItemsAmountAdapter(context.get(), mValues, altAmounts, mAmount);
        if (!TextUtils.isEmpty(currency))
            adapter.setEndValue(currency);
        mItemsListView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spinner_dropdown_layout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter returns String items, the entries of mValues in sorted
        // order.
        String item = (String) (parent.getAdapter().getItem(position));
        // Without a listener the tap is ignored and the dialog stays open.
        if (amountDropDownListener != null) {
            amountDropDownListener.onFixedAmountSelected(item);
            closeDialog();
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Despite its name, this takes the amount listener, not an OnDropdownDialogListener.
     */
    public void setDropdownDialogListener(AmountDropDownListener amountDropDownListener) {
        this.amountDropDownListener = amountDropDownListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.getFragments() != null) {
            for (Fragment fragment : manager.getFragments()) {
                // Identity match; exceptions from show are not caught here and reach the caller.
                if (fragment != null && fragment.equals(this)) {
                    return;
                }
            }
        }
        super.show(manager, tag);
    }

    /**
     * Receives the picked amount string exactly as it sits in the list.
     */
    public interface AmountDropDownListener {
        void onFixedAmountSelected(String item);
    }

}
