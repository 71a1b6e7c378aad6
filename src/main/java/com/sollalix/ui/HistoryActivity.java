/*
 * Shows HistoryDetailFragment as the main screen without arguments and declares no options menu
 * for this activity.
 */
package com.sollalix.ui;

import com.sollalix.ui.fragment.authorized.HistoryDetailFragment;

public class HistoryActivity extends AuthorizedActivity {

    @Override
    public void showMainFragment() {
        replaceFragment(HistoryDetailFragment.class, null, false);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }
}
