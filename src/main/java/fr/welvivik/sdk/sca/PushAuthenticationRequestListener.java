package fr.welvivik.sdk.sca;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A cancellation carries only the id, so match it against getId() of a request delivered earlier
 * to onRequestReceived. Extend DefaultPushAuthenticationRequestListener to implement just one
 * method.
 */
public interface PushAuthenticationRequestListener {

    /**
     * Called when a push authentication request is cancelled.
     *
     * @param appContext the application context
     * @param id the ID of the cancelled push authentication request.
     * @param reason the reason of the cancellation.
     */
    void onRequestCancelled(@NonNull Context appContext, @NonNull String id, @NonNull CancellationReason reason);

    /**
     * Called when a push authentication request is received by the SDK.
     *
     * @param appContext the application context
     * @param request   the pending push authentication request.
     */
    void onRequestReceived(@NonNull Context appContext, @NonNull PushAuthenticationRequest request);
}
