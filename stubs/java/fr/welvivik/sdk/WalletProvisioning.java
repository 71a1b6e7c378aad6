/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

import internal.wallet.Async;
import internal.wallet.InnerError;
import internal.wallet.WalletServer;
import internal.wallet.WalletStore;

/**
 * Creates the wallet on this device: initialization (reported once constructed), the device's
 * eligibility (NFC and host card emulation), then launch, which registers the wallet with the
 * wallet server for the customer and account.
 */
public final class WalletProvisioning {
    private final Context context;
    private final WalletProvisioningCallback callback;

    public WalletProvisioning(Context context, WalletProvisioningCallback callback, Object sdkConfiguration) throws WalletValidationException {
        if (context == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CONTEXT);
        if (callback == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.WALLET_PROVISIONING);
        this.context = context.getApplicationContext();
        this.callback = callback;
        Async.main(() -> callback.onInitializationSuccess(null));
    }

    public void checkEligibility(boolean checkPermissions) {
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_NFC)) {
            Async.main(() -> callback.onDeviceNotEligible(EligibilityDenialReason.NfcNotPresent, null, "No NFC"));
        } else if (!pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
            Async.main(() -> callback.onDeviceNotEligible(EligibilityDenialReason.HceNotPresent, null, "No host card emulation"));
        } else {
            Async.main(() -> callback.onDeviceEligible(true, Collections.singletonList(Product.Hce), null));
        }
    }

    public void launch(String customerId, String accountId, String settingsProfileId, String msisdn) throws WalletValidationException {
        if (customerId == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CLIENT_ID);
        if (accountId == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.WALLET_ID);
        if (settingsProfileId == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.SETTINGS_PROFILE_ID);
        if (msisdn == null || !msisdn.matches("\\+?[0-9]{8,15}")) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, WalletValidationDomain.MSISDN);
        }
        Async.io(() -> {
            try {
                JSONObject body = new JSONObject().put("customer-id", customerId).put("account-id", accountId)
                        .put("profile", settingsProfileId).put("msisdn", msisdn);
                String walletId = WalletServer.post("wallet/provision", body).getString("wallet-id");
                WalletStore store = WalletStore.get(context);
                synchronized (store) {
                    store.clear();
                    store.walletId = walletId;
                    store.customerId = customerId;
                    store.accountId = accountId;
                    store.phone = msisdn;
                    store.save();
                }
                Async.main(() -> callback.onProvisioningSuccess(null));
            } catch (InnerError.Failure f) {
                Async.main(() -> callback.onProvisioningError(f.toError(), null));
            } catch (JSONException e) {
                Async.main(() -> callback.onProvisioningError(InnerError.of(WelvivikErrorCode.InternalError, String.valueOf(e)), null));
            }
        });
    }

    /** Drops the callback's pending work: nothing is held once launch has answered. */
    public void clean() {
    }
}
