/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.transaction.hce;

import android.content.Context;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;

import java.util.List;

/** Every event ignored: extend it to hear only some. */
public class DefaultHceTransactionListener implements HceTransactionListener {
    @Override
    public void onTransactionStart(Context context) {
    }

    @Override
    public void onCredentialsRequired(Context context, List<CustomerAuthenticationMethod> authenticationMethods, HceTransaction transaction) {
    }

    @Override
    public void onTransactionStep(Context context, HceTransactionStep step) {
    }

    @Override
    public void onTransactionDone(Context context, HceTransaction transaction) {
    }

    @Override
    public void onTransactionError(Context context, WelvivikError transactionError) {
    }
}
