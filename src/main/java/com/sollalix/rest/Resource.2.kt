package com.sollalix.rest

import com.sollalix.rest.dto.response.BaseResponse

/**
 * Turns a non-zero body errorCode into a typed Resource failure. A null body gives a null code and
 * falls to unknownMessageError. A non-null body that is not a BaseResponse throws
 * ClassCastException at the cast.
 */
fun <R> otherResponses(response: ApiSuccessResponse<R>): Resource<R> {
    val res: Resource<R> = when ((response.body as BaseResponse?)?.errorCode) {
        105 ->
            Resource.sessionExpired(response.body, (response.body as BaseResponse?)?.errorMessage)

        500 ->
            Resource.internalServerError(response.body, (response.body as BaseResponse?)?.errorMessage)

        -1 ->
            Resource.unexpectedError(response.body, (response.body as BaseResponse?)?.errorMessage)

        1 ->
            Resource.invalidParameters(response.body, (response.body as BaseResponse?)?.errorMessage)

        2 ->
            Resource.requiredParameterMissing(response.body, (response.body as BaseResponse?)?.errorMessage)

        504 ->
            Resource.wrongQuery(response.body, (response.body as BaseResponse?)?.errorMessage)

        103 -> Resource.deviceActivationRequired(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        // Unlike most branches, this one passes neither the body nor the server's errorMessage
        // onward.
        106 -> Resource.msisdnNotRegistered()

        115 -> Resource.appUpdate(response.body, (response.body as BaseResponse?)?.errorMessage)

        502 -> Resource.untrustedDevice(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        501 -> Resource.newApiAvailable(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        101 -> Resource.invalidMsisdn(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        108 -> Resource.activationCodeExpired(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        104 -> Resource.invalidActivationCode(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        200 -> Resource.insufficientBalance(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        523 -> Resource.blockedAccount(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        100 -> Resource.msisdnAccount(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        109 -> Resource.pinNotSet(
            response.body,
            (response.body as BaseResponse?)?.errorMessage
        )

        // Like 106, this drops the body and message, so callers get only the status.
        4 ->
            Resource.cprAndExpiryMismatch()

        else -> Resource.unknownMessageError(response.body, (response.body as BaseResponse?)?.errorMessage)
    }
    return res
}
