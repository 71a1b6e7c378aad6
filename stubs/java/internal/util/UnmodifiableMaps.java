/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Read-only views and enum names read from text. */
public final class UnmodifiableMaps {
    private UnmodifiableMaps() {
    }

    /** The constant of type named name; an unknown name is refused with IllegalArgumentException. */
    public static <E extends Enum<E>> E parse(Class<E> type, String name) {
        return Enum.valueOf(type, name);
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<K, V> map) {
        return map == null ? null : Collections.unmodifiableMap(map);
    }

    public static <T> List<T> unmodifiableList(List<T> list) {
        return list == null ? null : Collections.unmodifiableList(list);
    }
}
