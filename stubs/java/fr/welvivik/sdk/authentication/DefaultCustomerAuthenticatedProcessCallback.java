/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

import fr.welvivik.sdk.WelvivikError;

/** The outcome of a process whose prompts the SDK shows itself. */
public interface DefaultCustomerAuthenticatedProcessCallback {
    void onProcessSuccess(CustomerAuthenticatedProcess process);

    void onError(CustomerAuthenticatedProcess process, WelvivikError error);
}
