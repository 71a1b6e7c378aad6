package com.ixrevan.sns.core.data.model

/** Failures the SDK reports to the host's error handler. */
sealed class SNSException(message: String?, cause: Throwable?) : Exception(message, cause) {
    /** The server answered with an error body. */
    class Api(
        val description: String?,
        val code: Int?,
        val correlationId: String?,
        val errorCode: Int?,
        val errorName: String?,
    ) : SNSException(description, null)

    /** The request failed on the way (no connection, timeout). */
    class Network(cause: Throwable?) : SNSException(cause?.message, cause)

    /** Anything else. */
    class Unknown(cause: Throwable? = null) : SNSException(cause?.message, cause)
}
