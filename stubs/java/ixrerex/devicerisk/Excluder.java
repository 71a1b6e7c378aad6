// Stand-in for a piece of the device-risk SDK's bundled copy of Gson's reflection internals, which
// the tree lacks (ReflectiveAdapterFactory calls it); written from that caller, over the real Gson.
package ixrerex.devicerisk;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

/** Which classes and fields the mapping leaves out; by default transient and static fields. */
public final class Excluder {
    public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    /** The version mapped; -1 turns the version annotations off. */
    public double version = -1.0D;
    public boolean serializeInnerClasses = true;
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    /** A class out of the version range, an inner class while those are off, or an anonymous or local one. */
    public boolean excludeClassChecks(Class<?> type) {
        if (version != -1.0D && !isValidVersion(type.getAnnotation(SinceVersion.class), type.getAnnotation(UntilVersion.class))) {
            return true;
        }
        if (!serializeInnerClasses && isInnerClass(type)) return true;
        return isAnonymousOrLocal(type);
    }

    public boolean excludeClassInStrategy(Class<?> type, boolean serialize) {
        for (ExclusionStrategy strategy : serialize ? serializationStrategies : deserializationStrategies) {
            if (strategy.shouldSkipClass(type)) return true;
        }
        return false;
    }

    public boolean isValidVersion(SinceVersion since, UntilVersion until) {
        return (since == null || since.value() <= version) && (until == null || until.value() > version);
    }

    public boolean isInnerClass(Class<?> type) {
        return type.isMemberClass() && !Modifier.isStatic(type.getModifiers());
    }

    public boolean isAnonymousOrLocal(Class<?> type) {
        return !Enum.class.isAssignableFrom(type) && (type.isAnonymousClass() || type.isLocalClass());
    }
}
