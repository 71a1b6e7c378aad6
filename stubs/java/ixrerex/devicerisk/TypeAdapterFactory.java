// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

/** Makes the adapter of a type, or null when it does not handle that type. */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonConverter converter, TypeToken<T> typeToken);
}
