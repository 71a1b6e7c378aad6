/*
 * Editor action listener that forwards the Done, Go, Next and Search actions to a single abstract
 * callback. It returns true for every action, including ignored ones, so each event is reported as
 * handled.
 */
package com.sollalix.ui.component;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public abstract class KeyboardListener implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
            onKeyboardNextClicked();
        }
        return true;
    }

    public abstract void onKeyboardNextClicked();

}
