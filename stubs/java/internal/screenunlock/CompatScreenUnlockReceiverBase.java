/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the device's screen
 * unlock, for wallets whose payments may start only once the phone is unlocked. It records when
 * the customer last unlocked the device.
 */
package internal.screenunlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CompatScreenUnlockReceiverBase extends BroadcastReceiver {
    public static volatile long lastUnlock;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) lastUnlock = System.currentTimeMillis();
    }
}
