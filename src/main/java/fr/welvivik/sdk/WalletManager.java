/*
 * Forms the public wallet API by wrapping one InnerWalletManager and forwarding almost every call
 * to it. The constructor creates that inner manager, and the instance methods then act on it, so
 * connect, authentication-method changes, credential checks, lock, logout and delete all share its
 * state. Only two kinds of method add logic. The string-based overloads first parse a method name
 * into an AuthenticationMethodName, and the deprecated credentials setter can substitute screen
 * unlock credentials. Transaction listing differs because it calls a static InnerWalletManager
 * method.
 */
package fr.welvivik.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerScreenUnlockAuthenticationCredentials;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.transaction.hce.HceTransaction;

import java.util.List;

import internal.authentication.AuthenticationMethodName;
import internal.util.UnmodifiableMaps;
import internal.wallet.InnerWalletManager;

public final class WalletManager {
    /**
     * Final and set only in the constructor, so each WalletManager stays tied to one inner manager
     * for its whole life.
     */
    private final InnerWalletManager innerWalletManager;

    public WalletManager(
            @NonNull final Context context,
            @Nullable final WalletManagerCallback walletManagerCallback,
            @Nullable final Object sdkConfiguration
    ) throws WalletValidationException {
        // If InnerWalletManager's constructor throws WalletValidationException, the exception
        // propagates and no WalletManager is created. The callback and configuration may be null.
        this.innerWalletManager = new InnerWalletManager(context, walletManagerCallback, sdkConfiguration);
    }

    public final void connect() {
        // Connects without credentials. Unlike the two-argument overload, this one declares no
        // WalletValidationException.
        this.innerWalletManager.connect();
    }

    public final void connect(
            @Nullable final CustomerAuthenticationCredentials customerAuthenticationCredentials,
            @Nullable final CustomerAuthenticationCredentials customerTransactionCredentials
    ) throws WalletValidationException {
        // Either credential set may be null. Both go to the inner manager as given, the
        // authentication credentials first and the transaction credentials second.
        this.innerWalletManager.connect(customerAuthenticationCredentials, customerTransactionCredentials);
    }

    public final void disconnect() {
        this.innerWalletManager.disconnect();
    }

    public final void activateAuthenticationMethod(
            @NonNull final CustomerAuthenticationMethodType customerAuthenticationMethodType,
            @Nullable final CustomerAuthenticationCredentials credentials
    ) throws WalletValidationException {
        this.innerWalletManager.activateAuthenticationMethod(customerAuthenticationMethodType, credentials);
    }

    public final void activateAuthenticationMethodForTransaction(
            @NonNull final CustomerAuthenticationMethodType customerAuthenticationMethodType,
            @Nullable final CustomerAuthenticationCredentials credentials
    ) throws WalletValidationException {
        // Calls the same inner method with the same arguments as activateAuthenticationMethod, so
        // the two do the same thing here.
        this.innerWalletManager.activateAuthenticationMethod(customerAuthenticationMethodType, credentials);
    }

    public final void deactivateAuthenticationMethod(
            @NonNull final CustomerAuthenticationMethodType customerAuthenticationMethodType,
            @Nullable final CustomerAuthenticationCredentials credentials
    ) throws WalletValidationException {
        this.innerWalletManager.deactivateAuthenticationMethod(customerAuthenticationMethodType, credentials);
    }

    public final void deactivateAuthenticationMethodForTransaction(
            @NonNull final CustomerAuthenticationMethodType customerAuthenticationMethodType,
            @Nullable final CustomerAuthenticationCredentials credentials
    ) throws WalletValidationException {
        // Forwards exactly like deactivateAuthenticationMethod. Nothing in this class treats the
        // call differently for transactions.
        this.innerWalletManager.deactivateAuthenticationMethod(customerAuthenticationMethodType, credentials);
    }

    /**
     * Looks up the authentication method by its name and synchronizes the given credentials for its type.
     */
    public final void synchronizeAuthenticationMethod(
            @NonNull final String methodName,
            @NonNull final CustomerAuthenticationCredentials credentials
    ) throws WalletValidationException {
        // Differs from the type-based overload only in how the type is found. The name goes
        // through UnmodifiableMaps.parse and its getType() result is used, so both overloads end
        // in the same inner call.
        this.innerWalletManager.synchronizeAuthenticationMethod(
                UnmodifiableMaps.parse(AuthenticationMethodName.class, methodName).getType(),
                credentials
        );
    }

