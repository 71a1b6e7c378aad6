/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

import android.content.Context;

import java.util.Date;

/** Wallet-wide events, as DefaultWalletEventListener implements them. */
public interface WalletEventListener {
    void onWalletLoaded(Context context);

    void onWalletLocked(Context context, WalletLockReason walletLockReason);

    void onWalletUnlocked(Context context);

    void onWalletProductsUpdated(Context context);

    void onWalletCountersUpdated(Context context);

    void onDeviceEligibilityLost(Context context);

    void onAppSunsetScheduled(Context context, Date date);

    void onWalletLogout(Context context);

    void onWalletDeleted(Context context);

    void onWalletSettingUpdated(Context context);

    void onCustomerCredentialsReset(Context context);
}
