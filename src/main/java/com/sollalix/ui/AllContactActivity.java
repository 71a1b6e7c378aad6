/*
 * Shows AllContactFragment with the launching intent's extras as its arguments; with no extras,
 * getExtras returns null and the fragment gets no arguments.
 */
package com.sollalix.ui;

import com.sollalix.ui.fragment.authorized.AllContactFragment;

public class AllContactActivity extends AuthorizedActivity{
    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void showMainFragment() {
        replaceFragment(AllContactFragment.class,
                getIntent().getExtras(),false);
    }
}
