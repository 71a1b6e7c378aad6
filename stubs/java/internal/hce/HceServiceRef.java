/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.hce;

/** The SDK's card-emulation service, found by name so that the SDK runs without it. */
public enum HceServiceRef {
    HCE_SERVICE("fr.welvivik.exposed.WelvivikHostApduService");

    private final String className;

    HceServiceRef(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Class<?> getServiceClass() {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
