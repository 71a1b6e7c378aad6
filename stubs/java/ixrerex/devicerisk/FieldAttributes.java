// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/** What an exclusion strategy may know of a field. */
public final class FieldAttributes {
    private final Field field;

    public FieldAttributes(Field field) {
        this.field = field;
    }

    public String getName() {
        return field.getName();
    }

    public Class<?> getDeclaredClass() {
        return field.getType();
    }

    public <A extends Annotation> A getAnnotation(Class<A> annotation) {
        return field.getAnnotation(annotation);
    }
}
