/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

import android.content.Context;

import fr.welvivik.sdk.card.EmvApplicationActivationMethod;

import java.util.Date;
import java.util.List;

/**
 * The app's listener of wallet notifications (cards, counters, wallet state). The stand-in names
 * the app's class in the manifest, as meta-data "fr.welvivik.sdk.walletNotificationCallback" of the
 * application, and creates it when a notification comes.
 */
public interface WalletNotificationServiceCallback {
    void onCardsUpdated(Context context);

    void onCountersUpdated(Context context);

    void onCustomerCredentialsReset(Context context);

    void onEmvApplicationActivationRequired(Context context, String emvApplicationId, List<EmvApplicationActivationMethod> availableActivationMethods);

    void onEmvApplicationCredentialsUpdated(Context context);

    void onLogout(Context context);

    void onLostEligibility(Context context);

    void onSettingsUpdated(Context context);

    void onSunsetScheduled(Context context, Date sunsetDate);

    void onWalletDeleted(Context context);

    void onWalletLoaded(Context context);

    void onWalletLocked(Context context, WalletLockReason reason);

    void onWalletUnlocked(Context context);
}
