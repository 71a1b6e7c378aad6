// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the adapter of a type: Gson's own for the platform's types (primitives, strings, numbers,
 * collections, maps, arrays, enums), as Gson puts its built-in adapters before the reflective one;
 * else the first of its factories that maps it, else Gson's.
 */
public final class JsonConverter {
    private final List<TypeAdapterFactory> factories;
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public JsonConverter(List<TypeAdapterFactory> factories) {
        this.factories = new ArrayList<>(factories);
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> token) {
        if (!isPlatformType(token.rawType)) {
            for (TypeAdapterFactory factory : factories) {
                TypeAdapter<T> adapter = factory.create(this, token);
                if (adapter != null) return adapter;
            }
        }
        final com.google.gson.TypeAdapter<T> own = (com.google.gson.TypeAdapter<T>) gson.getAdapter(com.google.gson.reflect.TypeToken.get(token.type));
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader reader) throws IOException {
                return own.read(reader.in);
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                own.write(writer.out, value);
            }
        };
    }

    private static boolean isPlatformType(Class<?> raw) {
        String name = raw.getName();
        return raw.isPrimitive() || raw.isArray() || raw.isEnum()
                || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.") || name.startsWith("android.");
    }
}
