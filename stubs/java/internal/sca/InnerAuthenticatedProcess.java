/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): a process that runs
 * once the customer is authenticated with the methods of its pattern. Started without
 * credentials, it asks for them; credentials that pass the wallet's check complete it.
 */
package internal.sca;

import android.content.Context;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.ArrayList;
import java.util.List;

import internal.authentication.ProcessCallback;
import internal.wallet.InnerError;
import internal.wallet.InnerWalletManager;
import internal.wallet.WalletStore;

public abstract class InnerAuthenticatedProcess {
    private final String patternName;
    private final List<CustomerAuthenticationMethodType> authenticated = new ArrayList<>();
    private ProcessCallback pending;
    private boolean done;

    InnerAuthenticatedProcess(String patternName) throws WalletValidationException {
        if (patternName == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.AUTHENTICATION_PATTERN);
        this.patternName = patternName;
    }

    public String getAuthenticationPatternName() {
        return patternName;
    }

    public List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        return authenticated;
    }

    /** The work done once authenticated. */
    abstract void complete(Context context);

    void start(Context context, ProcessCallback callback) throws WalletValidationException {
        if (done) throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.CUSTOMER_AUTHENTICATED_PROCESS);
        pending = callback;
        if (!authenticated.isEmpty()) {
            finish(context);
            return;
        }
        List<CustomerAuthenticationMethod> methods = new ArrayList<>();
        WalletStore store = WalletStore.get(context);
        synchronized (store) {
            store.methods.forEach((type, status) -> {
                if (status == CustomerAuthenticationMethodStatus.Activated) methods.add(new CustomerAuthenticationMethod(type, status, null));
            });
        }
        callback.onCredentialsRequired(methods);
    }

    public void setCustomerCredentials(Context context, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        if (credentials == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        if (done) throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.CUSTOMER_AUTHENTICATED_PROCESS);
        WelvivikErrorCode refused = InnerWalletManager.check(context, credentials);
        if (refused != null) {
            if (pending != null) pending.onError(InnerError.of(refused, "Credentials refused"));
            return;
        }
        authenticated.add(credentials.getType());
        if (pending != null) finish(context);
    }

    private void finish(Context context) {
        done = true;
        complete(context);
        pending.onSuccess();
    }

    boolean isDone() {
        return done;
    }
}
