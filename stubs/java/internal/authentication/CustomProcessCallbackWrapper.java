/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.authentication;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;

import java.util.List;

/** For a process whose prompts the app shows: it is asked for credentials and answers with setCustomerCredentials. */
public final class CustomProcessCallbackWrapper implements ProcessCallback {
    private final CustomCustomerAuthenticatedProcessCallback callback;
    private final CustomerAuthenticatedProcess process;

    public CustomProcessCallbackWrapper(CustomCustomerAuthenticatedProcessCallback callback, CustomerAuthenticatedProcess process, Object inner) {
        this.callback = callback;
        this.process = process;
    }

    @Override
    public void onCredentialsRequired(List<CustomerAuthenticationMethod> methods) {
        if (callback != null) callback.onCustomerCredentialsRequired(process, methods);
    }

    @Override
    public void onSuccess() {
        if (callback != null) callback.onProcessSuccess(process);
    }

    @Override
    public void onError(WelvivikError error) {
        if (callback != null) callback.onError(process, error);
    }
}
