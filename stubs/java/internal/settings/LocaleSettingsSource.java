/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.settings;

import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.util.Currency;

/** The wallet's currency. */
public interface LocaleSettingsSource {
    WalletSettingsValue<Currency> getCurrency();
}
