// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.lang.reflect.Type;

/** Generic type resolution, as Gson does it. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** [toResolve] as seen from [context], whose raw class declares it. */
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return com.google.gson.internal.$Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
