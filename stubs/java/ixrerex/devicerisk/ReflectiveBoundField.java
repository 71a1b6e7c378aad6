// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.io.IOException;
import java.lang.reflect.Field;

/** One field of a reflectively mapped class, read and written through its adapter. */
final class ReflectiveBoundField extends ReflectiveAdapterFactory.BoundField {
    private final Field field;
    private final TypeAdapter<Object> adapter;
    private final boolean primitive;

    @SuppressWarnings({"unchecked", "rawtypes"})
    ReflectiveBoundField(ReflectiveAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field,
                         boolean jsonAdapterPresent, TypeAdapter adapter, JsonConverter converter, TypeToken fieldToken, boolean primitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.adapter = adapter;
        this.primitive = primitive;
    }

    /** Written when serialized, unless the field holds the object itself. */
    @Override
    public boolean isWritable(Object value) throws IOException, IllegalAccessException {
        return serialized && field.get(value) != value;
    }

    /** A JSON null leaves a primitive field at its default. */
    @Override
    public void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object read = adapter.read(reader);
        if (read != null || !primitive) field.set(value, read);
    }

    @Override
    public void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        adapter.write(writer, field.get(value));
    }
}
