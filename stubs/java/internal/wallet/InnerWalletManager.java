/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the wallet manager
 * behind fr.welvivik.sdk.WalletManager. It works on the device's WalletStore: connecting checks that
 * the wallet is provisioned, not locked, and that the customer's credentials are set and right;
 * a connection hands the app a Wallet on the cards the device holds at once (as a terminal's
 * transaction start needs it), then brings them in line with the wallet server and tells the app
 * when they changed, as a push does. Three wrong passcodes in a row lock the wallet.
 */
package internal.wallet;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import fr.welvivik.sdk.AsyncRequestCode;
import fr.welvivik.sdk.Wallet;
import fr.welvivik.sdk.WalletLockReason;
import fr.welvivik.sdk.WalletManagerCallback;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode;
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.transaction.hce.HceTransaction;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import internal.hce.InnerTransaction;

public final class InnerWalletManager {
    public static final int MAX_PASSCODE_ATTEMPTS = 3;

    private final Context context;
    private final WalletManagerCallback callback;
    private final WalletStore store;

    public InnerWalletManager(Context context, WalletManagerCallback callback, Object sdkConfiguration) throws WalletValidationException {
        if (context == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CONTEXT);
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.store = WalletStore.get(context);
    }

    public void connect() {
        open(null, null);
    }

    public void connect(CustomerAuthenticationCredentials authentication, CustomerAuthenticationCredentials transaction) throws WalletValidationException {
        if (authentication == null && transaction == null) {
            throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        }
        open(authentication, transaction);
    }

    private void open(CustomerAuthenticationCredentials authentication, CustomerAuthenticationCredentials transaction) {
        synchronized (store) {
            if (!store.isProvisioned()) {
                report(() -> callback.onProvisioningRequired(null));
                return;
            }
            if (store.lockReason != null) {
                report(() -> callback.onConnectionError(InnerError.of(WelvivikErrorCode.WalletLocked, "Wallet locked: " + store.lockReason), null));
                return;
            }
            if (store.passcodeDigest == null) {
                CustomerAuthenticationCredentials given = authentication != null ? authentication : transaction;
                if (given == null) {
                    report(() -> callback.onCredentialsRequired(CustomerCredentialsRequiredReason.NotSet, null, null));
                    return;
                }
                String passcode = passcode(given);
                if (passcode == null) {
                    report(() -> callback.onCredentialsRequired(CustomerCredentialsRequiredReason.NotSet,
                            InnerError.of(WelvivikErrorCode.InvalidCustomerCredentialsFormat, "A passcode of 4 to 8 digits is needed"), null));
                    return;
                }
                store.passcodeDigest = WalletStore.digest(passcode);
                store.methods.put(CustomerAuthenticationMethodType.Pin, CustomerAuthenticationMethodStatus.Activated);
                store.methods.put(CustomerAuthenticationMethodType.DeviceBiometric, CustomerAuthenticationMethodStatus.Configured);
                store.methods.put(CustomerAuthenticationMethodType.ScreenUnlock, CustomerAuthenticationMethodStatus.Configured);
                store.methods.put(CustomerAuthenticationMethodType.Consent, CustomerAuthenticationMethodStatus.Configured);
                store.save();
                // The credentials given set the passcode; they do not stand for a payment.
                transaction = null;
            } else if (authentication != null) {
                WelvivikErrorCode refused = check(authentication);
                if (refused != null) {
                    report(() -> callback.onCredentialsRequired(CustomerCredentialsRequiredReason.ValidationNeeded,
                            InnerError.of(refused, "Credentials refused"), null));
                    return;
                }
            }
            if (transaction != null && store.passcodeDigest != null && check(transaction) == null) {
                store.transactionCredentials = transaction;
            }
        }
        report(() -> callback.onConnectionSuccess(new Wallet(context), null));
        Async.io(() -> {
            try {
                if (CardSync.sync(context)) WalletNotifications.send(context, c -> c.onCardsUpdated(context));
            } catch (InnerError.Failure offline) {
                // The wallet keeps the cards it holds; they are brought in line at the next connection.
            }
        });
    }

