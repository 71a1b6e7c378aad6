package fr.welvivik.sdk.sca;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import internal.sca.InnerPushAuthenticationRequest;

/**
 * A fetcher used to retrieve the list of user pending push authentications.
 */
public final class PushAuthenticationRequestFetcher {

    /**
     * Fetch the pending push authentications for a client ID.
     *
     * @param appContext The context of the application. Do not pass a component context.
     * @param callback   The callback to be called after the execution of the method.
     * @throws WalletValidationException the exception is thrown if the input is not valid.
     */
    public final void fetchPendingRequests(@NonNull Context appContext, @NonNull WelvivikCallback callback) throws WalletValidationException {
        // This is a static call, so the fetcher holds no state and any instance behaves the same.
        // Pending requests arrive only through the callback.
        InnerPushAuthenticationRequest.fetchPendingRequests(appContext, callback);
    }
}
