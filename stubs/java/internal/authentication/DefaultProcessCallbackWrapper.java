/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.authentication;

import android.content.Context;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;

import java.util.List;

import internal.wallet.InnerError;

/**
 * For a process whose prompts the SDK would show itself: the stand-in has none of the SDK's
 * screens, so a process that still needs credentials ends as CustomerAuthenticationImpossible.
 */
public final class DefaultProcessCallbackWrapper implements ProcessCallback {
    private final DefaultCustomerAuthenticatedProcessCallback callback;
    private final CustomerAuthenticatedProcess process;

    public DefaultProcessCallbackWrapper(Context context, DefaultCustomerAuthenticatedProcessCallback callback, CustomerAuthenticatedProcess process, Object inner) {
        this.callback = callback;
        this.process = process;
    }

    @Override
    public void onCredentialsRequired(List<CustomerAuthenticationMethod> methods) {
        onError(InnerError.of(WelvivikErrorCode.CustomerAuthenticationImpossible, "No prompt to ask for credentials"));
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
