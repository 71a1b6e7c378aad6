/*
 * Base for list-shaped pickers: the layout must hold a ListView with id listView, which initItems
 * finds and wires to this dialog as its click listener. Subclasses call super.initItems, then
 * attach an adapter and handle onItemClick. onCreateView also lets a tap outside the dialog cancel
 * it.
 */
package com.sollalix.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sollalix.sadad.R;
import com.sollalix.util.Logger;

public abstract class AbstractSpinnerListStyleDialog extends AbstractLayoutFragmentDialog
        implements AdapterView.OnItemClickListener {
    public static final Logger log = Logger.getLogger(AbstractSpinnerListStyleDialog.class);
    public ListView mItemsListView;

    public AbstractSpinnerListStyleDialog(Context context) {
        super(context);
    }

    public AbstractSpinnerListStyleDialog() {
    }

    @Override
    public void initDialog() {
        super.initDialog();
        pickerDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable d = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        pickerDialog.getWindow().setBackgroundDrawable(d);
    }

    @Override
    public void initItems() {
        // The next line throws if the layout has no view with id listView.
        mItemsListView = pickerDialog.findViewById(R.id.listView);
        mItemsListView.setOnItemClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Normally already set here, since the fragment builds its dialog before its view;
        // otherwise the flag is skipped.
        if (pickerDialog != null) {
            pickerDialog.setCanceledOnTouchOutside(true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
