/*
 * A PushAuthenticationRequestListener whose two callbacks do nothing, so a subclass overrides only
 * the events it handles.
 */
package fr.welvivik.sdk.sca;

import android.content.Context;

import androidx.annotation.NonNull;

public class DefaultPushAuthenticationRequestListener implements PushAuthenticationRequestListener {

    @Override
    public void onRequestCancelled(@NonNull Context appContext, @NonNull String requestId, @NonNull CancellationReason reason) {

    }

    @Override
    public void onRequestReceived(@NonNull Context appContext, @NonNull PushAuthenticationRequest request) {

    }
}
