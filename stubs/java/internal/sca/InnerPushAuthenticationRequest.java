/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): a request from the
 * issuer to authenticate the customer, as pushes bring them. The requests held are those pushed to
 * this process; fetching asks no server.
 */
package internal.sca;

import android.content.Context;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import internal.authentication.ProcessCallback;
import internal.wallet.Async;

public final class InnerPushAuthenticationRequest extends InnerAuthenticatedProcess {
    public static final List<InnerPushAuthenticationRequest> PENDING = new CopyOnWriteArrayList<>();

    private final String id;
    private final long expiryTimestamp;
    private final byte[] issuerData;

    public InnerPushAuthenticationRequest(String id, String patternName, long expiryTimestamp, byte[] issuerData) throws WalletValidationException {
        super(patternName);
        this.id = id;
        this.expiryTimestamp = expiryTimestamp;
        this.issuerData = issuerData;
    }

    public static void fetchPendingRequests(Context context, WelvivikCallback callback) throws WalletValidationException {
        if (context == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CONTEXT);
        if (callback == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.PUSH_AUTHENTICATION_REQUEST);
        PENDING.removeIf(r -> r.expiryTimestamp < System.currentTimeMillis());
        Async.main(callback::onSuccess);
    }

    public void authenticate(Context context, ProcessCallback callback) throws WalletValidationException {
        if (expiryTimestamp < System.currentTimeMillis()) throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.PUSH_AUTHENTICATION_REQUEST);
        start(context, callback);
    }

    public void cancel(Context context) throws WalletValidationException {
        if (isDone() || !PENDING.remove(this)) throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.PUSH_AUTHENTICATION_REQUEST);
    }

    @Override
    void complete(Context context) {
        PENDING.remove(this);
    }

    public boolean isOffline() {
        return false;
    }

    public long getExpiryTimestamp() {
        return expiryTimestamp;
    }

    public String getId() {
        return id;
    }

    public byte[] getIssuerData() {
        return issuerData;
    }
}
