/*
 * Gives each of its eleven WalletEventListener callbacks an empty body, so a subclass overrides
 * only the events it needs and inherits no-ops for the rest. The callbacks cover wallet load, lock
 * and unlock, product and counter updates, loss of device eligibility, a scheduled app sunset,
 * logout, deletion, setting updates and customer credential reset. onWalletCountersUpdated and
 * onCustomerCredentialsReset are the only two whose context is not annotated @NonNull.
 */
package fr.welvivik.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Date;

public class DefaultWalletEventListener implements WalletEventListener {
    @Override
    public void onWalletLoaded(@NonNull final Context context) {}

    @Override
    public void onWalletLocked(@NonNull final Context context, @NonNull final WalletLockReason walletLockReason) {}

    @Override
    public void onWalletUnlocked(@NonNull final Context context) {}

    @Override
    public void onWalletProductsUpdated(@NonNull final Context context) {}

    @Override
    public void onWalletCountersUpdated(final Context context) {}

    @Override
    public void onDeviceEligibilityLost(@NonNull final Context context) {}

    @Override
    public void onAppSunsetScheduled(@NonNull final Context context, @NonNull final Date date) {}

    @Override
    public void onWalletLogout(@NonNull final Context context) {}

    @Override
    public void onWalletDeleted(@NonNull final Context context) {}

    @Override
    public void onWalletSettingUpdated(@NonNull final Context context) {}

    @Override
    public void onCustomerCredentialsReset(final Context context) {}
}
