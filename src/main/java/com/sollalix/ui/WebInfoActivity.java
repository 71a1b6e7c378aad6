/*
 * Hosts WebViewInfoFragment and passes the starting Intent's extras on as the fragment's
 * arguments; the activity declares no options menu.
 */
package com.sollalix.ui;

import android.os.Bundle;

import com.sollalix.ui.fragment.authorized.WebViewInfoFragment;

public class WebInfoActivity extends AuthorizedActivity {

    @Override
    public void showMainFragment() {
        // Remains null when there is no intent, and the fragment is then created without
        // arguments.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        replaceFragment(WebViewInfoFragment.class, bundle, false);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }
}
