/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the service that
 * brings the wallet's cards in line with the wallet server in the background, then stops.
 */
package internal.provisioning;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import internal.wallet.Async;
import internal.wallet.CardSync;
import internal.wallet.InnerError;
import internal.wallet.WalletNotifications;

public class ProvisioningServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Async.io(() -> {
            try {
                if (CardSync.sync(this)) WalletNotifications.send(this, c -> c.onCardsUpdated(getApplicationContext()));
            } catch (InnerError.Failure f) {
                // Tried again at the next start.
            }
            Async.main(() -> stopSelf(startId));
        });
        return START_NOT_STICKY;
    }
}
