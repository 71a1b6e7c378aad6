/*
 * Wraps a result for the UI as a status, optional data and an optional message, and maps a
 * body-level errorCode from a successful response onto those statuses. Each companion factory
 * fixes one Status. Some keep the body and the message, while those returning Resource<Nothing>
 * carry neither. otherResponses reads the body as a BaseResponse and picks the matching factory,
 * falling back to UNKNOWN_MESSAGE_ERROR for any code it does not list.
 */
package com.sollalix.rest

import com.sollalix.rest.dto.response.BaseResponse

/**
 * status is a var, so a Resource can be relabelled after it is created while data and message stay
 * fixed. Because T is declared out, a Resource<Nothing> can stand in for any Resource<T>.
 */
data class Resource<out T>(var status: Status, val data: T?, val message: String?) {

    companion object {
        /**
         * The second argument is stored as message even on success, so server text can travel
         * alongside the data.
         */
        fun <T> success(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.SUCCESS, data, errorMessage)
        }

        /**
         * Only the message is kept, and no data can be attached.
         */
        fun internetConnectionError(errorMessage: String?): Resource<Nothing> {
            return Resource(Status.INTERNET_CONNECTION_ERROR, null, errorMessage)
        }

        /**
         * The factories from here through activationCodeExpired share one shape: each stores the
         * given data and message under its own Status, and otherResponses passes it the response
         * body and its errorMessage.
         */
        fun <T> requiredParameterMissing(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.REQUIRED_PARAMETERS_MISSING, data, errorMessage)
        }

        fun <T> appUpdate(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.APP_UPDATE, data, errorMessage)
        }

        fun <T> invalidParameters(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.INVALID_PARAMETERS, data, errorMessage)
        }

        fun <T> invalidMsisdn(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.INVALID_MSISDN, data, errorMessage)
        }

        fun <T> wrongQuery(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.WRONG_QUERY, data, errorMessage)
        }

        fun <T> deviceActivationRequired(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.DEVICE_ACTIVATION_REQUIRED, data, errorMessage)
        }

        fun <T> pinNotSet(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.PIN_NOT_SET, data, errorMessage)
        }

        fun <T> internalServerError(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.INTERNAL_SERVER_ERROR, data, errorMessage)
        }

        fun <T> blockedAccount(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.BLOCKED_ACCOUNT, data, errorMessage)
        }

        fun <T> insufficientBalance(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.INSUFFICIENT_BALANCE, data, errorMessage)
        }

        fun <T> invalidActivationCode(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.INVALID_ACTIVATION_CODE, data, errorMessage)
        }

        fun <T> activationCodeExpired(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.ACTIVATION_CODE_EXPIRED, data, errorMessage)
        }

        /**
         * Produces MSISDN_BLOCKED, and otherResponses calls it for ErrorCodes.MSISDN_BLOCKED.
         */
        fun <T> msisdnAccount(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.MSISDN_BLOCKED, data, errorMessage)
        }

        /**
         * Drops any body and message, so the caller sees only the status.
         */
        fun msisdnNotRegistered(): Resource<Nothing> {
            return Resource(Status.MSISDN_NOT_REGISTERED, null, null)
        }

        fun <T> untrustedDevice(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.UNTRUSTED_DEVICE, data, errorMessage)
        }

        fun maintenanceError(): Resource<Nothing> {
            return Resource(Status.MAINTENANCE_ERROR, null, null)
        }

        /**
         * Here data is typed T rather than T?, and otherResponses passes response.body, which
         * already has type R.
         */
        fun <T> sessionExpired(data: T, errorMessage: String?): Resource<T> {
            return Resource(Status.SESSION_EXPIRED, data, errorMessage)
        }

        /**
         * loading and reset carry only a status.
         */
        fun loading(): Resource<Nothing> {
            return Resource(Status.LOADING, null, null)
        }

        fun reset(): Resource<Nothing> {
            return Resource(Status.RESET, null, null)
        }

        /**
         * Keeps data and message like the body-carrying factories above.
         */
        fun <T> newApiAvailable(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.NEW_VERSION_API_AVAILABLE, data, errorMessage)
        }

        /**
         * Carries no body, so a caller handling it receives no server message.
         */
        fun cprAndExpiryMismatch(): Resource<Nothing> {
            return Resource(Status.CPR_AND_EXPIRY_MISMATCH_ERROR, null, null)
        }

        /**
         * otherResponses uses this as its fallback for any errorCode it does not match.
         */
        fun <T> unknownMessageError(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.UNKNOWN_MESSAGE_ERROR, data, errorMessage)
        }

        fun emptyResponseError(): Resource<Nothing> {
            return Resource(Status.EMPTY_RESPONSE_ERROR, null, null)
        }

        /**
         * Keeps the body and message like the factories above, and otherResponses uses it for
         * ErrorCodes.UNEXPECTED_ERROR.
         */
        fun <T> unexpectedError(data: T?, errorMessage: String?): Resource<T> {
            return Resource(Status.UNEXPECTED_ERROR, data, errorMessage)
        }

        /**
         * The HTTP-level factories from here on take no arguments, and otherResponses never
         * produces them.
         */
        fun httpUnexpectedError(): Resource<Nothing> {
            return Resource(Status.HTTP_UNEXPECTED_ERROR, null, null)
        }

        fun httpClientError(): Resource<Nothing> {
            return Resource(Status.HTTP_CLIENT_ERROR, null, null)
        }

        fun httpServerError(): Resource<Nothing> {
            return Resource(Status.HTTP_SERVER_ERROR, null, null)
        }

        fun httpUnAuthenticatedResponseError(): Resource<Nothing> {
            return Resource(Status.HTTP_UNAUTHENTICATED_RESPONSE_ERROR, null, null)
        }
    }
}

