/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package o.ds;

import java.util.Collections;
import java.util.List;

/** Read-only views. */
public final class UnmodifiableMaps {
    private UnmodifiableMaps() {
    }

    public static <T> List<T> unmodifiableList(List<T> list) {
        return list == null ? null : Collections.unmodifiableList(list);
    }
}
