/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;

/** What a WalletManager reports: its connection, its asynchronous requests and local authentications. */
public interface WalletManagerCallback {
    void onConnectionSuccess(Wallet wallet, Object customData);

    void onConnectionError(WelvivikError error, Object customData);

    void onCredentialsRequired(CustomerCredentialsRequiredReason reason, WelvivikError error, Object customData);

    void onProvisioningRequired(Object customData);

    void onLocalAuthenticationSuccess(CustomerAuthenticationMethodType type, Object customData);

    void onLocalAuthenticationError(CustomerAuthenticationMethodType type, LocalAuthenticationErrorReason reason, String message, Object customData);

    void onAsyncRequestSuccess(AsyncRequestCode code, Object customData);

    void onAsyncRequestError(AsyncRequestCode code, WelvivikError error, Object customData);
}