    public final void synchronizeAuthenticationMethod(
            @NonNull final CustomerAuthenticationMethodType customerAuthenticationMethodType,
            @NonNull final CustomerAuthenticationCredentials credentials
    ) throws WalletValidationException {
        this.innerWalletManager.synchronizeAuthenticationMethod(customerAuthenticationMethodType, credentials);
    }

    public final void changeCredentials(
            @NonNull final CustomerAuthenticationCredentials oldCredentials,
            @NonNull final CustomerAuthenticationCredentials newCredentials
    ) throws WalletValidationException {
        // The old credentials come first and the new ones second, and that order is passed through
        // unchanged.
        this.innerWalletManager.changeCredentials(oldCredentials, newCredentials);
    }

    public final void checkCredentials(@NonNull final CustomerAuthenticationCredentials credentials)
            throws WalletValidationException {
        this.innerWalletManager.checkCredentials(credentials);
    }

    public final void clean() {
        // Declares no checked exception, and delete doesn't either, while lock, logout and
        // cancelOngoingTransaction can throw WalletValidationException.
        this.innerWalletManager.clean();
    }

    public final void cancelOngoingTransaction() throws WalletValidationException {
        this.innerWalletManager.cancelOngoingTransaction();
    }

    public final void lock(@NonNull final WalletLockReason walletLockReason) throws WalletValidationException {
        this.innerWalletManager.lock(walletLockReason);
    }

    public final void logout() throws WalletValidationException {
        this.innerWalletManager.logout();
    }

    public final void delete() {
        this.innerWalletManager.delete();
    }

    public final LiveData<List<HceTransaction>> listHceTransactions(
            @NonNull final Application application,
            @IntRange(from = 0, to = Integer.MAX_VALUE) final int offset,
            @IntRange(from = 0, to = Integer.MAX_VALUE) final int rowCount
    ) {
        // Calls a static InnerWalletManager method and never reads this instance's
        // innerWalletManager. The annotations limit offset and rowCount to the range 0 through
        // Integer.MAX_VALUE.
        return InnerWalletManager.listHceTransactions(application, offset, rowCount);
    }

    /**
     * Lists HCE transactions starting at offset 0.
     * @deprecated Use listHceTransactions(Application, int, int) instead
     */
    @Deprecated
    public final LiveData<List<HceTransaction>> listHceTransactions(@NonNull final Application application, final int rowCount) {
        // Fixes offset at 0, so a call with rowCount 10 becomes listHceTransactions(application,
        // 0, 10). This overload puts no IntRange annotation on rowCount.
        return listHceTransactions(application, 0, rowCount);
    }

    /**
     * When no credentials are given for the screen unlock method, screen unlock credentials are used instead.
     */
    @Deprecated
    public final boolean setCustomerCredentialsForTransaction(@NonNull final String name, @Nullable final CustomerAuthenticationCredentials customerAuthenticationCredentials) throws WalletValidationException {
        // Holds either the caller's credentials or a new screen unlock set; whichever it holds is
        // what reaches the inner manager.
        final CustomerAuthenticationCredentials customerAuthenticationCredentialsProxy;

        // The && short-circuits, so name is parsed only when the credentials are null, and
        // non-null credentials are forwarded whatever name says. Null credentials with a name
        // other than ScreenUnlock are forwarded as null.
        if(customerAuthenticationCredentials == null && UnmodifiableMaps.parse(AuthenticationMethodName.class, name) == AuthenticationMethodName.ScreenUnlock) {
            customerAuthenticationCredentialsProxy = new CustomerScreenUnlockAuthenticationCredentials();
        } else {
            customerAuthenticationCredentialsProxy = customerAuthenticationCredentials;
        }

        return this.innerWalletManager.setCustomerCredentialsForTransaction(customerAuthenticationCredentialsProxy);
    }

    public final boolean setCustomerCredentialsForTransaction(@NonNull final CustomerAuthenticationCredentials customerAuthenticationCredentials) throws WalletValidationException {
        // Returns the inner manager's boolean result directly and never substitutes credentials.
        return this.innerWalletManager.setCustomerCredentialsForTransaction(customerAuthenticationCredentials);
    }
}
