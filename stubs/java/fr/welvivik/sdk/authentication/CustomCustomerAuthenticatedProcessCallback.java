/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

import fr.welvivik.sdk.WelvivikError;

import java.util.List;

/** The outcome of a process whose prompts the app shows: it is asked for credentials, then given setCustomerCredentials. */
public interface CustomCustomerAuthenticatedProcessCallback {
    void onCustomerCredentialsRequired(CustomerAuthenticatedProcess process, List<CustomerAuthenticationMethod> methods);

    void onProcessSuccess(CustomerAuthenticatedProcess process);

    void onError(CustomerAuthenticatedProcess process, WelvivikError error);
}
