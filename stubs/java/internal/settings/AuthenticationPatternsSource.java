/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.settings;

import fr.welvivik.sdk.authentication.AuthenticationPattern;

import java.util.Map;

/** The named authentication patterns of the wallet. */
public interface AuthenticationPatternsSource {
    Map<String, AuthenticationPattern> getAuthenticationPatterns();
}
