// Stand-ins for the Ixrerex SDK's result types (com.ixrerex.sdk.result.*), which the tree lacks:
// the Serializable result that IxrerexActivity returns under EXTRA_RESULT, with the members the
// app reads (ids, success, error, per-credential results).
package com.ixrerex.sdk.result

import java.io.Serializable

class IxrerexError(val message: String?) : Serializable

enum class IxrerexCredentialType { ID, FACE }

class IxrerexCredentialInfo(val id: String, val type: IxrerexCredentialType) : Serializable

enum class IxrerexExtractionMode { LIVENESS, PHOTO }

open class IxrerexCredentialResult : Serializable

class IxrerexIDResult(
    val firstName: String?,
    val lastName: String?,
    val documentNumber: String?,
) : IxrerexCredentialResult()

class IxrerexFaceResult(val extractionMode: IxrerexExtractionMode?) : IxrerexCredentialResult()

class IxrerexResult(
    val isSuccess: Boolean,
    val accountId: String?,
    val workflowExecutionId: String?,
    val error: IxrerexError?,
    private val results: LinkedHashMap<String, IxrerexCredentialResult> = LinkedHashMap(),
    val credentialInfos: List<IxrerexCredentialInfo>? = null,
) : Serializable {
    /** The result captured for one credential, or null when that credential has none. */
    fun getResult(info: IxrerexCredentialInfo): IxrerexCredentialResult? = results[info.id]
}
