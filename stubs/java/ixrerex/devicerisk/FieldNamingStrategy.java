// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.lang.reflect.Field;

/** The JSON name of a field that carries no SerializedName. */
public interface FieldNamingStrategy {
    String translateName(Field field);
}
