/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.transaction.hce;

import android.content.Context;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;

import java.util.List;

/**
 * The app's listener of contactless payments. The stand-in names the app's class in the manifest,
 * as meta-data "fr.welvivik.sdk.hceTransactionListener" of WelvivikHostApduService.
 */
public interface HceTransactionListener {
    void onTransactionStart(Context context);

    void onCredentialsRequired(Context context, List<CustomerAuthenticationMethod> authenticationMethods, HceTransaction transaction);

    void onTransactionStep(Context context, HceTransactionStep step);

    void onTransactionDone(Context context, HceTransaction transaction);

    void onTransactionError(Context context, WelvivikError transactionError);
}