    /** The digits of a passcode credential, or null when it is not one or not 4 to 8 digits. */
    static String passcode(CustomerAuthenticationCredentials credentials) {
        if (!(credentials instanceof CustomerAuthenticationPasscode)) return null;
        byte[] bytes = ((CustomerAuthenticationPasscode) credentials).getPasscode();
        String digits = bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
        return digits.matches("[0-9]{4,8}") ? digits : null;
    }

    /**
     * Checks credentials against the wallet: null when they pass, else the error. A passcode must
     * match (the third wrong one in a row locks the wallet); another method must be active.
     */
    public static WelvivikErrorCode check(Context context, CustomerAuthenticationCredentials credentials) {
        WalletStore store = WalletStore.get(context);
        synchronized (store) {
            if (store.lockReason != null) return WelvivikErrorCode.WalletLocked;
            if (credentials instanceof CustomerAuthenticationPasscode) {
                String digits = passcode(credentials);
                if (digits == null) return WelvivikErrorCode.InvalidCustomerCredentialsFormat;
                if (WalletStore.digest(digits).equals(store.passcodeDigest)) {
                    store.failedAttempts = 0;
                    return null;
                }
                if (++store.failedAttempts >= MAX_PASSCODE_ATTEMPTS) {
                    store.failedAttempts = 0;
                    store.lockReason = WalletLockReason.StrongestCvmAttemptCountExceeded;
                    store.save();
                    WalletNotifications.send(context, c -> c.onWalletLocked(context, WalletLockReason.StrongestCvmAttemptCountExceeded));
                    return WelvivikErrorCode.WalletLocked;
                }
                return WelvivikErrorCode.CustomerCredentialsInvalid;
            }
            CustomerAuthenticationMethodStatus status = store.methods.get(credentials.getType());
            return status == CustomerAuthenticationMethodStatus.Activated ? null : WelvivikErrorCode.CustomerAuthenticationImpossible;
        }
    }

    private WelvivikErrorCode check(CustomerAuthenticationCredentials credentials) {
        return check(context, credentials);
    }

    private void report(Runnable r) {
        if (callback != null) Async.main(r);
    }

    private static void need(Object value, String domain) throws WalletValidationException {
        if (value == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, domain);
    }

    public void disconnect() {
        synchronized (store) {
            store.transactionCredentials = null;
        }
    }

    /** Activates a method the device has configured; the customer's passcode confirms it. */
    public void activateAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        need(type, WalletValidationDomain.CUSTOMER_AUTHENTICATION_METHOD);
        need(credentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        setMethod(type, credentials, CustomerAuthenticationMethodStatus.Activated);
    }

    public void deactivateAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        need(type, WalletValidationDomain.CUSTOMER_AUTHENTICATION_METHOD);
        need(credentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        setMethod(type, credentials, CustomerAuthenticationMethodStatus.Configured);
    }

