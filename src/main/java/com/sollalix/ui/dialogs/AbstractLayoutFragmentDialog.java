/*
 * Base dialog fragment that builds a title-less Dialog from a subclass layout and keeps it in
 * pickerDialog. onCreateDialog creates the Dialog from the weakly held context, or from the
 * fragment's own context when none was given. It then sets the layout from getLayoutId and runs
 * initItems before initDialog, so subclasses find their views before the window is sized and made
 * transparent. closeDialog takes down both the inner Dialog and the fragment.
 */
package com.sollalix.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sollalix.util.LogUtils;

import java.lang.ref.WeakReference;

public abstract class AbstractLayoutFragmentDialog extends DialogFragment {

    /**
     * Set in onCreateDialog and null before it, so initDialog and isDialogShowing must only run
     * after that call.
     */
    public Dialog pickerDialog;
    /**
     * Null when the no-arg constructor ran; onCreateDialog picks its branch on that.
     */
    public WeakReference<Context> context;

    public AbstractLayoutFragmentDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    public AbstractLayoutFragmentDialog() {
    }

    /**
     * Dismisses the inner Dialog only while it is showing, then the fragment itself; any exception
     * is logged by its message and dropped.
     */
    public void closeDialog() {
        try {
            if (pickerDialog != null && isDialogShowing()) {
                pickerDialog.dismiss();
            }
            dismiss();
        } catch (Exception e) {
            LogUtils.d("Exception: ", e.getMessage());
        }
    }

    public abstract int getLayoutId();

    public void initDialog() {
        pickerDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable d = new ColorDrawable(getResources().getColor(android.R.color.transparent));
        pickerDialog.getWindow().setBackgroundDrawable(d);
    }

    public abstract void initItems();

    /**
     * Reads pickerDialog without a null check, so callers test it first, as closeDialog does.
     */
    public boolean isDialogShowing() {
        return this.pickerDialog.isShowing() && this.pickerDialog.getWindow() != null && this.pickerDialog.getWindow()
                .getWindowManager() != null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Making this request let you customize you dialog title, for a custom dialog
        // layout
        if (context != null) {
            pickerDialog = new Dialog(context.get());
        } else {
            // Rebuilt by the system: what the creator set is lost and no caller holds this
            // instance to close it, so it closes rather than stay up.
            dismiss();
            pickerDialog = new Dialog(requireContext());
        }
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // setting content view
        pickerDialog.setContentView(getLayoutId());

        // Runs after setContentView so that findViewById in subclasses can reach the layout's
        // views.
        initItems();
        initDialog();
        return pickerDialog;
    }

}
