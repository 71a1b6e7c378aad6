/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.device;

import java.util.Locale;

/** The locale the SDK formats dates in: the device's. */
public final class LocaleHolder {
    private LocaleHolder() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
