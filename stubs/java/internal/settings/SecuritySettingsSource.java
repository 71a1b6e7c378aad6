/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.settings;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodUsage;
import fr.welvivik.sdk.settings.TransactionStartCondition;
import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.util.Map;

/** The wallet's security settings: its authentication methods and when a payment may start. */
public interface SecuritySettingsSource {
    WalletSettingsValue<Boolean> arePaymentsGeolocated();

    WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods();

    WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods(CustomerAuthenticationMethodUsage... usages);

    WalletSettingsValue<TransactionStartCondition> getTransactionStartCondition();
}