/**
 * Expects response.body to be a BaseResponse or null. The cast is repeated in each branch, and a
 * body of any other runtime type makes the cast throw ClassCastException.
 */
fun <R> otherResponses(response: ApiSuccessResponse<R>): Resource<R> {
    // Branches are tried in order, and the first ErrorCodes constant equal to errorCode wins. For
    // example, a body whose errorCode equals ErrorCodes.PIN_NOT_SET yields Status.PIN_NOT_SET
    // carrying that body and its errorMessage.
    return when ((response.body as BaseResponse?)?.errorCode) {
        // A session-expired result keeps the full body along with its message.
        ErrorCodes.SESSION_EXPIRED ->
            Resource.sessionExpired(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.INTERNAL_SERVER_ERROR ->
            Resource.internalServerError(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.UNEXPECTED_ERROR ->
            Resource.unexpectedError(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.PARAMETER_INVALID ->
            Resource.invalidParameters(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.REQUIRED_PARAMETER_MISSING ->
            Resource.requiredParameterMissing(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.WRONG_INPUT ->
            Resource.wrongQuery(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.DEVICE_ACTIVATION_REQUIRED -> Resource.deviceActivationRequired(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        // This branch discards the body and the message and returns only the status.
        ErrorCodes.MSISDN_NOT_REGISTERED -> Resource.msisdnNotRegistered()

        ErrorCodes.APP_UPDATE -> Resource.appUpdate(response.body, (response.body as BaseResponse?)?.errorMessage)

        ErrorCodes.UNTRUSTED_DEVICE -> Resource.untrustedDevice(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.NEW_VERSION_API_AVAILABLE -> Resource.newApiAvailable(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.INVALID_MSISDN_PASSWORD -> Resource.invalidMsisdn(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.ACTIVATION_CODE_EXPIRED -> Resource.activationCodeExpired(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.INVALID_ACTIVATION_CODE -> Resource.invalidActivationCode(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.INSUFFICIENT_BALANCE -> Resource.insufficientBalance(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.BLOCKED_ACCOUNT -> Resource.blockedAccount(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.MSISDN_BLOCKED -> Resource.msisdnAccount(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        ErrorCodes.PIN_NOT_SET -> Resource.pinNotSet(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        // Like MSISDN_NOT_REGISTERED, this branch drops the body and the message.
        ErrorCodes.CPR_AND_EXPIRY_MISMATCH_ERROR ->
            Resource.cprAndExpiryMismatch()

        else -> Resource.unknownMessageError(response.body, (response.body as BaseResponse?)?.errorMessage)
    }
}
