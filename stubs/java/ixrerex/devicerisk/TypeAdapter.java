// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.io.IOException;

/** Reads and writes one type's JSON. */
public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader reader) throws IOException;

    public abstract void write(JsonWriter writer, T value) throws IOException;
}
