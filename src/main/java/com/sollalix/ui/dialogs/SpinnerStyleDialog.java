/*
 * Dropdown picker over payment entries given at construction. initItems lets the base find the
 * ListView, then fills it through SpinnerItemsPaymentAdapter. A tap casts the chosen item to
 * PAYMENT_ITEM, passes it to the listener and closes the dialog. show returns early when this
 * instance is already in the manager.
 */
package com.sollalix.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollalix.adapter.SpinnerItemsPaymentAdapter;
import com.sollalix.sadad.R;
import com.sollalix.util.Constants;
import com.sollalix.util.Logger;

import java.util.List;

public class SpinnerStyleDialog extends AbstractSpinnerListStyleDialog {
    /**
     * Typed List<?>, but onItemClick casts each picked entry to PAYMENT_ITEM, so entries must be
     * of that type or the tap throws.
     */
    private final List<?> patmentItems;
    private OnDropdownDialogListener dropdownDialogListener;
    public static final Logger log = Logger.getLogger(SpinnerStyleDialog.class);

    public SpinnerStyleDialog(Context context, List<?> patmentItems) {
        super(context);
        this.patmentItems = patmentItems;
    }


    @Override
    public void initItems() {
        super.initItems();
        // Uses the context given to the constructor, the only constructor this class has.
        SpinnerItemsPaymentAdapter adapter = new SpinnerItemsPaymentAdapter(context.get(), patmentItems);
        mItemsListView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spinner_dropdown_layout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Constants.PAYMENT_ITEM item = (Constants.PAYMENT_ITEM) (parent.getAdapter().getItem(position));
        // With no listener set, a tap does nothing and the dialog stays open.
        if (dropdownDialogListener != null) {
            dropdownDialogListener.onPaymentMethodSelected(item);
            closeDialog();
        }
    }

    public void setDropdownDialogListener(OnDropdownDialogListener dropdownDialogListener) {
        this.dropdownDialogListener = dropdownDialogListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.getFragments() != null) {
            for (Fragment fragment : manager.getFragments()) {
                // Identity match, as Fragment.equals is identity; unlike ProgressDialog, errors
                // from show reach the caller.
                if (fragment != null && fragment.equals(this)) {
                    return;
                }
            }
        }
        super.show(manager, tag);
    }
}
