/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.authentication;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;

/** The names by which the older API gives a method, each with its type. */
public enum AuthenticationMethodName {
    Pin(CustomerAuthenticationMethodType.Pin),
    DeviceBiometric(CustomerAuthenticationMethodType.DeviceBiometric),
    ScreenUnlock(CustomerAuthenticationMethodType.ScreenUnlock),
    Consent(CustomerAuthenticationMethodType.Consent);

    private final CustomerAuthenticationMethodType type;

    AuthenticationMethodName(CustomerAuthenticationMethodType type) {
        this.type = type;
    }

    public CustomerAuthenticationMethodType getType() {
        return type;
    }
}
