/*
 * Dialog fragment that lists amounts for the user to pick from. The constructor stores the values,
 * their display texts and the selected index. initItems then builds a DingItemsAmountAdapter from
 * them, adds the currency suffix and attaches the adapter to the list view. A tap passes the
 * chosen amount and its position to the AmountDropDownListener and closes the dialog. show adds
 * the dialog only when this instance is not already in the fragment manager.
 */
package com.sollalix.ding.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollalix.ding.adapter.DingItemsAmountAdapter;
import com.sollalix.sadad.R;
import com.sollalix.ui.dialogs.AbstractSpinnerListStyleDialog;
import com.sollalix.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DingSpinnerStyleAmountDialog extends AbstractSpinnerListStyleDialog {

    public static final Logger log = Logger.getLogger(DingSpinnerStyleAmountDialog.class);
    private DingItemsAmountAdapter adapter;
    private AmountDropDownListener amountDropDownListener;
    private String currency = "";
    private ArrayList<String> mValues;
    /**
     * Passed to the adapter as the highlighted row; a tap does not change it, so the highlight
     * always comes from the constructor.
     */
    private int selectedIndex = -1;
    private Map<String,String> altAmounts;


    /**
     * No-argument constructor for the fragment framework; a dialog made this way has no values or
     * display texts set.
     */
    public DingSpinnerStyleAmountDialog() {
    }

    @Override
    public void initItems() {
        super.initItems();

        if (context != null) {
            // The adapter is created only when a context reference exists.
            adapter = new DingItemsAmountAdapter(context.get(), mValues,altAmounts,selectedIndex);
        }

        // The suffix is applied only when a currency was set, so the adapter keeps its empty
        // suffix by default.
        if (!TextUtils.isEmpty(currency)) {
            adapter.setEndValue(currency);
        }

        mItemsListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the list's own adapter, so the value passed on is the raw amount
        // string, not its display text.
        String item = (String) parent.getAdapter().getItem(position);
        if (amountDropDownListener != null) {
             // The listener is called and the dialog closed only when a listener is set; otherwise
             // a tap does nothing.
             adapter.notifyDataSetChanged();
            amountDropDownListener.onFixedAmountSelected(item, position);
            closeDialog();
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDropdownDialogListener(AmountDropDownListener amountDropDownListener) {
        this.amountDropDownListener = amountDropDownListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.spinner_dropdown_layout;
    }

    @SuppressLint("ValidFragment")
    public DingSpinnerStyleAmountDialog(Context context,List<String> values, Map<String,String> altAmounts,int i) {
        super(context);
        selectedIndex = i;
        // Copies the values into a new list, so later changes to the caller's list do not alter
        // the rows.
        mValues = new ArrayList<>();
        mValues.addAll(values);
        this.altAmounts = altAmounts;
    }

    /*(non-Javadoc)
     * @see androidx.fragment.app.DialogFragment#show(androidx.fragment.app.FragmentManager, java.lang.String)
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Scans the manager's fragments for this same instance so that repeated show calls, such
        // as quick double taps, do not add the dialog twice.
        boolean isDialogAlreadyShown = false;
        List<Fragment> fragments = manager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment.equals(this)) {
                    isDialogAlreadyShown = true;
                }
            }
        }
        if (!isDialogAlreadyShown) {
            super.show(manager, tag);
        }
    }

    /**
     * Receives the chosen amount string and its position in the list.
     */
    public interface AmountDropDownListener {
        void onFixedAmountSelected(final String value, final int pos);
    }
}
