/*
 * Hosts FavoriteContactFragment as the main screen, created with no arguments, and reports that
 * the screen has no options menu.
 */
package com.sollalix.ui;

import com.sollalix.ui.fragment.authorized.FavoriteContactFragment;

public class FavoriteContactActivity extends AuthorizedActivity{

    @Override
    public void showMainFragment() {
        replaceFragment(FavoriteContactFragment.class, null, false);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }
}
