/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the wallet's own
 * bookkeeping on the device. One store a process, kept in the app's SharedPreferences
 * "welvivik_wallet": the provisioned wallet, the customer's passcode (as a SHA-256 digest), the
 * authentication methods, the enrolled cards with their tokens and payment-key counts, the default
 * card and the recorded contactless transactions.
 */
package internal.wallet;

import android.content.Context;
import android.content.SharedPreferences;

import fr.welvivik.sdk.WalletLockReason;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus;
import fr.welvivik.sdk.transaction.hce.HceTransactionStatus;
import fr.welvivik.sdk.transaction.hce.HceTransactionType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletStore {
    /** Below this many payment keys a card asks the server for fresh ones at the next sync. */
    public static final int KEY_THRESHOLD = 3;

    public static final class CardRecord {
        public String id;
        public String tokenId;
        public String issuerCardId;
        public String bin;
        public String lastDigits;
        public String tokenLastDigits;
        public String label;
        public long expiry;
        public CardStatus cardStatus = CardStatus.Active;
        public EmvApplicationStatus appStatus = EmvApplicationStatus.Active;
        public int keys;
        public int atc;
        public String activationMethodId;
    }

    public static final class TxRecord {
        public String id;
        public long date;
        public BigDecimal amount;
        public String currency;
        public String merchant;
        public String cardId;
        public HceTransactionStatus status;
        public HceTransactionType type = HceTransactionType.Purchase;
    }

    private static WalletStore instance;

    private final Context app;
    private final SharedPreferences prefs;
    public String walletId;
    public String customerId;
    public String accountId;
    public String phone;
    public String passcodeDigest;
    public WalletLockReason lockReason;
    public final Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethodStatus> methods = new EnumMap<>(CustomerAuthenticationMethodType.class);
    public final Map<String, CardRecord> cards = new LinkedHashMap<>();
    public String defaultCardId;
    public final List<TxRecord> transactions = new ArrayList<>();
    /** Given by the app for the next payment (setCustomerCredentialsForTransaction); used once. */
    public CustomerAuthenticationCredentials transactionCredentials;
    /** Wrong passcodes in a row. */
    public int failedAttempts;
    /** The payment a terminal is running now, if any. */
    public TxRecord ongoing;

    private WalletStore(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("welvivik_wallet", Context.MODE_PRIVATE);
        load();
    }

    public static synchronized WalletStore get(Context context) {
        // A new Application (a new process, or a new test) reads the store afresh.
        if (instance == null || instance.app != context.getApplicationContext()) instance = new WalletStore(context);
        return instance;
    }

    public boolean isProvisioned() {
        return walletId != null;
    }

    public static String digest(byte[] passcode) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(passcode)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String digest(String passcode) {
        return digest(passcode.getBytes(StandardCharsets.UTF_8));
    }

    /** Deletes everything the wallet holds on the device. */
    public synchronized void clear() {
        walletId = customerId = accountId = phone = passcodeDigest = defaultCardId = null;
        lockReason = null;
        methods.clear();
        cards.clear();
        transactions.clear();
        transactionCredentials = null;
        ongoing = null;
        save();
    }

    public synchronized void save() {
        try {
            JSONObject o = new JSONObject();
            o.put("walletId", walletId).put("customerId", customerId).put("accountId", accountId).put("phone", phone)
                    .put("passcode", passcodeDigest).put("lock", lockReason == null ? null : lockReason.name())
                    .put("defaultCardId", defaultCardId);
            JSONObject m = new JSONObject();
            for (Map.Entry<CustomerAuthenticationMethodType, CustomerAuthenticationMethodStatus> e : methods.entrySet()) {
                m.put(e.getKey().name(), e.getValue().name());
            }
            o.put("methods", m);
            JSONArray cs = new JSONArray();
            for (CardRecord c : cards.values()) {
                cs.put(new JSONObject().put("id", c.id).put("tokenId", c.tokenId).put("issuerCardId", c.issuerCardId)
                        .put("bin", c.bin).put("lastDigits", c.lastDigits).put("tokenLastDigits", c.tokenLastDigits)
                        .put("label", c.label).put("expiry", c.expiry).put("cardStatus", c.cardStatus.name())
                        .put("appStatus", c.appStatus.name()).put("keys", c.keys).put("atc", c.atc)
                        .put("activationMethodId", c.activationMethodId));
            }
            o.put("cards", cs);
            JSONArray ts = new JSONArray();
            for (TxRecord t : transactions) {
                ts.put(new JSONObject().put("id", t.id).put("date", t.date).put("amount", t.amount.toPlainString())
                        .put("currency", t.currency).put("merchant", t.merchant).put("cardId", t.cardId)
                        .put("status", t.status.name()).put("type", t.type.name()));
            }
            o.put("transactions", ts);
            prefs.edit().putString("state", o.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() {
        String text = prefs.getString("state", null);
        if (text == null) return;
        try {
            JSONObject o = new JSONObject(text);
            walletId = o.optString("walletId", null);
            customerId = o.optString("customerId", null);
            accountId = o.optString("accountId", null);
            phone = o.optString("phone", null);
            passcodeDigest = o.optString("passcode", null);
            String lock = o.optString("lock", null);
            lockReason = lock == null ? null : WalletLockReason.valueOf(lock);
            defaultCardId = o.optString("defaultCardId", null);
            JSONObject m = o.getJSONObject("methods");
            for (java.util.Iterator<String> it = m.keys(); it.hasNext(); ) {
                String k = it.next();
                methods.put(CustomerAuthenticationMethodType.valueOf(k), CustomerAuthenticationMethodStatus.valueOf(m.getString(k)));
            }
            JSONArray cs = o.getJSONArray("cards");
            for (int i = 0; i < cs.length(); i++) {
                JSONObject c = cs.getJSONObject(i);
                CardRecord r = new CardRecord();
                r.id = c.getString("id");
                r.tokenId = c.optString("tokenId", null);
                r.issuerCardId = c.optString("issuerCardId", null);
                r.bin = c.optString("bin", null);
                r.lastDigits = c.optString("lastDigits", null);
                r.tokenLastDigits = c.optString("tokenLastDigits", null);
                r.label = c.optString("label", null);
                r.expiry = c.getLong("expiry");
                r.cardStatus = CardStatus.valueOf(c.getString("cardStatus"));
                r.appStatus = EmvApplicationStatus.valueOf(c.getString("appStatus"));
                r.keys = c.getInt("keys");
                r.atc = c.getInt("atc");
                r.activationMethodId = c.optString("activationMethodId", null);
                cards.put(r.id, r);
            }
            JSONArray ts = o.getJSONArray("transactions");
            for (int i = 0; i < ts.length(); i++) {
                JSONObject t = ts.getJSONObject(i);
                TxRecord r = new TxRecord();
                r.id = t.getString("id");
                r.date = t.getLong("date");
                r.amount = new BigDecimal(t.getString("amount"));
                r.currency = t.getString("currency");
                r.merchant = t.optString("merchant", null);
                r.cardId = t.optString("cardId", null);
                r.status = HceTransactionStatus.valueOf(t.getString("status"));
                r.type = HceTransactionType.valueOf(t.getString("type"));
                transactions.add(r);
            }
        } catch (JSONException | IllegalArgumentException e) {
            // A store this version cannot read is started afresh.
            prefs.edit().remove("state").apply();
        }
    }
}
