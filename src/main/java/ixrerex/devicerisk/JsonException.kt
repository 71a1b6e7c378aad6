package ixrerex.devicerisk

/** Base of the SDK's JSON mapping failures; unchecked, like the reader's own exceptions. */
open class JsonException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
