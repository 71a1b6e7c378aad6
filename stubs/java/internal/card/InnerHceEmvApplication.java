/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): a card's HCE
 * application (its token): status, payment keys (credentials) and counter, and its activation. A
 * token waiting for activation is activated with a code that the wallet server sends by the chosen
 * method and checks when it is submitted.
 */
package internal.card;

import android.content.Context;

import fr.welvivik.sdk.Product;
import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;
import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import internal.wallet.Async;
import internal.wallet.InnerError;
import internal.wallet.WalletServer;
import internal.wallet.WalletStore;

public final class InnerHceEmvApplication {
    public static final String SMS_METHOD = "sms";

    private final Context context;
    private final WalletStore store;
    private final WalletStore.CardRecord record;

    public InnerHceEmvApplication(Context context, WalletStore.CardRecord record) {
        this.context = context.getApplicationContext();
        this.store = WalletStore.get(context);
        this.record = record;
    }

    public static Product getProduct() {
        return Product.Hce;
    }

    public List<EmvApplicationActivationMethod> getActivationMethods() {
        if (record.appStatus != EmvApplicationStatus.ActivationRequired) return null;
        return Collections.singletonList(new EmvApplicationActivationMethod(
                new InnerActivationMethod(SMS_METHOD, EmvApplicationActivationMethodType.Sms, "Code by SMS", store.phone, null)));
    }

    public String getAid() {
        return "A0000000041010";
    }

    public short getAvailableCredentialsNumber() {
        return (short) record.keys;
    }

    public String getCardId() {
        return record.id;
    }

    public String getEmvApplicationGroupId() {
        return InnerEmvApplicationGroup.GROUP_ID;
    }

    public String getId() {
        return record.tokenId;
    }

    public byte[] getNextTransactionAtc() {
        return ByteBuffer.allocate(2).putShort((short) (record.atc + 1)).array();
    }

    public byte[] getNextTransactionIdn() {
        return ByteBuffer.allocate(8).putInt(record.tokenId.hashCode()).putInt(record.atc + 1).array();
    }

    public short getPriority() {
        return 1;
    }

    public EmvApplicationActivationMethod getSelectedActivationMethod() {
        if (record.activationMethodId == null) return null;
        List<EmvApplicationActivationMethod> methods = getActivationMethods();
        return methods == null ? null : methods.get(0);
    }

    public EmvApplicationStatus getStatus() {
        return record.appStatus;
    }

    public String getTokenExternalId() {
        return record.tokenId;
    }

    public String getTokenLastDigits() {
        return record.tokenLastDigits;
    }

    public EmvApplicationType getType() {
        return EmvApplicationType.HceMdes;
    }

    public void selectActivationMethod(Context appContext, String activationMethodId, WelvivikCallback callback) throws WalletValidationException {
        if (activationMethodId == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.EMV_APPLICATION_ACTIVATION_METHOD);
        if (!SMS_METHOD.equals(activationMethodId)) throw new WalletValidationException(WalletValidationErrorCode.Unknown, WalletValidationDomain.EMV_APPLICATION_ACTIVATION_METHOD);
        if (record.appStatus != EmvApplicationStatus.ActivationRequired) throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.EMV_APPLICATION);
        call("wallet/activation/select", "method", activationMethodId, callback, () -> record.activationMethodId = activationMethodId);
    }

    public void submitActivationCode(Context appContext, String activationCode, WelvivikCallback callback) throws WalletValidationException {
        if (activationCode == null || activationCode.isEmpty()) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.ACTIVATION_CODE);
        if (record.activationMethodId == null) throw new WalletValidationException(WalletValidationErrorCode.WrongState, WalletValidationDomain.EMV_APPLICATION_ACTIVATION_METHOD);
        call("wallet/activation/submit", "code", activationCode, callback, () -> {
            record.appStatus = EmvApplicationStatus.Active;
            record.cardStatus = CardStatus.Active;
            record.activationMethodId = null;
        });
    }

    private void call(String path, String field, String value, WelvivikCallback callback, Runnable done) {
        Async.io(() -> {
            try {
                JSONObject body = new JSONObject().put("wallet-id", store.walletId).put("token-id", record.tokenId).put(field, value);
                WalletServer.post(path, body);
                synchronized (store) {
                    done.run();
                    store.save();
                }
                if (callback != null) Async.main(callback::onSuccess);
            } catch (InnerError.Failure f) {
                InnerError.Failure refused = "wallet/activation/submit".equals(path) && f.error.getReason() != 0
                        ? new InnerError.Failure(fr.welvivik.sdk.WelvivikErrorCode.InvalidActivationCode, f.getMessage(), f.error.getReason()) : f;
                if (callback != null) Async.main(() -> callback.onError(refused.toError()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
