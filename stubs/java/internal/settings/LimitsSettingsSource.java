/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.settings;

import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.math.BigDecimal;

/** The wallet's payment limits. */
public interface LimitsSettingsSource {
    WalletSettingsValue<BigDecimal> getMaxPaymentAmount();
}
