// Stand-ins for the SNS eKYC SDK's public model types that only the app uses
// (com.ixrevan.sns.core.data.model.SNSInitConfig, SNSSDKState, SNSCompletionResult,
// SNSInvalidParametersException), which the tree lacks.
package com.ixrevan.sns.core.data.model

/** Applicant data handed to the SDK up front. */
data class SNSInitConfig(val email: String? = null, val phone: String? = null)

class SNSInvalidParametersException(message: String) : Exception(message)

sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Ready : SNSSDKState()
    object Pending : SNSSDKState()
    object Approved : SNSSDKState()
    object Closed : SNSSDKState()
}

sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()
    data class AbnormalTermination(val exception: Throwable? = null) : SNSCompletionResult()
}