    private void setMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials, CustomerAuthenticationMethodStatus to) throws WalletValidationException {
        synchronized (store) {
            CustomerAuthenticationMethodStatus status = store.methods.get(type);
            if (status == null || status == CustomerAuthenticationMethodStatus.NotSupported || status == CustomerAuthenticationMethodStatus.NotConfigured
                    || type == CustomerAuthenticationMethodType.Pin) {
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.CUSTOMER_AUTHENTICATION_METHOD);
            }
            WelvivikErrorCode refused = check(credentials);
            if (refused != null) {
                report(() -> callback.onLocalAuthenticationError(type, LocalAuthenticationErrorReason.Failed, refused.name(), null));
                return;
            }
            store.methods.put(type, to);
            store.save();
        }
        report(() -> callback.onLocalAuthenticationSuccess(type, null));
    }

    public void synchronizeAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        need(type, WalletValidationDomain.CUSTOMER_AUTHENTICATION_METHOD);
        need(credentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        answer(AsyncRequestCode.SynchronizeAuthenticationMethod, check(credentials));
    }

    /** Replaces the passcode: the old one must match and the new one be 4 to 8 digits. */
    public void changeCredentials(CustomerAuthenticationCredentials oldCredentials, CustomerAuthenticationCredentials newCredentials) throws WalletValidationException {
        need(oldCredentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        need(newCredentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        String digits = passcode(newCredentials);
        if (digits == null) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        }
        WelvivikErrorCode refused = check(oldCredentials);
        if (refused == null) {
            synchronized (store) {
                store.passcodeDigest = WalletStore.digest(digits);
                store.save();
            }
        }
        answer(AsyncRequestCode.ChangeCustomerCredentials, refused);
    }

    public void checkCredentials(CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        need(credentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        answer(AsyncRequestCode.CheckCustomerCredentials, check(credentials));
    }

    private void answer(AsyncRequestCode code, WelvivikErrorCode refused) {
        if (refused == null) report(() -> callback.onAsyncRequestSuccess(code, null));
        else report(() -> callback.onAsyncRequestError(code, InnerError.of(refused, "Credentials refused"), null));
    }

    /** Forgets the credentials given for the next payment. */
    public void clean() {
        disconnect();
    }

    /** Ends the payment a terminal is running: it is recorded as cancelled (Unknown) and the credentials given for it dropped. */
    public void cancelOngoingTransaction() throws WalletValidationException {
        synchronized (store) {
            if (store.ongoing != null) {
                store.ongoing.status = fr.welvivik.sdk.transaction.hce.HceTransactionStatus.Unknown;
                store.transactions.add(0, store.ongoing);
                store.ongoing = null;
            }
            store.transactionCredentials = null;
            store.save();
        }
    }

    public void lock(WalletLockReason reason) throws WalletValidationException {
        need(reason, WalletValidationDomain.WALLET_LOCK_REASON);
        synchronized (store) {
            store.lockReason = reason;
            store.save();
        }
        WalletNotifications.send(context, c -> c.onWalletLocked(context, reason));
        report(() -> callback.onAsyncRequestSuccess(AsyncRequestCode.Lock, null));
    }

    /** The customer leaves: the passcode must be set again at the next connection. */
    public void logout() throws WalletValidationException {
        synchronized (store) {
            store.passcodeDigest = null;
            store.transactionCredentials = null;
            store.methods.clear();
            store.save();
        }
        WalletNotifications.send(context, c -> c.onLogout(context));
        report(() -> callback.onAsyncRequestSuccess(AsyncRequestCode.Logout, null));
    }

    /** Deletes the wallet from the device: its cards, keys and transactions go with it. */
    public void delete() {
        store.clear();
        WalletNotifications.send(context, c -> c.onWalletDeleted(context));
        report(() -> callback.onAsyncRequestSuccess(AsyncRequestCode.Delete, null));
    }

    /** The recorded contactless payments, newest first, from offset. */
    public static LiveData<List<HceTransaction>> listHceTransactions(Application application, int offset, int rowCount) {
        WalletStore store = WalletStore.get(application);
        List<HceTransaction> list = new ArrayList<>();
        synchronized (store) {
            for (int i = offset; i < store.transactions.size() && list.size() < rowCount; i++) {
                list.add(new InnerTransaction(store, store.transactions.get(i)));
            }
        }
        return new MutableLiveData<>(list);
    }

    /**
     * Credentials for the next payment: kept (and true) when they pass the check; a wrong passcode
     * is refused (false).
     */
    public boolean setCustomerCredentialsForTransaction(CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        need(credentials, WalletValidationDomain.CUSTOMER_AUTHENTICATION_CREDENTIALS);
        if (check(credentials) != null) return false;
        synchronized (store) {
            store.transactionCredentials = credentials;
        }
        return true;
    }
}
