package ixrerex.devicerisk

/** Insertion-ordered map that JSON objects are read into when no class is given. */
class ObjectMap<K, V>(initialCapacity: Int) : LinkedHashMap<K, V>(initialCapacity) {
    companion object {
        const val DEFAULT_CAPACITY = 16
    }
}
