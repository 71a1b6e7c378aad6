/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

import java.util.List;

/** A named combination of methods that a process must pass. */
public final class AuthenticationPattern {
    private final String name;
    private final List<CustomerAuthenticationMethodType> methods;

    public AuthenticationPattern(String name, List<CustomerAuthenticationMethodType> methods) {
        this.name = name;
        this.methods = methods;
    }

    public String getName() {
        return name;
    }

    public List<CustomerAuthenticationMethodType> getMethods() {
        return methods;
    }
}
