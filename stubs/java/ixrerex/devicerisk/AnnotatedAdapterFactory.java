// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

/** The adapter a JsonAdapter annotation names: a TypeAdapter, or a TypeAdapterFactory's adapter. */
public final class AnnotatedAdapterFactory {
    public TypeAdapter<?> getTypeAdapter(ConstructorFactory constructors, JsonConverter converter, TypeToken<?> token, JsonAdapter annotation) {
        Object named = constructors.get(new TypeToken<Object>(annotation.value())).construct();
        if (named instanceof TypeAdapter) return (TypeAdapter<?>) named;
        if (named instanceof TypeAdapterFactory) return ((TypeAdapterFactory) named).create(converter, token);
        throw new IllegalArgumentException(annotation.value().getName() + " is neither a TypeAdapter nor a TypeAdapterFactory");
    }
}
