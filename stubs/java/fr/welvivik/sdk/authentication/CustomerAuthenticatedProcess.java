/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

/** A process (a signature, a push authentication) that needs the customer's authentication. */
public interface CustomerAuthenticatedProcess {
    List<CustomerAuthenticationMethodType> getAuthenticatedMethods();

    String getAuthenticationPatternName();

    boolean isOnline();

    void setCustomerCredentials(Context appContext, CustomerAuthenticationCredentials credentials) throws WalletValidationException;
}
