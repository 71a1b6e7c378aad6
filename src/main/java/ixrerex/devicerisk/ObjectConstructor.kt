package ixrerex.devicerisk

/** Makes a new, empty instance for the JSON reader to fill. */
fun interface ObjectConstructor<T> {
    fun construct(): T
}

/** Source of ObjectConstructors for the JSON mapping; the constructors take it as their origin. */
class ConstructorFactory
