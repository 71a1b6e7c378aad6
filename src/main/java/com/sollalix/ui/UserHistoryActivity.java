/*
 * Shows UserHistoryDetailFragment as the main screen without arguments and declares no options
 * menu for this activity.
 */
package com.sollalix.ui;

import com.sollalix.ui.fragment.authorized.UserHistoryDetailFragment;

public class UserHistoryActivity extends AuthorizedActivity {

    @Override
    public void showMainFragment() {
        replaceFragment(UserHistoryDetailFragment.class, null, false);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }
}
