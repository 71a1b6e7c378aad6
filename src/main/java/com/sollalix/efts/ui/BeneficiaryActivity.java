/*
 * Chooses which beneficiary screen this authorized activity shows, based on boolean flags in its
 * launch intent extras. showMainFragment delegates to launchBeneficiaries. That method tests the
 * IBAN-selection, P2P-selection and add-beneficiary flags in that order, then shows the first
 * matching fragment with the extras passed along. If the extras carry no true flag, the activity
 * finishes.
 */
package com.sollalix.efts.ui;

import android.os.Bundle;

import com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment;
import com.sollalix.efts.ui.fragment.BeneficiariesFragment;
import com.sollalix.efts.ui.fragment.StcPayBeneficiaryFragment;
import com.sollalix.ui.AuthorizedActivity;

public class BeneficiaryActivity extends AuthorizedActivity {
    @Override
    public void showMainFragment() {
        launchBeneficiaries();
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    private void launchBeneficiaries() {
        Bundle bundle = getBundleData();
        // When there are no extras at all, nothing is shown but the activity stays open, unlike
        // the no-flag case below.
        if (bundle != null) {
            // The order decides ties. For example, if both the iban and p2p flags are true, only
            // BankAccountsBeneficiaryFragment is shown.
            if (bundle.getBoolean("iban-beneficiary-selection-bundle-key")) {
                replaceFragment(BankAccountsBeneficiaryFragment.class, bundle, false);
            } else if (bundle.getBoolean("p2p-beneficiary-selection-bundle-key")) {
                replaceFragment(StcPayBeneficiaryFragment.class, bundle, false);
            } else if (bundle.getBoolean("add-beneficiary-bundle-key")) {
                replaceFragment(BeneficiariesFragment.class, bundle, false);
            } else {
                // Bundle.getBoolean yields false for a missing key, so a bundle without any of
                // these keys also ends up here.
                finish();
            }
        }
    }

    private Bundle getBundleData() {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras();
        }
        return null;
    }
}
