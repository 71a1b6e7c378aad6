/*
 * Full-screen progress overlay built on the layout base. A message set before the dialog is built
 * appears under the progress bar; without one the text view is hidden. initDialog fills the screen
 * with the progress_bg color and blocks outside-touch cancel, and onResume consumes the back key,
 * so only code such as closeDialog takes it down. show refuses to add this same instance twice.
 */
package com.sollalix.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollalix.sadad.R;
import com.sollalix.ui.component.CustomTextView;
import com.sollalix.util.Logger;

public class ProgressDialog extends AbstractLayoutFragmentDialog {
    public static final Logger log = Logger.getLogger(ProgressDialog.class);
    public ProgressBar progressBar;
    private CustomTextView mProgressMessage;
    /**
     * Read only in initItems, so calling setMessage after the dialog is built changes nothing on
     * screen.
     */
    private String mMessage;

    @SuppressLint("ValidFragment")
    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.progress_dialog_layout;
    }

    @Override
    public void initDialog() {
        super.initDialog();
        // Replaces the wrap-content size that the super call just set.
        pickerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable d = new ColorDrawable(getResources().getColor(R.color.progress_bg));
        pickerDialog.getWindow().setBackgroundDrawable(d);
        // Together with the back-key listener in onResume, this leaves closing to code alone.
        pickerDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initItems() {
        progressBar = pickerDialog.findViewById(R.id.progress_bar);
        mProgressMessage = pickerDialog.findViewById(R.id.progressMessage);
        // isEmpty treats null and "" alike, so both hide the text view.
        if (!TextUtils.isEmpty(mMessage)) {
            mProgressMessage.setVisibility(View.VISIBLE);
            mProgressMessage.setText(mMessage);
        } else {
            mProgressMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a dialog there is nothing to attach the key listener to.
        if (getDialog() == null)
            return;

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                // Swallow the back key so the progress dialog cannot be dismissed
                if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)) {
                    event.getAction();
                    // Returning true consumes both the down and up events of each back press;
                    // every other key falls through.
                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Fragment.equals is identity, so only this exact instance counts as already added; a
            // different ProgressDialog still shows.
            if (manager.getFragments() != null) {
                for (Fragment fragment : manager.getFragments()) {
                    if (fragment != null && fragment.equals(this)) {
                        return;
                    }
                }
            }
            super.show(manager, tag);
        } catch (Exception e) {
            // Exceptions from the check or from show are printed and dropped, so the caller never
            // sees them.
            e.printStackTrace();
        }
    }
}
