/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager obtained from
 * a given context.
 */
package com.sollalix.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void forceShowKeyboard(EditText editText, Context context) {
        if (context != null) {
            InputMethodManager inputMgr = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Unlike showKeyboard, this uses SHOW_IMPLICIT and does not check the manager for
            // null; a null context does nothing.
            inputMgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the softkeyboard if it is found open.
     *
     * @param context
     *            The context.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager inputMgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, or the cast throws. When no view has focus, nothing is
        // hidden.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null && inputMgr != null) {
            inputMgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText, Context context) {
        if (context != null) {
            InputMethodManager inputMgr = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputMgr) {
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, unlike the
                // implicit request in forceShowKeyboard.
                inputMgr.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * Closes the softkeyboard if it is found open.
     *
     * @param context
     *            The context.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMgr) {
            // Takes the window token from the given view instead of the current focus, so the
            // context need not be an Activity, but the view must be non-null. Flag 0 passes no
            // hide options.
            inputMgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
