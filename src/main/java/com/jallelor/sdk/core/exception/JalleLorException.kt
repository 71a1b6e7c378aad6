package com.jallelor.sdk.core.exception

import android.content.Context

/** Base of the errors a jallelor session reports to its host. */
open class JalleLorException(val context: Context?, message: String?, cause: Throwable? = null) : Exception(message, cause)

/** Something inside the SDK failed that the host can't fix. */
class UnexpectedErrorException : JalleLorException {
    constructor(context: Context?, message: String) : super(context, message)
    constructor(context: Context?, cause: Throwable) : super(context, cause.message ?: cause.javaClass.name, cause)
}

/** The camera failed or delivered no usable frame. */
class CameraException : JalleLorException {
    constructor(context: Context?, message: String) : super(context, message)
    constructor(context: Context?, cause: Throwable) : super(context, cause.message ?: cause.javaClass.name, cause)
}

/** The session was started with options it can't run with. */
class InvalidOptionsException(context: Context?, message: String) : JalleLorException(context, message)
