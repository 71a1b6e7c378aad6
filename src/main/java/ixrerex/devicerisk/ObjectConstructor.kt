package ixrerex.devicerisk

/** Makes a new, empty instance for the JSON reader to fill. */
fun interface ObjectConstructor<T> {
    fun construct(): T
}

/** Source of ObjectConstructors for the JSON mapping; the constructors take it as their origin. */
class ConstructorFactory {
    /** How to make an empty instance of a type: lists and maps as the SDK's own, else its no-argument constructor. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(typeToken: TypeToken<T>): ObjectConstructor<T> {
        val raw = typeToken.rawType
        if (raw != Any::class.java && raw.isAssignableFrom(ArrayList::class.java)) return ArrayListConstructor(this) as ObjectConstructor<T>
        if (raw != Any::class.java && raw.isAssignableFrom(ObjectMap::class.java)) return ObjectMapConstructor(this) as ObjectConstructor<T>
        val constructor = try {
            raw.getDeclaredConstructor().apply { isAccessible = true }
        } catch (e: NoSuchMethodException) {
            throw JsonException("${raw.name} has no constructor without arguments", e)
        }
        return ObjectConstructor { constructor.newInstance() as T }
    }
}
