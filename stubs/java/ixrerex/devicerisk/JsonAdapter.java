// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The TypeAdapter or TypeAdapterFactory class that maps a field. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface JsonAdapter {
    Class<?> value();
}
