package fr.welvivik.sdk.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;

import internal.push.FirebaseMessageReceiver;
import internal.push.PushMessagingHelper;

/**
 * A utility class to handle Firebase Cloud Messaging.
 */
public final class WelvivikFirebaseMessagingUtil {

    /**
     * Call this method in your Firebase Messaging Service implementation in the method onMessageReceived.
     *
     * @param appContext    The context of the application. Do not pass a component context.
     * @param remoteMessage The message received from FCM.
     * @return <code>true</code> if the message has been handled by the SDK. Otherwise <code>false</code> is returned.
     */
    public static boolean onMessageReceived(@NonNull final Context appContext,
                                            @NonNull final RemoteMessage remoteMessage) {
        // The return value tells the messaging service whether the SDK consumed the message. On
        // false, the message is not the SDK's and the app must handle it itself.
        return PushMessagingHelper.dispatchMessage(appContext, remoteMessage, FirebaseMessageReceiver.class);
    }

    /**
     * Call this method in your Firebase Messaging Service implementation in the method onTokenRefresh.
     *
     * @param appContext The context of the application. Do not pass a component context.
     */
    public static void onTokenRefresh(@NonNull Context appContext) {
        // Only the context is passed; no token value crosses this call.
        PushMessagingHelper.refreshToken(appContext);
    }
}
