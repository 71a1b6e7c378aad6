/*
 * Shows NotificationDetailFragment as the main screen without arguments and declares no options
 * menu for this activity.
 */
package com.sollalix.ui;

import com.sollalix.ui.fragment.authorized.NotificationDetailFragment;

public class NotificationActivity extends AuthorizedActivity {

    @Override
    public void showMainFragment() {
        replaceFragment(NotificationDetailFragment.class, null, false);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }
}
