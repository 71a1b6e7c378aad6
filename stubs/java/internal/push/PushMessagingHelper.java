/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the pushes of the
 * wallet server. A push of the SDK carries the data key "welvivik-event" (the wallet's cards or
 * keys changed on the server); the SDK then brings the wallet in line with the server and tells
 * the app's WalletNotificationServiceCallback when the cards changed.
 */
package internal.push;

import android.content.Context;

import java.util.Map;

import internal.wallet.Async;
import internal.wallet.CardSync;
import internal.wallet.InnerError;
import internal.wallet.WalletNotifications;

public final class PushMessagingHelper {
    public static final String EVENT = "welvivik-event";

    private PushMessagingHelper() {
    }

    /** True when the message is the SDK's (and handled), false when the app must handle it. */
    public static boolean dispatchMessage(Context context, Object message, Class<? extends PushMessageReceiver> receiver) {
        Map<String, String> data;
        try {
            data = receiver.getDeclaredConstructor().newInstance().data(message);
        } catch (ReflectiveOperationException e) {
            return false;
        }
        if (data == null || !data.containsKey(EVENT)) return false;
        Context app = context.getApplicationContext();
        Async.io(() -> {
            try {
                boolean changed = CardSync.sync(app);
                WalletNotifications.send(app, c -> {
                    if (changed) c.onCardsUpdated(app);
                    else c.onCountersUpdated(app);
                });
            } catch (InnerError.Failure f) {
                // The wallet stays as it is until the next push or connection.
            }
        });
        return true;
    }

    /** A new push token: the stand-in server reaches the device by no push channel, so there is nothing to send it. */
    public static void refreshToken(Context context) {
    }
}
