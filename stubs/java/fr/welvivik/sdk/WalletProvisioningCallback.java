/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

import java.util.List;

/** The steps of provisioning a wallet: initialization, eligibility, then the provisioning itself. */
public interface WalletProvisioningCallback {
    void onInitializationSuccess(Object customData);

    void onInitializationError(WelvivikError error, Object customData);

    void onPermissionNotGranted(String[] permissions, Object customData);

    void onDeviceEligible(boolean eligible, List<Product> products, Object customData);

    void onDeviceNotEligible(EligibilityDenialReason reason, Object customData, String message);

    void onCheckEligibilityError(WelvivikError error, Object customData);

    void onProvisioningSuccess(Object customData);

    void onProvisioningPending(Object customData);

    void onProvisioningError(WelvivikError error, Object customData);
}
