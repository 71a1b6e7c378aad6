// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.lang.reflect.AccessibleObject;

/** Opens private members to the mapping. */
public final class ReflectionAccessor {
    private static final ReflectionAccessor INSTANCE = new ReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }

    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
