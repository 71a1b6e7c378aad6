/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the card-emulation
 * service that a payment terminal talks to. It answers the terminal's commands (SELECT of the
 * payment directory, SELECT of the card's application, GET PROCESSING OPTIONS carrying the amount,
 * currency and merchant) with the wallet's default card: each payment uses one payment key and is
 * recorded in the wallet. The payment needs the customer's credentials: without them the app's
 * HceTransactionListener is asked for them and the terminal told to try again (6986). The
 * listener is the class that meta-data "fr.welvivik.sdk.hceTransactionListener" of this service
 * names in the manifest. The cryptogram is computed locally: the payment network is a device.
 */
package internal.hce;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus;
import fr.welvivik.sdk.transaction.hce.HceTransactionListener;
import fr.welvivik.sdk.transaction.hce.HceTransactionStatus;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.UUID;

import internal.wallet.InnerError;
import internal.wallet.InnerWalletManager;
import internal.wallet.StoreSettings;
import internal.wallet.WalletStore;

public class HostApduServiceBase extends HostApduService {
    public static final String META_DATA = "fr.welvivik.sdk.hceTransactionListener";
    public static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] AID = {(byte) 0xA0, 0, 0, 0, 0x04, 0x10, 0x10};
    static final byte[] OK = {(byte) 0x90, 0}, NOT_FOUND = {0x6A, (byte) 0x82}, REFUSED = {0x69, (byte) 0x85},
            SEE_PHONE = {0x69, (byte) 0x86}, UNKNOWN = {0x6D, 0};

    private boolean started;

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if (apdu.length >= 5 && apdu[0] == 0 && apdu[1] == (byte) 0xA4) {
            byte[] name = Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + (apdu[4] & 0xFF)));
            if (Arrays.equals(name, PPSE)) {
                if (!started) {
                    started = true;
                    HceTransactionListener l = listener();
                    if (l != null) l.onTransactionStart(this);
                }
                step(HceTransactionStepName.PpseSelected);
                return concat(AID, OK);
            }
            if (Arrays.equals(name, AID)) {
                step(HceTransactionStepName.EmvApplicationSelected);
                return OK;
            }
            return NOT_FOUND;
        }
        if (apdu.length >= 13 && apdu[0] == (byte) 0x80 && apdu[1] == (byte) 0xA8) {
            byte[] data = Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF));
            BigDecimal amount = new BigDecimal(bcd(data, 0, 6)).movePointLeft(3);
            String currency = bcd(data, 6, 2).substring(1);
            String merchant = new String(data, 8, data.length - 8, StandardCharsets.UTF_8);
            return pay(amount, currency, merchant);
        }
        return UNKNOWN;
    }

    @Override
    public void onDeactivated(int reason) {
        started = false;
    }

    private byte[] pay(BigDecimal amount, String numericCurrency, String merchant) {
        WalletStore store = WalletStore.get(this);
        WalletStore.TxRecord tx;
        List<CustomerAuthenticationMethod> methods = new ArrayList<>();
        byte[] cryptogram;
        synchronized (store) {
            WalletStore.CardRecord card = store.defaultCardId != null ? store.cards.get(store.defaultCardId)
                    : store.cards.isEmpty() ? null : store.cards.values().iterator().next();
            WelvivikErrorCode refused = null;
            if (store.lockReason != null) refused = WelvivikErrorCode.WalletLocked;
            else if (card == null) refused = WelvivikErrorCode.NoCard;
            else if (card.appStatus == EmvApplicationStatus.ActivationRequired) refused = WelvivikErrorCode.ActivationRequired;
            else if (card.appStatus != EmvApplicationStatus.Active) refused = WelvivikErrorCode.TransactionDeclined;
            else if (card.expiry < System.currentTimeMillis()) refused = WelvivikErrorCode.ExpiredCard;
            else if (card.keys <= 0) refused = WelvivikErrorCode.NoFreshKeys;
            else if (!numericCurrency.equals(String.format("%03d", StoreSettings.CURRENCY.getNumericCode()))) refused = WelvivikErrorCode.TransactionDeclined;
            else if (amount.compareTo(StoreSettings.MAX_PAYMENT_AMOUNT) > 0) refused = WelvivikErrorCode.MaximumAmountExceeded;
            if (refused != null) {
                store.ongoing = null;
                return error(refused, refused == WelvivikErrorCode.NoCard ? NOT_FOUND : REFUSED);
            }
            tx = store.ongoing;
            if (tx == null || tx.amount.compareTo(amount) != 0 || !card.id.equals(tx.cardId)) {
                tx = new WalletStore.TxRecord();
                tx.id = UUID.randomUUID().toString();
                tx.date = System.currentTimeMillis();
                tx.amount = amount;
                tx.currency = StoreSettings.CURRENCY.getCurrencyCode();
                tx.merchant = merchant;
                tx.cardId = card.id;
                tx.status = HceTransactionStatus.OnGoing;
                store.ongoing = tx;
            }
            if (store.transactionCredentials == null
                    || InnerWalletManager.check(this, store.transactionCredentials) != null) {
                store.transactionCredentials = null;
                store.methods.forEach((type, status) -> {
                    if (status == CustomerAuthenticationMethodStatus.Activated) {
                        methods.add(new CustomerAuthenticationMethod(type, status, null));
                    }
                });
            } else {
                card.keys--;
                card.atc++;
                tx.status = HceTransactionStatus.Success;
                store.transactions.add(0, tx);
                store.ongoing = null;
                store.transactionCredentials = null;
                store.save();
                cryptogram = cryptogram(card, tx);
                step(HceTransactionStepName.ApplicationCryptogramReturned);
                HceTransactionListener l = listener();
                if (l != null) l.onTransactionDone(this, new InnerTransaction(store, tx));
                return concat(cryptogram, OK);
            }
        }
        HceTransactionListener l = listener();
        if (l != null) l.onCredentialsRequired(this, methods, new InnerTransaction(store, tx));
        return SEE_PHONE;
    }

    private byte[] error(WelvivikErrorCode code, byte[] status) {
        HceTransactionListener l = listener();
        WelvivikError error = new WelvivikError(new InnerError(code, code.name(), status[0] << 8 | (status[1] & 0xFF)));
        if (l != null) l.onTransactionError(this, error);
        return status;
    }

    private void step(HceTransactionStepName name) {
        HceTransactionListener l = listener();
        if (l != null) l.onTransactionStep(this, new HceTransactionStep(new TransactionStepSource(name)));
    }

    /** Eight bytes bound to the token, its counter and the payment. */
    private static byte[] cryptogram(WalletStore.CardRecord card, WalletStore.TxRecord tx) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update((card.tokenId + ":" + card.atc + ":" + tx.amount.toPlainString() + ":" + tx.id).getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(md.digest(), 8);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private HceTransactionListener listener() {
        try {
            ServiceInfo info = getPackageManager().getServiceInfo(new ComponentName(this, getClass()), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(META_DATA);
            return name == null ? null : (HceTransactionListener) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    static String bcd(byte[] data, int from, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < from + length; i++) sb.append(String.format("%02x", data[i]));
        return sb.toString();
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
