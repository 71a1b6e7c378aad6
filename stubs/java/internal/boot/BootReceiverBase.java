/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): after the device
 * starts, the card-emulation service is on only while the wallet holds a card.
 */
package internal.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import internal.component.ComponentToggler;
import internal.hce.HceServiceRef;
import internal.wallet.WalletStore;

public class BootReceiverBase extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) return;
        if (WalletStore.get(context).cards.isEmpty()) ComponentToggler.disable(context, HceServiceRef.HCE_SERVICE);
        else ComponentToggler.enable(context, HceServiceRef.HCE_SERVICE);
    }
}
