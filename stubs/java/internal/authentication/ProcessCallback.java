/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.authentication;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;

import java.util.List;

/** What an authenticated process tells whoever started it. */
public interface ProcessCallback {
    void onCredentialsRequired(List<CustomerAuthenticationMethod> methods);

    void onSuccess();

    void onError(WelvivikError error);
}
