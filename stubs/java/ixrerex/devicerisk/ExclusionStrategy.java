// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

/** Leaves fields or whole classes out of the JSON. */
public interface ExclusionStrategy {
    boolean shouldSkipField(FieldAttributes attributes);

    boolean shouldSkipClass(Class<?> type);
}
