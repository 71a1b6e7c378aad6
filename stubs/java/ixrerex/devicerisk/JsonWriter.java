// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.io.IOException;
import java.io.Writer;

/** Gson's stream writer. */
public final class JsonWriter {
    final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        out = new com.google.gson.stream.JsonWriter(writer);
    }

    public void nullValue() throws IOException {
        out.nullValue();
    }

    public void beginObject() throws IOException {
        out.beginObject();
    }

    public void name(String name) throws IOException {
        out.name(name);
    }

    public void endObject() throws IOException {
        out.endObject();
    }
}
