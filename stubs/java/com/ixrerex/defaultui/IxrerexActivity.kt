// Stand-in for the Ixrerex SDK's default capture screen (com.ixrerex.defaultui.IxrerexActivity),
// which the tree lacks. There is no vendor server or camera flow here: the screen opens a
// jallelor ProofSession for the token it is given and returns an IxrerexResult under EXTRA_RESULT
// (success with a face credential when a token was given, an error result otherwise).
package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixrerex.sdk.result.IxrerexCredentialInfo
import com.ixrerex.sdk.result.IxrerexCredentialResult
import com.ixrerex.sdk.result.IxrerexCredentialType
import com.ixrerex.sdk.result.IxrerexError
import com.ixrerex.sdk.result.IxrerexExtractionMode
import com.ixrerex.sdk.result.IxrerexFaceResult
import com.ixrerex.sdk.result.IxrerexResult
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.camera.ProofSession

class IxrerexActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_CUSTOM_THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra(EXTRA_TOKEN)
        val result = if (token.isNullOrEmpty()) {
            IxrerexResult(false, null, null, IxrerexError("Missing access token"))
        } else {
            val session = ProofSession(token, JalleLorState.Connected)
            val face = IxrerexCredentialInfo("face", IxrerexCredentialType.FACE)
            IxrerexResult(
                isSuccess = true,
                accountId = null,
                workflowExecutionId = session.uuid.toString(),
                error = null,
                results = linkedMapOf<String, IxrerexCredentialResult>(face.id to IxrerexFaceResult(IxrerexExtractionMode.LIVENESS)),
                credentialInfos = listOf(face),
            )
        }
        setResult(if (result.isSuccess) RESULT_OK else RESULT_CANCELED, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"
        const val EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"
        const val EXTRA_CUSTOM_THEME = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME"
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"
    }
}
