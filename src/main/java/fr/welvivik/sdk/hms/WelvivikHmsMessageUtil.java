package fr.welvivik.sdk.hms;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hms.push.RemoteMessage;

import internal.push.HmsMessageReceiver;
import internal.push.PushMessagingHelper;

/**
 * A utility class to handle Huawei Mobile Service (HMS) Push Message.
 */
public final class WelvivikHmsMessageUtil {

    /**
     * Call this method in your Huawei MobileService Push Provider Service implementation in the method onMessageReceived.
     *
     * @param appContext    The context of the application. Do not pass a component context.
     * @param remoteMessage The message received from HMS.
     * @return <code>true</code> if the message has been handled by the SDK. Otherwise <code>false</code> is returned.
     */
    public static boolean onMessageReceived(@NonNull final Context appContext,
                                            @NonNull final RemoteMessage remoteMessage) {
        // The return value tells the HMS service whether the SDK consumed the message. On false,
        // the app handles the message itself. Only the receiver class differs from the Firebase
        // utility.
        return PushMessagingHelper.dispatchMessage(appContext, remoteMessage, HmsMessageReceiver.class);
    }

    /**
     * Call this method in your Huawei MobileService Push Provider Service implementation in the method onNewToken.
     *
     * @param appContext The context of the application. Do not pass a component context.
     */
    public static void onTokenRefresh(@NonNull Context appContext) {
        // This is meant for the HMS onNewToken callback despite its name. It shares the refresh
        // path with the Firebase utility.
        PushMessagingHelper.refreshToken(appContext);
    }
}
