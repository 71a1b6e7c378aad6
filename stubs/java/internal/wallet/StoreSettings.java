/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the wallet's settings
 * as WalletSettings reads them. Payments are in Bahraini dinars up to MAX_PAYMENT_AMOUNT a payment;
 * the authentication methods are the store's, with the cipher a biometric prompt unlocks.
 */
package internal.wallet;

import fr.welvivik.sdk.authentication.AuthenticationPattern;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodStatus;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodUsage;
import fr.welvivik.sdk.settings.TransactionStartCondition;
import fr.welvivik.sdk.settings.WalletSettings;
import fr.welvivik.sdk.settings.WalletSettingsRights;
import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import internal.settings.AuthenticationPatternsSource;
import internal.settings.LimitsSettingsSource;
import internal.settings.LocaleSettingsSource;
import internal.settings.SecuritySettingsSource;

public final class StoreSettings implements LimitsSettingsSource, LocaleSettingsSource, SecuritySettingsSource, AuthenticationPatternsSource {
    public static final BigDecimal MAX_PAYMENT_AMOUNT = new BigDecimal("500");
    public static final Currency CURRENCY = Currency.getInstance("BHD");

    private final WalletStore store;

    private StoreSettings(WalletStore store) {
        this.store = store;
    }

    public static WalletSettings of(WalletStore store) {
        StoreSettings s = new StoreSettings(store);
        return new WalletSettings(new WalletSettings.Limits(s), new WalletSettings.Security(s, s), new WalletSettings.Locale(s));
    }

    @Override
    public WalletSettingsValue<BigDecimal> getMaxPaymentAmount() {
        return new WalletSettingsValue<>(MAX_PAYMENT_AMOUNT, WalletSettingsRights.ReadOnly);
    }

    @Override
    public WalletSettingsValue<Currency> getCurrency() {
        return new WalletSettingsValue<>(CURRENCY, WalletSettingsRights.ReadOnly);
    }

    @Override
    public WalletSettingsValue<Boolean> arePaymentsGeolocated() {
        return new WalletSettingsValue<>(false, WalletSettingsRights.ReadOnly);
    }

    @Override
    public WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods() {
        return getCustomerAuthenticationMethods(CustomerAuthenticationMethodUsage.values());
    }

    /** Every method serves both usages but Consent, which only confirms payments. */
    @Override
    public WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods(CustomerAuthenticationMethodUsage... usages) {
        Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod> methods = new EnumMap<>(CustomerAuthenticationMethodType.class);
        synchronized (store) {
            for (Map.Entry<CustomerAuthenticationMethodType, CustomerAuthenticationMethodStatus> e : store.methods.entrySet()) {
                boolean serves = e.getKey() != CustomerAuthenticationMethodType.Consent
                        || Arrays.asList(usages).contains(CustomerAuthenticationMethodUsage.Transaction);
                if (serves) methods.put(e.getKey(), new CustomerAuthenticationMethod(e.getKey(), e.getValue(),
                        e.getKey() == CustomerAuthenticationMethodType.DeviceBiometric ? biometricCipher() : null));
            }
        }
        return new WalletSettingsValue<>(methods, WalletSettingsRights.AuthenticationRequired);
    }

    @Override
    public WalletSettingsValue<TransactionStartCondition> getTransactionStartCondition() {
        return new WalletSettingsValue<>(TransactionStartCondition.No, WalletSettingsRights.ReadOnly);
    }

    @Override
    public Map<String, AuthenticationPattern> getAuthenticationPatterns() {
        Map<String, AuthenticationPattern> patterns = new LinkedHashMap<>();
        patterns.put("Pin", new AuthenticationPattern("Pin", Collections.singletonList(CustomerAuthenticationMethodType.Pin)));
        patterns.put("Biometric", new AuthenticationPattern("Biometric", Collections.singletonList(CustomerAuthenticationMethodType.DeviceBiometric)));
        return patterns;
    }

    /** A cipher for the biometric prompt to unlock (a fresh software key: the device's key store is a device). */
    private static Cipher biometricCipher() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey());
            return cipher;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
