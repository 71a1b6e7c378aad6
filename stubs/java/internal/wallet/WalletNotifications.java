/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): delivery of wallet
 * notifications to the app's WalletNotificationServiceCallback, the class that the application's
 * meta-data "fr.welvivik.sdk.walletNotificationCallback" names in the manifest.
 */
package internal.wallet;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.welvivik.sdk.WalletNotificationServiceCallback;

import java.util.function.Consumer;

public final class WalletNotifications {
    public static final String META_DATA = "fr.welvivik.sdk.walletNotificationCallback";

    private WalletNotifications() {
    }

    /** Calls the app's callback (a new instance each time, as a service would) on the main thread. */
    public static void send(Context context, Consumer<WalletNotificationServiceCallback> event) {
        Context app = context.getApplicationContext();
        Async.main(() -> {
            WalletNotificationServiceCallback callback = callback(app);
            if (callback != null) event.accept(callback);
        });
    }

    private static WalletNotificationServiceCallback callback(Context app) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String name = meta == null ? null : meta.getString(META_DATA);
            if (name == null) return null;
            return (WalletNotificationServiceCallback) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
