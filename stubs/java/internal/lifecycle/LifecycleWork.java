/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the wallet's periodic
 * work, as a WorkManager worker: the cards in line with the server (fresh payment keys for a card
 * short of them); retried when the server cannot be reached.
 */
package internal.lifecycle;

import android.content.Context;

import androidx.work.WorkerParameters;

import internal.wallet.CardSync;
import internal.wallet.InnerError;
import internal.wallet.WalletNotifications;

public final class LifecycleWork {
    private LifecycleWork() {
    }

    public static class Worker extends androidx.work.Worker {
        public Worker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            try {
                if (CardSync.sync(getApplicationContext())) {
                    WalletNotifications.send(getApplicationContext(), c -> c.onCardsUpdated(getApplicationContext()));
                }
                return Result.success();
            } catch (InnerError.Failure f) {
                return Result.retry();
            }
        }
    }
}
