/*
 * Provides two Quick Access Wallet hooks for Android 11 and later. One builds the pending intent
 * for a card, and the other turns a resolution failure into a GetWalletCardsError.
 */
package fr.welvivik.exposed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.quickaccesswallet.GetWalletCardsError;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.R;

@RequiresApi(api = Build.VERSION_CODES.R)
public class QuickAccessWalletCallback {
    @NonNull
    public PendingIntent buildCardPendingIntent(@NonNull final Context context, @NonNull final String paymentTokenID) {
        // paymentTokenID is not used. Every card gets an activity pending intent over an empty
        // Intent with request code 0 and FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @NonNull
    public GetWalletCardsError printCardsResolutionError(@NonNull final Context context, @NonNull final WelvivikError welvivikError) {
        // Ignores welvivikError and always returns the default message string with a null icon.
        return new GetWalletCardsError(null, context.getString(R.string.welvivikQuickAccessWalletCardsResolutionErrorDefaultMessage));
    }
}
