/*
 * Receives Firebase Cloud Messaging callbacks and forwards both incoming messages and token
 * refreshes to WelvivikFirebaseMessagingUtil, adding no logic of its own.
 */
package fr.welvivik.exposed;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import fr.welvivik.sdk.firebase.WelvivikFirebaseMessagingUtil;

public final class DefaultWelvivikFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        // Every message is forwarded unfiltered to the Welvivik utility, along with the base
        // context.
        WelvivikFirebaseMessagingUtil.onMessageReceived(getBaseContext(), remoteMessage);
    }

    @Override
    public final void onNewToken(@NonNull final String s) {
        // The new token string s is not passed on; the utility receives only the base context.
        WelvivikFirebaseMessagingUtil.onTokenRefresh(getBaseContext());
    }
}
