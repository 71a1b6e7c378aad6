// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.io.IOException;
import java.io.Reader;

/** Gson's stream reader; peek() gives the token's number, counted from 1 (9 is a JSON null). */
public final class JsonReader {
    final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
    }

    public int peek() throws IOException {
        return in.peek().ordinal() + 1;
    }

    public void nextNull() throws IOException {
        in.nextNull();
    }

    public void beginObject() throws IOException {
        in.beginObject();
    }

    public boolean hasNext() throws IOException {
        return in.hasNext();
    }

    public String nextName() throws IOException {
        return in.nextName();
    }

    public void skipValue() throws IOException {
        in.skipValue();
    }

    public void endObject() throws IOException {
        in.endObject();
    }
}
