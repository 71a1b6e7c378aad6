/*
 * Shows AddContactFragment as the main content with no arguments and no options menu.
 */
package com.sollalix.ui;

import com.sollalix.ui.fragment.authorized.AddContactFragment;

public class AddContactActivity extends AuthorizedActivity {

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void showMainFragment() {
        replaceFragment(AddContactFragment.class, null, false);
    }
}
